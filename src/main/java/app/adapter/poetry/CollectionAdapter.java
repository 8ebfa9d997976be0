package app.adapter.poetry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.CollectionBean;

import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.List;

/**
 * Lists saved poems, one row each with title, plain-text content and author. Each row carries a
 * CollectionClickListener that opens the poem's detail screen. The list is held by reference and
 * read at each bind. Rows are inflated from item_collection_rec, the same layout RecordAdapter
 * uses.
 */
public class CollectionAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference. getItemCount calls size() on it, so it must be non-null.
     */
    public List<CollectionBean> collections;

    public CollectionAdapter(Context context, List<CollectionBean> collections) {
        this.context = context;
        this.collections = collections;
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CollectionViewHolder(TextBuilder.inflate(parent, R.layout.item_collection_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectionViewHolder collectionViewHolder = (CollectionViewHolder) holder;

        CollectionBean collection = collections.get(position);
        // A null entry binds nothing, so the row keeps whatever its views already held.
        if(collection != null) {
            collectionViewHolder.title.setText(collection.getPoetryName());
            // Only the content goes through AppUtils.stripHtml. The title and author are set as
            // they come.
            collectionViewHolder.content.setText(AppUtils.stripHtml(collection.getContent()));
            collectionViewHolder.author.setText(collection.getAuthorName());
            // The listener captures the bean itself rather than the position, so the id it sends
            // belongs to the item bound here.
            collectionViewHolder.itemView.setOnClickListener(new CollectionClickListener(this, collection));
        }
    }

    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView author;
        public TextView content;

        public CollectionViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.poetry_title);
            content = itemView.findViewById(R.id.poetry_content);
            // The author name goes into the tv_live_time view of the shared layout.
            author = itemView.findViewById(R.id.tv_live_time);
        }
    }
}
