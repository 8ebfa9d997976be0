/*
 * Stands in for Realm's TableQuery: a query over one table, a list of "column equals value" conditions
 * (no condition = every row). Finding runs over the table's current rows, so results built on a query
 * follow later inserts and deletes.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TableQuery {
    private final Table table;
    private final List<Long> columns = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    /** nativeQueryPtr is the handle Table.nativeWhere gave: the table the query starts from. */
    public TableQuery(NativeContext context, Table table, long nativeQueryPtr) {
        this.table = NativeContext.lookup(nativeQueryPtr, Table.class);
        if (this.table != table) {
            throw new IllegalArgumentException("Query handle does not belong to table " + table.getName());
        }
    }

    public Table getTable() {
        return table;
    }

    public TableQuery equalTo(long columnKey, Object value) {
        columns.add(columnKey);
        values.add(value);
        return this;
    }

    public List<UncheckedRow> find() {
        List<UncheckedRow> found = new ArrayList<>();
        for (UncheckedRow row : table.rows) {
            boolean matches = true;
            for (int i = 0; i < columns.size() && matches; i++) {
                matches = Objects.equals(row.values[columns.get(i).intValue()], values.get(i));
            }
            if (matches) found.add(row);
        }
        return found;
    }
}
