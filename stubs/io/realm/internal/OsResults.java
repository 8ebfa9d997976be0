/*
 * Stands in for Realm's OsResults: the rows a query finds. It is live: size and rows are worked out from
 * the table each time they are read, so results follow later inserts and deletes. Obfuscated names:
 * `a_4` the handle, `e` loaded, `a(...)` createFromQuery.
 */
package io.realm.internal;

import io.realm.internal.core.DescriptorOrdering;


public final class OsResults {
    public final long a_4;
    public boolean e;
    private final TableQuery query;

    private OsResults(TableQuery query) {
        this.query = query;
        this.a_4 = NativeContext.register(this);
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        if (query == null) {
            throw new IllegalArgumentException("A query is needed: the class is not a stored model class");
        }
        return new OsResults(query);
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering) {
        return createFromQuery(sharedRealm, query, ordering);
    }

    public static void nativeEvaluateQueryIfNeeded(long resultsPtr, boolean wantsNotifications) {
        NativeContext.lookup(resultsPtr, OsResults.class).e = true;
    }

    /** The app registers no change listeners, so there is nobody to tell. */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
    }

    public Table getTable() {
        return query.getTable();
    }

    public int size() {
        return query.find().size();
    }

    public UncheckedRow getRow(int index) {
        return query.find().get(index);
    }

    /** Deletes every row the query finds (inside a write transaction). */
    public void clear() {
        for (UncheckedRow row : query.find()) row.delete();
    }
}
