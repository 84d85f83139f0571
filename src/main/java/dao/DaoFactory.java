/*
 * Builds one of two DAOs over the generated database on demand. Every invoke returns a new object,
 * so keeping one is up to the caller.
 */
package dao;

import app.data.dao.DocumentWriter;
import app.data.dao.PageRepository;

import kotlin.jvm.functions.Function0;

import ru.qualador.app.data.local.AppDatabase_Impl;

/**
 * The lazy DAO factories of the generated database: kind 0 builds the documents DAO, any other kind
 * the pages DAO.
 */
public final class DaoFactory implements Function0 {
    public final AppDatabase_Impl database;
    public final int kind;

    public DaoFactory(AppDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, negative ones included, gives the pages DAO.
        return kind == 0 ? new DocumentWriter(database) : new PageRepository(database);
    }
}
