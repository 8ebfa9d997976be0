/*
 * Creates or finds the stored table for a class name and wraps it in a k_2 schema object.
 */
package app.poetry.store;

import app.poetry.store.BaseRealm;
import app.poetry.store.b0;
import app.poetry.store.RealmSchema;
import app.poetry.store.k_2;
import io.realm.internal.Table;

import java.util.Locale;

/**
 * 通过共享 Realm 创建和查找类对应表的模式。
 */
public class RealmSchemaImpl extends RealmSchema{

    public RealmSchemaImpl(BaseRealm config) {
        super(config, null);
    }

    /**
     * Validates the name, rejects one longer than Table.e characters, then creates the table under
     * the name from Table.c. No check for an existing table runs first.
     */
    @Override
    public b0 a(String className) {
        // Fail fast
        a(className, "Null or empty class names are not allowed");

        String tableName = Table.c(className);

        // Need to verify for max table length limit before create tables
        if (className.length() > Table.e) {
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Class name is too long. Limit is %1$d characters: %2$s",
                    Table.e, className.length()));
        }

        // Create table.
        Table table = e.d.createTable(tableName);
        return new k_2(e, this, table);
    }

    /**
     * Same validation and name conversion as a, but returns null when the table is missing instead
     * of creating it.
     */
    @Override
    public b0 b(String className) {
        // Fail fast
        a(className, "Null or empty class names are not allowed");

        String tableName = Table.c(className);
        if (!e.d.hasTable(tableName)) {
            return null;
        }
        Table table = e.d.getTable(tableName);
        return new k_2(e, this, table);
    }

}
