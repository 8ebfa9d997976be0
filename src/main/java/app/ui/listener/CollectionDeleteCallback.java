/*
 * Realm.a callback that, when called with a Realm, calls a() on the query results it was built
 * with. The fragment argument is not kept.
 */
package app.ui.listener;

import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;

import io.realm.RealmResults;
import app.poetry.store.Realm;

public class CollectionDeleteCallback implements Realm.a {
    public final RealmResults results;

    public CollectionDeleteCallback(CollectionFragment fragment, RealmResults results) {
        this.results = results;
    }

    @Override
    public void a(Realm realm) {
        // With null results the callback does nothing.
        if (results != null) {
            results.a();
        }
    }
}
