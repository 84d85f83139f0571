/*
 * Abstract database base that declares accessors for the document and page DAOs.
 */
package ru.qualador.app.data.local;

import q2.z_2;

import app.data.dao.DocumentWriter;
import app.data.dao.PageRepository;

public abstract class AppDatabase extends z_2 {
    public abstract DocumentWriter documentDao();

    public abstract PageRepository pageDao();
}
