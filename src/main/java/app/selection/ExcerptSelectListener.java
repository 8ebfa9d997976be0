package app.selection;

import android.app.Activity;

import com.dorrivio.zrbn.o74.bean.ExcerptBean;

import app.text.TextStyler;
import g.d.a.a.k_2;

/**
 * Keeps the text selected in a poem as an excerpt (ExcerptBean: poem id, poem name, author, the
 * selected text), which the Excerpts pages list.
 */
public class ExcerptSelectListener implements TextStyler.OnSelectListener {

    public final app.poetry.store.Realm realm;
    public final String poetryId;
    public final String title;
    public final String author;
    public final Activity activity;

    public ExcerptSelectListener(app.poetry.store.Realm realm, String poetryId, String title, String author, Activity activity) {
        this.realm = realm;
        this.poetryId = poetryId;
        this.title = title;
        this.author = author;
        this.activity = activity;
    }

    @Override
    public void onTextSelected(CharSequence content) {
        realm.b();
        ExcerptBean bean = realm.a(ExcerptBean.class);
        bean.setId(poetryId);
        bean.setPoetryName(title);
        bean.setAuthorName(author);
        bean.setContent(content.toString());
        realm.n();
        k_2.b("已摘录");
    }
}
