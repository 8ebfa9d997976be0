/*
 * Stands in for Realm's ColumnInfo under its obfuscated name: the column keys of one stored class, by
 * field name. `a(javaName, internalName, schema)` looks a column up; `a(src, dst)` copies the keys.
 */
package h.b.v0;

import io.realm.internal.OsObjectSchemaInfo;

import java.util.HashMap;
import java.util.Map;

public abstract class c_2 {
    private final Map<String, Long> columnKeys;

    public c_2(int columnCount, boolean mutable) {
        this.columnKeys = new HashMap<>(columnCount * 2);
    }

    protected final long a(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        OsObjectSchemaInfo.Property property = objectSchemaInfo.getProperty(internalName);
        if (property == null) {
            throw new IllegalStateException("Property '" + internalName + "' is missing from "
                    + objectSchemaInfo.getClassName());
        }
        columnKeys.put(javaName, property.columnKey);
        return property.columnKey;
    }

    /** The key of the field's column, or -1. */
    public long getColumnKey(String javaName) {
        Long key = columnKeys.get(javaName);
        return key == null ? -1 : key;
    }

    public abstract void a(c_2 source, c_2 destination);
}
