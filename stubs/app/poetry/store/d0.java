/*
 * Stands in for Realm's RealmSchema under its obfuscated name: the tables of the stored classes, each
 * made on first use from its class's schema. `e` realm, `f` column indices; `a(Class)` the class's
 * object schema, `b(Class)` its table, `a()` checkIndices, `a(String)` create, `b(String)` get.
 */
package app.poetry.store;

import app.poetry.store.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

public abstract class d0 {
    public final BaseRealm e;
    public ColumnIndices f;

    public d0(BaseRealm realm, ColumnIndices columnIndices) {
        this.e = realm;
        this.f = columnIndices;
    }

    public abstract b0 a(String className);

    public abstract b0 b(String className);

    public b0 a(Class<?> modelClass) {
        return new b0(e, this, b(modelClass));
    }

    public Table b(Class<?> modelClass) {
        OsObjectSchemaInfo info = e.b.j.getExpectedObjectSchemaInfo(modelClass);
        String tableName = Table.c(info.getClassName());
        if (e.d.hasTable(tableName)) {
            return e.d.getTable(tableName);
        }
        Table table = e.d.createTable(tableName);
        for (OsObjectSchemaInfo.Property property : info.getProperties()) {
            table.addColumn(property.type, property.name);
        }
        return table;
    }

    public void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    protected void a(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
