/*
 * RecyclerView adapter with two row kinds in one list: authorBeans take the first positions and
 * searchBeans follow, so every position is split by the author count. Binding colours matches of
 * pendingText and sets a click that records the row through remember and starts the matching
 * activity. The search-page constructor supplies the realm and reads the search text once. The
 * other constructor leaves realm null, so nothing is recorded there.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.activity.home.SearchResultActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.HistorySearchBean;
import com.dorrivio.zrbn.o74.bean.SearchAuthorBean;
import com.dorrivio.zrbn.o74.bean.SearchBean;

import app.poetry.store.Realm;

import java.util.ArrayList;

/**
 * Rows of poems, and on the search page the matching authors above them. A poem opens its detail
 * page with its "id"; an author opens AuthorAllPoetryActivity. On the search page every opened row
 * is kept in the search history (HistorySearchBean, type 0 poem, 1 author). The search text, or the
 * pending text given by AuthorAllPoetryActivity, is coloured in the rows.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_AUTHOR = 1;
    public static final int TYPE_POETRY = 0;

    public ArrayList<SearchBean> searchBeans;
    public ArrayList<SearchAuthorBean> authorBeans;
    public Activity activity;
    public Realm realm;
    public String pendingText;
    /**
     * Stays -1 unless the second constructor sets it.
     */
    public int libType = -1;

    public class PoetryHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView author;
        public TextView content;

        public PoetryHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_search_title);
            author = itemView.findViewById(R.id.tv_search_author);
            content = itemView.findViewById(R.id.tv_search_content);
        }
    }

    public class AuthorHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView dynasty;

        public AuthorHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_search_author_name);
            dynasty = itemView.findViewById(R.id.tv_search_author_dynasty);
        }
    }

    /** The search page: authors first, then poems; opened rows go into the history. */
    public SearchResultAdapter(ArrayList<SearchBean> searchBeans, ArrayList<SearchAuthorBean> authorBeans,
                               SearchResultActivity activity, Realm realm) {
        this.searchBeans = searchBeans;
        // A null author list becomes empty because getItemViewType, onBindViewHolder and
        // getItemCount read its size.
        this.authorBeans = authorBeans == null ? new ArrayList<>() : authorBeans;
        this.activity = activity;
        this.realm = realm;
        // Read once here; later edits in the search box do not change this adapter's colouring.
        this.pendingText = activity.search_edit.getText().toString();
    }

    /** The poems of one author or type. */
    public SearchResultAdapter(Activity activity, ArrayList<SearchBean> searchBeans,
                               String pendingText, int libType) {
        this.searchBeans = searchBeans;
        this.authorBeans = new ArrayList<>();
        this.activity = activity;
        this.pendingText = pendingText;
        this.libType = libType;
    }

    @Override
    public int getItemViewType(int position) {
        // With 2 authors and 5 poems, positions 0 and 1 are authors and positions 2 to 6 are
        // poems.
        return position < authorBeans.size() ? TYPE_AUTHOR : TYPE_POETRY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_AUTHOR) {
            // Layouts are inflated without attaching, since RecyclerView adds the view itself.
            return new AuthorHolder(inflater.inflate(R.layout.item_search_author, parent, false));
        }
        return new PoetryHolder(inflater.inflate(R.layout.item_search_poetry, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AuthorHolder) {
            final SearchAuthorBean author = authorBeans.get(position);
            AuthorHolder authorHolder = (AuthorHolder) holder;
            // Author names and poem titles and texts go through mark; dynasty does not.
            authorHolder.name.setText(mark(author.getName()));
            authorHolder.dynasty.setText(author.getDynasty());
            holder.itemView.setOnClickListener(v -> {
                // When BaseActivity.isFastClick reports true, the tap is dropped and nothing is
                // recorded or opened.
                if (BaseActivity.isFastClick()) return;
                remember(author.getName(), author.getId(), TYPE_AUTHOR);
                openAuthor(activity, author.getName(), author.getId());
            });
        } else {
            // Author rows come first, so position 3 with 2 authors is searchBeans[1].
            final SearchBean poetry = searchBeans.get(position - authorBeans.size());
            PoetryHolder poetryHolder = (PoetryHolder) holder;
            poetryHolder.title.setText(mark(poetry.getTitle()));
            // A null dynasty or author shows as empty text on its side of the dot.
            poetryHolder.author.setText(text(poetry.getDynasty()) + " · " + text(poetry.getAuthor()));
            poetryHolder.content.setText(mark(poetry.getContent()));
            holder.itemView.setOnClickListener(v -> {
                if (BaseActivity.isFastClick()) return;
                remember(poetry.getTitle(), poetry.getId(), TYPE_POETRY);
                openPoetry(activity, poetry.getId());
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null poem list counts as none.
        return authorBeans.size() + (searchBeans == null ? 0 : searchBeans.size());
    }

    public static String text(String value) {
        // Maps null to empty, so the joined author line never shows the word null.
        return value == null ? "" : value;
    }

    /** Colours every occurrence of the search text. */
    public CharSequence mark(String text) {
        if (text == null) return "";
        SpannableString spannable = new SpannableString(text);
        // The empty check matters, because indexOf with an empty string would match at the same
        // index forever.
        if (pendingText != null && !pendingText.equals("")) {
            int color = ContextCompat.getColor(activity, R.color.color_d08b6b_100);
            // Each search restarts after the previous match, so matches never overlap: the pattern
            // aa in aaaa is coloured at 0 and 2.
            for (int i = text.indexOf(pendingText); i >= 0; i = text.indexOf(pendingText, i + pendingText.length())) {
                spannable.setSpan(new ForegroundColorSpan(color), i, i + pendingText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** Keeps an opened row in the search history; only the search page passes a realm. */
    public void remember(String name, String id, int type) {
        // A null realm, which the second constructor leaves, skips the history entirely.
        if (realm == null) return;
        // Inside the transaction, r.a(HistorySearchBean.class) supplies the bean that takes the
        // name, id and type.
        realm.executeTransaction(r -> {
            HistorySearchBean bean = r.a(HistorySearchBean.class);
            bean.setPoetry(name);
            bean.setId(id);
            bean.setType(type);
        });
    }

    public static void openPoetry(Activity activity, String id) {
        Intent intent = new Intent(activity, PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openAuthor(Activity activity, String name, String id) {
        Intent intent = new Intent(activity, AuthorAllPoetryActivity.class);
        intent.putExtra("authorName", name);
        intent.putExtra("id", id);
        // libType is always 1 on this path, whatever the adapter's own libType is.
        intent.putExtra("libType", 1);
        activity.startActivity(intent);
    }
}
