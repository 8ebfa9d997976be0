package app.adapter.poetry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.RecordBean;

import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.List;

/**
 * Lists reading-record entries with the same layout and binding as CollectionAdapter: title,
 * plain-text content and author. Each row carries a RecordClickListener that opens the poem's
 * detail screen. The list is held by reference and read at each bind.
 */
public class RecordAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference. getItemCount calls size() on it, so it must be non-null.
     */
    public List<RecordBean> records;

    public RecordAdapter(Context context, List<RecordBean> records) {
        this.context = context;
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // This reuses item_collection_rec, so records and collections share view ids and row look.
        return new RecordViewHolder(TextBuilder.inflate(parent, R.layout.item_collection_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        RecordBean record = records.get(position);
        // A null entry binds nothing, leaving the row's views as they were.
        if(record != null) {
            viewHolder.title.setText(record.getPoetryName());
            // Only the content goes through AppUtils.stripHtml.
            viewHolder.content.setText(AppUtils.stripHtml(record.getContent()));
            // The author name is shown in the tv_live_time view.
            viewHolder.author.setText(record.getAuthorName());
            // The listener captures the bean, not the position, so the id matches the item shown.
            viewHolder.itemView.setOnClickListener(new RecordClickListener(this, record));
        }
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView content;
        public TextView author;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.poetry_title);
            content = itemView.findViewById(R.id.poetry_content);
            author = itemView.findViewById(R.id.tv_live_time);
        }
    }
}
