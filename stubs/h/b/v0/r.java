/*
 * Stands in for Realm's OsResults factory for query-based sync subscriptions (obfuscated `r`). The
 * in-memory database has no sync, so a subscription changes nothing and the results are the query's.
 */
package h.b.v0;

import io.realm.internal.OsResults;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.TableQuery;
import io.realm.internal.core.DescriptorOrdering;

public final class r {
    private r() {
    }

    public static OsResults a(OsSharedRealm sharedRealm, TableQuery query, DescriptorOrdering ordering,
                              h.b.v0.w.a subscriptionAction) {
        return OsResults.a(sharedRealm, query, ordering);
    }
}
