package app.adapter.library;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.LibAuthorBean;

import app.ui.library.show.ShowAuthorAdapter;
import app.common.text.util.TextBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a vertical list of category groups, built the same way as the author list. Each row holds
 * the group name, a more control and a four-column staggered grid of children drawn by
 * ShowAuthorAdapter in mode 0. The list is kept by reference and read at each bind.
 * TypeClickListener reads it back through the public fields to title the screen it opens.
 */
public class TypeAdapter extends RecyclerView.Adapter {

    /**
     * Used to build each child adapter and, in TypeClickListener, to start the next screen.
     */
    public Context context;
    /**
     * Kept by reference, not copied. getItemCount calls size() on it, so it must be non-null once
     * the list lays out.
     */
    public List<LibAuthorBean> types;

    public TypeAdapter(Context context, List<LibAuthorBean> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeViewHolder(TextBuilder.inflate(parent, R.layout.item_lib_type_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TypeViewHolder typeViewHolder = (TypeViewHolder) holder;
        if (types != null) {

            if(position == types.size()) {
                typeViewHolder.itemView.setPadding(0, 0, 0, 20);
            }
            // The tag holds the bind-time position, which TypeClickListener sends as the
            // parentPosition extra.
            typeViewHolder.itemView.setTag(position);
            typeViewHolder.itemView.setVisibility(View.VISIBLE);
            typeViewHolder.name.setText(types.get(position).getName());
            // Rebuilt at each bind so a recycled row's listener points at its current group, not
            // the one it showed before.
            typeViewHolder.moreLayout.setOnClickListener(new TypeClickListener(this, typeViewHolder, position));

            ArrayList<LibAuthorBean.ChildBean> childs = types.get(position).getChild();
            // With no children, the grid is emptied, so a recycled row shows none of the group it
            // held before.
            if (childs != null && childs.size() > 0) {
                // Mode 0 matches the "0" type extra sent by TypeClickListener. AuthorAdapter
                // passes 1.
                typeViewHolder.childList.setAdapter(new ShowAuthorAdapter(context, childs, 0));
            } else {
                typeViewHolder.childList.setAdapter(null);
            }
        }
    }



    public class TypeViewHolder extends RecyclerView.ViewHolder {
        public TextView name;


        public RecyclerView childList;
        public LinearLayout moreLayout;

        public TypeViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cate_name);
            moreLayout = itemView.findViewById(R.id.ll_more);
            childList = itemView.findViewById(R.id.rv_show_less);
            // Four vertical spans, set once per holder. Later binds only replace the grid's
            // adapter.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            childList.setLayoutManager(layoutManager);

        }
    }
}
