/*
 * Binds ChildBean entries to rows that show the name and a count spelled by
 * AppUtils.toChineseNumber plus 首诗. Each bind gives the row a listener built from this adapter and
 * the bound position. That listener reads items and context back from the adapter when the row is
 * tapped.
 */
package app.ui.library.author;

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

/**
 * Lists the types of one type group in the rows AuthorListAdapter uses for authors; taps go
 * through TypePoetryClickListener, which sends libType 0.
 */
public class TypeListAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so the caller's later edits appear after a notify call.
     */
    public List<LibAuthorBean.ChildBean> items;
    public Context context;

    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView countView;
        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in item_show_more_rec, or findViewById returns null and setText throws.
            nameView = itemView.findViewById(R.id.title);
            countView = itemView.findViewById(R.id.number);
        }
    }

    public TypeListAdapter(Context context, List<LibAuthorBean.ChildBean> items) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_more_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeHolder = (TypeViewHolder) holder;
        // A null list skips binding, so the row keeps whatever text and listener it last had.
        if (items != null) {
            typeHolder.nameView.setText(items.get(position).getChildName());
            typeHolder.countView.setText(AppUtils.toChineseNumber(items.get(position).getChildCount()) + "首诗");
            // The position is captured now; a list change without a rebind makes a tap read a
            // different entry.
            typeHolder.itemView.setOnClickListener(new TypePoetryClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        // Requires items to be non-null whenever the RecyclerView asks for the count.
        return items.size();
    }
}
