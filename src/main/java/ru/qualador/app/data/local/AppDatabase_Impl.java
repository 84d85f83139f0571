/*
 * Concrete database whose two DAOs are created lazily through DaoFactory, with index 0 for
 * documents and index 1 for pages. The other methods answer the base class's setup hooks: there
 * are no auto-migrations, the tables are tracked by name, DocumentDatabaseCallback is supplied,
 * and each DAO class is registered in a map.
 */
package ru.qualador.app.data.local;

import kotlin.LazyKt;

import kotlin.Lazy;

import V2.x_2;

import app.billing.g_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import q2.i_2;

import dao.DaoFactory;
import app.data.dao.DocumentDatabaseCallback;
import app.data.dao.DocumentWriter;
import app.data.dao.PageRepository;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each delegate runs its DaoFactory at most once per database instance, on the first call to
     * the matching accessor.
     */
    public final Lazy documentDao$delegate = LazyKt.lazy(new DaoFactory(this, 0));
    public final Lazy pageDao$delegate = LazyKt.lazy(new DaoFactory(this, 1));

    @Override
    public final List a(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final i_2 b() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps are empty, so only the two named tables, "documents" and "pages", are passed
        // in.
        return new i_2(this, shadowTablesMap, viewTables, "documents", "pages");
    }

    @Override
    public final g_2 c() {
        return new DocumentDatabaseCallback(this);
    }

    @Override
    public final Set e() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap f() {
        LinkedHashMap result = new LinkedHashMap();
        // Both DAO classes map to the same H2.x_2.K value.
        result.put(x_2.a(DocumentWriter.class), H2.x_2.K);
        result.put(x_2.a(PageRepository.class), H2.x_2.K);
        return result;
    }

    @Override
    public final DocumentWriter documentDao() {
        return (DocumentWriter) this.documentDao$delegate.getValue();
    }

    @Override
    public final PageRepository pageDao() {
        return (PageRepository) this.pageDao$delegate.getValue();
    }
}
