/*
 * Stands in for Realm's RealmSchema: the tables of the stored classes, each made on first use from its
 * class's schema. The schema of a typed Realm is fixed by its classes, so creating a class by name is
 * refused, as in Realm (a mutable schema overrides that). Obfuscated names: `e` realm, `f` column
 * indices; `a(Class)` the class's object schema, `b(Class)` its table, `a()` checkIndices,
 * `a(String)` create, `b(String)` get.
 */
package app.poetry.store;

import app.poetry.store.internal.ColumnIndices;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;

public class RealmSchema {
    public final BaseRealm e;
    public ColumnIndices f;
    public final ColumnIndices columnIndices;

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.e = realm;
        this.f = columnIndices;
        this.columnIndices = columnIndices;
    }

    public b0 a(String className) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable.");
    }

    public b0 b(String className) {
        String tableName = Table.c(className);
        return e.d.hasTable(tableName) ? new b0(e, this, e.d.getTable(tableName)) : null;
    }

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

    public Table getTable(Class<?> modelClass) {
        return b(modelClass);
    }

    public void a() {
        if (f == null) {
            throw new IllegalStateException("Attempt to use column index before set.");
        }
    }

    public void checkIndices() {
        a();
    }

    public void checkColumnInfo() {
        a();
    }

    protected void a(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
