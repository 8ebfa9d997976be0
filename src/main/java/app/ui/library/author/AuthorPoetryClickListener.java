/*
 * Click handler that builds an intent from the adapter's entry at the stored position and starts
 * it from the adapter's context.
 */
package app.ui.library.author;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;

/**
 * Opens AuthorAllPoetryActivity for the tapped author with libType 1. TypePoetryClickListener
 * does the same but sends 0.
 */
public class AuthorPoetryClickListener implements View.OnClickListener {

    public final AuthorListAdapter adapter;
    public final int position;

    public AuthorPoetryClickListener(AuthorListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The child's getType value is sent as a string id, so a type of 12 goes out as "12".
        String authorId = String.valueOf(adapter.items.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.items.get(position).getChildName());
        intent.putExtra("id", authorId);
        intent.putExtra("libType", 1);
        // adapter.context must be able to start activities when the tap happens.
        adapter.context.startActivity(intent);
    }
}
