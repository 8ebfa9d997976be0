package app.ui.listener;

import com.dorrivio.zrbn.o74.fragment.tab.CollectionFragment;

import app.poetry.store.c0;
import app.poetry.store.s;

public class CollectionDeleteCallback implements s.a {
    public final c0 results;

    public CollectionDeleteCallback(CollectionFragment fragment, c0 results) {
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
