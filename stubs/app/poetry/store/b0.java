/* Stands in for Realm's RealmObjectSchema under its obfuscated name: one stored class and its table `c`. */
package app.poetry.store;

import io.realm.internal.Table;

public class b0 {
    public final BaseRealm a;
    public final RealmSchema b;
    public final Table c;

    public b0(BaseRealm realm, RealmSchema schema, Table table) {
        this.a = realm;
        this.b = schema;
        this.c = table;
    }
}
