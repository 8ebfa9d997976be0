/*
 * Feeds poems to an adapter view through BaseAdapter, each row showing a background chosen from a
 * stored preference, the poem's author and the first sentence of its content. getView reuses a
 * recycled row's views through the PoetryHolder kept as the view tag. It then rebinds all three
 * fields on every call, so no value from an earlier poem survives recycling. The background
 * preference is read on each bind, so a change shows up as rows are next drawn.
 */
package app.ui.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.RandomPoetryBean;
import com.dorrivio.zrbn.o74.tool.VerticalTextView.VerticalTextView;

import app.input.PrefsHelper;
import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.List;

public class PoetryAdapter extends BaseAdapter {
    public List<RandomPoetryBean> poetries;
    /**
     * Caches the three child views of a row so findViewById runs only when a row is first
     * inflated.
     */
    public class PoetryHolder {
        public ImageView background;
        public TextView author;
        public VerticalTextView content;
    }

    public PoetryAdapter(Fragment fragment, List<RandomPoetryBean> data) {
        poetries = data;
    }

    @Override
    public int getCount() {
        Log.d("devuser", "getCount: "+poetries.size());
        return poetries.size();
    }

    @Override
    public Object getItem(int i) {
        return poetries.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PoetryHolder holder ;
        Log.d("devuser", "getView: ");
        // A null view means there is nothing to recycle: inflate a row, look up its children once
        // and keep them in the tag. Otherwise the tag set here earlier gives them back.
        if (view == null) {
            view = TextBuilder.inflate(viewGroup, R.layout.item_home_change_poetry, viewGroup, false);
            holder = new PoetryHolder();
            holder.background = view.findViewById(R.id.iv_bg);
            holder.author = view.findViewById(R.id.author_textview);
            holder.content = view.findViewById(R.id.tv_poetry_content);
            view.setTag(holder);
        } else {
            holder = (PoetryHolder) view.getTag();
        }

        // The stored "bgVar" string picks one background resource. An unset value reads as the
        // empty string and, like any unlisted value, falls to the default, which is the same image
        // as the first case.
        switch (PrefsHelper.getString("bgVar", "")) {
            case "晴日":
                holder.background.setImageResource(R.mipmap.ic_home_bg_qing_light);
                break;
            case "晴夜":
                holder.background.setImageResource(R.mipmap.ic_home_bg_qing_night);
                break;
            case "雨":
                holder.background.setImageResource(R.mipmap.ic_home_bg_rain);
                break;
            case "风":
                holder.background.setImageResource(R.mipmap.ic_home_bg_wind);
                break;
            case "雪":
                holder.background.setImageResource(R.mipmap.ic_home_bg_snow);
                break;
            case "阴":
                holder.background.setImageResource(R.mipmap.ic_home_bg_yin);
                break;
            case "春节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_nian);
                break;
            case "元宵节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_yuanxiao);
                break;
            case "端午节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_duanwu);
                break;
            case "七夕节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_qixi);
                break;
            case "中秋节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_zhongqiu);
                break;
            case "重阳节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_chongyang);
                break;
            case "清明节":
                holder.background.setImageResource(R.mipmap.ic_home_bg_qingming);
                break;
            default:
                holder.background.setImageResource(R.mipmap.ic_home_bg_qing_light);
                break;
        }
        holder.author.setText(poetries.get(i).getAuthor());
        holder.author.setVisibility(View.VISIBLE);
        // If the content has no '。', firstSentence stays the whole content and all of it is shown.
        String firstSentence = poetries.get(i).getContent();
        Log.d("devuser", "Content: "+poetries.get(i).getContent());
        // Empty content empties the text, so a recycled row keeps none of the poem it showed before.
        if (!poetries.get(i).getContent().equals("")) {
            // show only the text before the first full stop
            for (int j = 0; j < poetries.get(i).getContent().length(); j++) {
                if (poetries.get(i).getContent().charAt(j) == '。') {
                    // The slice stops before the full stop itself, so for "A，B。C。" it is "A，B",
                    // and a full stop at index 0 gives an empty sentence.
                    firstSentence = poetries.get(i).getContent().substring(0, j);
                    break;
                }
            }
            // Markup is stripped first, then each full-width comma and question mark becomes a
            // line break, so "A，B" shows as two lines, A then B.
            holder.content.setText(AppUtils.stripHtml(firstSentence).replace("，", "\n")
                    .replace("？", "\n"));

        } else {
            holder.content.setText("");
        }
        return view;
    }
}
