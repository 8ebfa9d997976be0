/*
 * Handles a tap on an author group's more control by opening MoreShowActivity. It sends the
 * group's position, type "1" and the group name as the title. The holder and position are the ones
 * captured at the bind that created the listener.
 */
package app.adapter.library;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.poetry.reader.app.libmore.MoreShowActivity;

public class AuthorClickListener implements View.OnClickListener {
    public final AuthorAdapter adapter;
    public final AuthorAdapter.AuthorViewHolder holder;
    public final int position;

    public AuthorClickListener(AuthorAdapter adapter, AuthorAdapter.AuthorViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The context must be a MainActivity, or this cast throws ClassCastException before the
        // tap is handled.
        MainActivity activity = (MainActivity) this.adapter.context;
        // When BaseActivity.isFastClick reports a rapid repeat, the tap is dropped, so a burst of
        // taps opens one screen.
        if(BaseActivity.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this.adapter.context, MoreShowActivity.class);
        // The cast needs the tag to be the Integer that onBindViewHolder stored.
        intent.putExtra("parentPosition", (Integer)this.holder.itemView.getTag());
        intent.putExtra("type", "1");
        intent.putExtra("title", this.adapter.authors.get(this.position).getName());
        this.adapter.context.startActivity(intent);
    }
}
