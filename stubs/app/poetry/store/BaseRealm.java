/*
 * Stands in for Realm's BaseRealm: the readable name of a, with the object context a proxy reads while
 * it is constructed (h.b.a.i / h.b.a.c_2 under the obfuscated names).
 */
package app.poetry.store;

import app.poetry.store.internal.Row;
import h.b.v0.c_2;

public abstract class BaseRealm extends a {
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration configuration;

    protected BaseRealm(RealmConfiguration configuration) {
        super(configuration);
        this.configuration = configuration;
    }

    public void checkIfValid() {
        g();
    }

    public static final class RealmObjectContext extends h.b.a.c_2 {
        public BaseRealm realm;
        public Row row;
        public c_2 columnInfo;
        public boolean acceptDefaultValue;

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
