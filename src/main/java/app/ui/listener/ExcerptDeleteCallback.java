package app.ui.listener;

import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;

import io.realm.RealmResults;
import app.poetry.store.s;

public class ExcerptDeleteCallback implements s.a {
    public final RealmResults results;

    public ExcerptDeleteCallback(ExcerptFragment fragment, RealmResults results) {
        this.results = results;
    }

    /**
     * The call is skipped when the results captured at construction are null.
     */
    @Override
    public void a(s realm) {
        if (results != null) {
            results.a();
        }
    }
}
