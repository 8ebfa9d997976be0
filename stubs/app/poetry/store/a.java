/*
 * Stands in for Realm's BaseRealm under its obfuscated name: an open in-memory database.
 * `b` configuration, `d` the database (OsSharedRealm), `j` schema; `g()` checkIfValid,
 * `b()` beginTransaction, `n()` commitTransaction, `r()` isInTransaction.
 */
package app.poetry.store;

import app.poetry.store.internal.ColumnIndices;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

public abstract class a {
    public final RealmConfiguration b;
    public final OsSharedRealm d;
    public final d0 j;

    protected a(RealmConfiguration configuration) {
        this.b = configuration;
        this.d = new OsSharedRealm();
        this.j = new RealmSchema(this, new ColumnIndices(this));
    }

    /** The in-memory database is never closed, so an instance stays valid. */
    public void g() {
    }

    public boolean r() {
        return d.isInTransaction();
    }

    public void b() {
        g();
        d.beginTransaction();
    }

    public void n() {
        g();
        d.commitTransaction();
    }

    public void cancelTransaction() {
        g();
        d.cancelTransaction();
    }

    /** The object of the given class bound to the row. */
    public <E> E get(Class<E> modelClass, UncheckedRow row) {
        return get(modelClass, row, false);
    }

    <E> E get(Class<E> modelClass, UncheckedRow row, boolean acceptDefaultValue) {
        return b.j.newInstance(modelClass, (BaseRealm) this, row, j.f.a(modelClass), acceptDefaultValue);
    }
}
