package app.adapter.library;

import android.content.Intent;
import android.view.View;

import com.dorrivio.zrbn.o74.activity.main.MainActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.poetry.reader.app.libmore.MoreShowActivity;

/**
 * Handles a tap on a category group's more control by opening MoreShowActivity. It sends the
 * group's position, type "0" and the group name as the title, using the holder and position
 * captured at bind time.
 */
public class TypeClickListener implements View.OnClickListener {
    public final TypeAdapter adapter;
    public final TypeAdapter.TypeViewHolder holder;
    public final int position;

    public TypeClickListener(TypeAdapter adapter, TypeAdapter.TypeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The context must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) this.adapter.context;
        // A tap that BaseActivity.isFastClick reports as a rapid repeat is ignored, so one burst
        // opens one screen.
        if(BaseActivity.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this.adapter.context, MoreShowActivity.class);
        // The tag must be the Integer stored by onBindViewHolder.
        intent.putExtra("parentPosition", (Integer)this.holder.itemView.getTag());
        intent.putExtra("type", "0");
        intent.putExtra("title", this.adapter.types.get(this.position).getName());
        this.adapter.context.startActivity(intent);
    }
}
