/*
 * Binds ChildBean entries to item_show_author rows, showing the name and a count spelled by
 * AppUtils.toChineseNumber plus 首. The libType given at construction is never read here.
 * ShowAuthorClickListener reads it back on each tap and forwards it as an intent extra. So every
 * row of one adapter sends the same libType.
 */
package app.ui.library.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;

import app.util.AppUtils;

import java.util.List;

public class ShowAuthorAdapter extends RecyclerView.Adapter {
    public List<LibAuthorBean.ChildBean> items;
    public Context context;
    /**
     * Read by ShowAuthorClickListener at click time; changing it affects every later tap, without
     * a rebind.
     */
    public int libType;

    public class ShowAuthorViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView numberView;
        public ShowAuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_show_title);
            numberView = itemView.findViewById(R.id.show_number);
        }
    }

    public ShowAuthorAdapter(Context context, List<LibAuthorBean.ChildBean> items, int libType) {
        this.items = items;
        this.context = context;
        this.libType = libType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShowAuthorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_author, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShowAuthorViewHolder authorHolder = (ShowAuthorViewHolder) holder;
        if (items != null) {
            // Forces the row visible on each bind, undoing any hidden state a recycled view may
            // carry.
            authorHolder.itemView.setVisibility(View.VISIBLE);
            authorHolder.titleView.setText(items.get(position).getChildName());
            authorHolder.numberView.setText(AppUtils.toChineseNumber(items.get(position).getChildCount()) + "首");
            // The position is fixed at bind time, as the listener stores it.
            authorHolder.itemView.setOnClickListener(new ShowAuthorClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null whenever the count is requested.
        return items.size();
    }
}
