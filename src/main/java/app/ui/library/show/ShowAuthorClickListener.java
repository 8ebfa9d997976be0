/*
 * On a tap, it skips the tap if BaseActivity.isFastClick reports one too soon. Otherwise it builds
 * an intent from the adapter's entry and libType and starts it.
 */
package app.ui.library.show;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.activity.main.MainActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

public class ShowAuthorClickListener implements View.OnClickListener {

    public final ShowAuthorAdapter adapter;
    public final int position;

    public ShowAuthorClickListener(ShowAuthorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This cast runs before the debounce on every tap, so the adapter's context must be a
        // MainActivity or the click throws.
        MainActivity activity = (MainActivity) adapter.context;
        if (BaseActivity.isFastClick()) return;
        // getType becomes the string id, e.g. 3 is sent as "3".
        String authorId = String.valueOf(adapter.items.get(position).getType());
        Intent intent = new Intent(adapter.context, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", adapter.items.get(position).getChildName());
        intent.putExtra("id", authorId);
        intent.putExtra("libType", adapter.libType);
        adapter.context.startActivity(intent);
    }
}
