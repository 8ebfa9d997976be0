package app.adapter.poetry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;

/**
 * Opens the detail screen for a tapped excerpt, passing its id in a Bundle under "id".
 */
public class ExcerptClickListener implements View.OnClickListener {
    public final ExcerptAdapter adapter;
    public final ExcerptBean excerpt;

    public ExcerptClickListener(ExcerptAdapter adapter, ExcerptBean excerpt) {
        this.adapter = adapter;
        this.excerpt = excerpt;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PoetryDetailActivity.class);

        Bundle bundle = new Bundle();
        // getId is passed straight to putString, so it already yields a String.
        bundle.putString("id", excerpt.getId());
        intent.putExtras(bundle);

        // This uses plain startActivity, so unlike the collection and record listeners no result
        // comes back.
        adapter.context.startActivity(intent);
    }
}
