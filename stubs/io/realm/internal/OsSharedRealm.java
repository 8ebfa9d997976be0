/*
 * Stands in for Realm's OsSharedRealm: the in-memory database itself, its tables by name and its
 * write transaction. A transaction keeps a snapshot of every table so that cancelling it rolls back.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OsSharedRealm {
    private final NativeContext context = new NativeContext();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private List<Table.Snapshot> snapshots;

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            throw new IllegalArgumentException("Table " + name + " does not exist");
        }
        return table;
    }

    public Table createTable(String name) {
        if (tables.containsKey(name)) {
            throw new IllegalArgumentException("Table " + name + " already exists");
        }
        Table table = new Table(this, context, name);
        tables.put(name, table);
        return table;
    }

    public boolean isInTransaction() {
        return snapshots != null;
    }

    public void beginTransaction() {
        if (snapshots != null) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        List<Table.Snapshot> taken = new ArrayList<>();
        for (Table table : tables.values()) taken.add(table.snapshot());
        snapshots = taken;
    }

    public void commitTransaction() {
        if (snapshots == null) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        snapshots = null;
    }

    /** Restores every table to its state at begin; tables made during the transaction are emptied. */
    public void cancelTransaction() {
        if (snapshots == null) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        for (Table table : tables.values()) {
            for (UncheckedRow row : table.rows) row.attached = false;
            table.rows.clear();
        }
        for (Table.Snapshot snapshot : snapshots) snapshot.restore();
        snapshots = null;
    }
}
