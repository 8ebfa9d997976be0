/*
 * RecyclerView adapter over SelectFontBean rows, where statu 0 is plain, 1 selected and 2 locked.
 * Binding maps each name to a font resource by its index in FONT_NAMES and FONT_RES and colours
 * the row by statu. select leaves exactly one row at statu 1 and rebinds the list. On
 * PoetryDetailActivity, a locked row goes to unlockFont instead.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.SelectFontBean;

import app.input.PrefsHelper;

import java.util.List;

/**
 * Reading-font grid. Each font name is shown in its own typeface; the selected one (statu 1) is
 * highlighted and locked ones (statu 2) carry a lock label. A tap selects the font; on the detail
 * page a locked font is unlocked first.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontHolder> {

    /** The fonts AppUtils.applyFontStyle knows, in its order. */
    public static final String[] FONT_NAMES = {"默认体", "标题体", "好身体", "快乐体", "文艺体", "竹石体"};

    /** The stored font name; MainActivity stores "" for the default font. */
    public static String storedFont() {
        String name = PrefsHelper.getString("fontStyle", "");
        // An unset key and an empty value both map to FONT_NAMES[0].
        return name.isEmpty() ? FONT_NAMES[0] : name;
    }
    /**
     * Index i here is the font of FONT_NAMES[i]; both arrays must keep the same order and length.
     */
    public static final int[] FONT_RES = {R.font.sy_semi_bold, R.font.pangmenzhengdaobiaotiti, R.font.yshaoshenti,
            R.font.zhankukuaileti, R.font.youshebiaotihei, R.font.yangrendongzhushiti};

    public Activity activity;
    public List<SelectFontBean> list;

    public FontAdapter(Activity activity, List<SelectFontBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public FontHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FontHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_font, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FontHolder holder, int position) {
        SelectFontBean bean = list.get(position);
        holder.name.setText(bean.getFontName());
        // A name not in FONT_NAMES leaves the view's typeface as it was.
        for (int i = 0; i < FONT_NAMES.length; i++) {
            if (FONT_NAMES[i].equals(bean.getFontName())) {
                holder.name.setTypeface(ResourcesCompat.getFont(activity, FONT_RES[i]));
            }
        }
        holder.name.setTextColor(ContextCompat.getColor(activity, bean.getStatu() == 1 ? R.color.white : R.color.color_000000_100));
        holder.name.setBackgroundColor(ContextCompat.getColor(activity, bean.getStatu() == 1 ? R.color.color_d08b6b_100 : R.color.color_D08B6B_20));
        holder.lock.setVisibility(bean.getStatu() == 2 ? View.VISIBLE : View.GONE);
        // The position is read at click time; a holder no longer in the list gives -1, which
        // select's range check drops.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
    }

    public void select(int position) {
        if (position < 0 || position >= list.size()) {
            return;
        }
        // On other activities, a locked row is selected like any other.
        if (list.get(position).getStatu() == 2 && activity instanceof PoetryDetailActivity) {
            ((PoetryDetailActivity) activity).unlockFont(position);
            return;
        }
        // Only rows at statu 1 are cleared, so locked rows keep their lock.
        for (SelectFontBean bean : list) {
            if (bean.getStatu() == 1) {
                bean.setStatu(0);
            }
        }
        list.get(position).setStatu(1);
        // Both the old and the new selected rows change, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public static class FontHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView lock;

        public FontHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_font_name);
            lock = itemView.findViewById(R.id.tv_font_lock);
        }
    }
}
