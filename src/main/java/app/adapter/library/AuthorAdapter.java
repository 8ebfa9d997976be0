/*
 * Shows a vertical list of author groups. Each row holds the group name, a more control and a
 * four-column staggered grid of the group's children, drawn by ShowAuthorAdapter. The list given
 * to the constructor is kept by reference and read again at each bind. AuthorClickListener later
 * reads the same list and context back through the public fields when the more control is tapped.
 */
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

public class AuthorAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, not copied. getItemCount calls size() on it, so it must be non-null once
     * the RecyclerView lays out. The click listener reads group names from it at tap time.
     */
    public List<LibAuthorBean> authors;
    /**
     * Used to build each child adapter and, in AuthorClickListener, to start the next screen.
     */
    public Context context;

    public AuthorAdapter(List<LibAuthorBean> authors, Context context) {
        this.authors = authors;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuthorViewHolder(TextBuilder.inflate(parent, R.layout.item_lib_author_rec, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        AuthorViewHolder authorViewHolder = (AuthorViewHolder) holder;
        if (authors != null) {
            // The tag stores the bind-time position, and AuthorClickListener sends it back as the
            // parentPosition extra.
            authorViewHolder.itemView.setTag(position);
            authorViewHolder.itemView.setVisibility(View.VISIBLE);
            authorViewHolder.name.setText(authors.get(position).getName());
            // A new listener is made at each bind so it captures this row's position, replacing
            // the one left from the view's previous group.
            authorViewHolder.moreLayout.setOnClickListener(new AuthorClickListener(this, authorViewHolder, position));

            ArrayList<LibAuthorBean.ChildBean> childs = authors.get(position).getChild();
            // A group with no children empties the child grid, so a recycled row shows none of the
            // group it last held.
            if (childs != null && childs.size() > 0) {
                // Mode 1 is passed here, matching the "1" type extra sent by AuthorClickListener.
                // TypeAdapter passes 0 instead.
                authorViewHolder.childList.setAdapter(new ShowAuthorAdapter(context, childs, 1));
            } else {
                authorViewHolder.childList.setAdapter(null);
            }
        }
    }


    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        public TextView name;


        public RecyclerView childList;
        public LinearLayout moreLayout;

        public AuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.cate_name);
            moreLayout = itemView.findViewById(R.id.ll_more);
            childList = itemView.findViewById(R.id.rv_show_less);
            // Set once per holder, because the holder's grid is reused across binds and only its
            // adapter is swapped.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            childList.setLayoutManager(layoutManager);

        }
    }
}
