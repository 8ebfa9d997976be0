/*
 * Realm.a callback that, when called, calls a() on the results given at construction. The fragment
 * argument is discarded.
 */
package app.ui.listener;

import com.dorrivio.zrbn.o74.fragment.tab.RecordFragment;

import io.realm.RealmResults;
import app.poetry.store.Realm;

public class RecordDeleteCallback implements Realm.a {
    public final RealmResults results;

    public RecordDeleteCallback(RecordFragment fragment, RealmResults results) {
        this.results = results;
    }

    @Override
    public void a(Realm realm) {
        // Null results make this do nothing.
        if (results != null) {
            results.a();
        }
    }
}
