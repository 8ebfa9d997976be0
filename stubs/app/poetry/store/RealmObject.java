/*
 * Stands in for Realm's RealmObject: the base of the stored beans, with
 * isValid and deleteFromRealm. A bean is managed when it is a proxy bound to a row, or (for a class
 * without a proxy) when it came out of the database.
 */
package app.poetry.store;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.UncheckedRow;

public abstract class RealmObject implements RealmModel {

    /** True for an unmanaged object, and for a managed one while its row exists. */
    public static boolean isValid(RealmModel object) {
        UncheckedRow row = RealmProxyMediator.rowOf(object);
        return row == null || row.isAttached();
    }

    /** Deletes this object's row; must run inside a write transaction. */
    public final void deleteFromRealm() {
        UncheckedRow row = RealmProxyMediator.rowOf(this);
        if (row == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        row.delete();
    }
}
