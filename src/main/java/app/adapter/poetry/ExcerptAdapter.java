package app.adapter.poetry;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;

import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.List;

/**
 * Lists excerpts, each row showing poem name, author and plain-text content. Tapping a row opens
 * the poem's detail screen through ExcerptClickListener. The list is held by reference and read at
 * each bind.
 */
public class ExcerptAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference. getItemCount calls size() on it, so it must be non-null.
     */
    public List<ExcerptBean> excerpts;

    public ExcerptAdapter(Context context, List<ExcerptBean> excerpts) {
        this.context = context;
        this.excerpts = excerpts;
    }

    @Override
    public int getItemCount() {
        return excerpts.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ExcerptViewHolder(TextBuilder.inflate(parent, R.layout.item_excerpt_rec, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExcerptViewHolder excerptViewHolder = (ExcerptViewHolder) holder;

        // There is no null check here, unlike the collection and record adapters. A null entry
        // throws on the first getter.
        ExcerptBean excerpt = excerpts.get(position);

        excerptViewHolder.title.setText(excerpts.get(position).getPoetryName());
        excerptViewHolder.author.setText(excerpts.get(position).getAuthorName());
        // Only the content goes through AppUtils.stripHtml. The name and author are shown as
        // stored.
        excerptViewHolder.content.setText(AppUtils.stripHtml(excerpt.getContent()));

        // The listener captures this excerpt, so a tap sends the id of the item bound here even
        // after the row is recycled.
        excerptViewHolder.itemView.setOnClickListener(new ExcerptClickListener(this, excerpt));
    }


    public class ExcerptViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView author;
        public TextView content;

        public ExcerptViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.poetry_title);
            // The author name goes into the tv_live_time view.
            author = itemView.findViewById(R.id.tv_live_time);
            content = itemView.findViewById(R.id.poetry_content);
        }
    }
}
