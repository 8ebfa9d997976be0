/*
 * Stands in for Realm's BaseRealm: an open in-memory database, with the object context a proxy reads
 * while it is constructed.
 * Obfuscated names: `b` configuration, `d` the database (OsSharedRealm), `j` schema; `g()` checkIfValid,
 * `b()` beginTransaction, `n()` commitTransaction, `r()` isInTransaction.
 */
package app.poetry.store;

import app.poetry.store.internal.ColumnIndices;
import app.poetry.store.internal.Row;
import h.b.v0.c_2;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.UncheckedRow;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration b;
    public final OsSharedRealm d;
    public final RealmSchema j;
    public final RealmConfiguration configuration;

    protected BaseRealm(RealmConfiguration configuration) {
        this.b = configuration;
        this.d = new OsSharedRealm();
        this.j = new RealmSchema(this, new ColumnIndices(this));
        this.configuration = configuration;
    }

    /** The in-memory database is never closed, so an instance stays valid. */
    public void g() {
    }

    public void checkIfValid() {
        g();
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
        return b.j.newInstance(modelClass, this, row, j.f.a(modelClass), acceptDefaultValue);
    }

    /**
     * What a proxy being constructed binds to, under the readable names and the obfuscated ones
     * (`a` realm, `b` row, `c` column keys, `d` accept default values).
     */
    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public c_2 columnInfo;
        public boolean acceptDefaultValue;
        public BaseRealm a;
        public Row b;
        public c_2 c;
        public boolean d;

        public void set(BaseRealm realm, Row row, c_2 columnInfo, boolean acceptDefaultValue) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.a = realm;
            this.b = row;
            this.c = columnInfo;
            this.d = acceptDefaultValue;
        }

        public void clear() {
            set(null, null, null, false);
        }
    }
}
