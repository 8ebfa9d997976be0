package app.ui.listener;

import com.dorrivio.zrbn.o74.fragment.tab.ExcerptFragment;

import app.poetry.store.c0;
import app.poetry.store.s;

public class ExcerptDeleteCallback implements s.a {
    public final c0 results;

    public ExcerptDeleteCallback(ExcerptFragment fragment, c0 results) {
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
