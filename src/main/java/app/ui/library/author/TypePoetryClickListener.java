/*
 * Click handler that turns the adapter's entry at the stored position into an intent and starts it
 * from the adapter's context.
 */
package app.ui.library.author;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;

/**
 * Opens AuthorAllPoetryActivity for the tapped type with libType 0, which is the only difference
 * from AuthorPoetryClickListener.
 */
public class TypePoetryClickListener implements View.OnClickListener {

    public final TypeListAdapter adapter;
    public final int position;

    public TypePoetryClickListener(TypeListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // getType is converted with String.valueOf, so a type of 7 travels as the id "7".
        String typeId = String.valueOf(adapter.items.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.items.get(position).getChildName());
        intent.putExtra("id", typeId);
        intent.putExtra("libType", 0);
        // adapter.context must be able to start an activity at tap time.
        adapter.context.startActivity(intent);
    }
}
