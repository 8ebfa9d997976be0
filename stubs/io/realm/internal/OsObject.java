/* Stands in for Realm's OsObject: creates a new, empty row in a table (inside a write transaction). */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    /** Returns the new row's key. */
    public static long createRow(Table table) {
        return table.addRow();
    }
}
