/* Stands in for Realm's MutableRealmObjectSchema under its obfuscated name: a class schema made by name. */
package app.poetry.store;

import io.realm.internal.Table;

public class k_2 extends b0 {
    public k_2(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table);
    }
}
