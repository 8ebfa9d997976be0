/* Stands in for Realm's RealmObjectSchema under its obfuscated name: one stored class and its table `c`. */
package app.poetry.store;

import io.realm.internal.Table;

public class b0 {
    public final BaseRealm a;
    public final d0 b;
    public final Table c;

    public b0(BaseRealm realm, d0 schema, Table table) {
        this.a = realm;
        this.b = schema;
        this.c = table;
    }
}
