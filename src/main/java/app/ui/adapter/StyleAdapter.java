/*
 * Lists the share styles as selectable rows, each with a name, a picture and an ad badge, and
 * marks the selected row with a highlight color and a position-specific image. Each row stores its
 * position as the view tag and gets a StyleClickListener. That listener reads the tag, updates the
 * states and selectedPosition, and calls notifyDataSetChanged to rebind every row.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;
import com.dorrivio.zrbn.o74.bean.StyleBean;

import app.utils.core.common.FontManager;
import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.Date;
import java.util.List;

public class StyleAdapter extends RecyclerView.Adapter {

    public List<StyleBean> styles;
    public int selectedPosition = 0;       //当前选中的项位置
    public ShareActivity activity;

    public StyleAdapter(ShareActivity activity, List<StyleBean> data) {
        this.activity = activity;
        this.styles = data;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StyleHolder(TextBuilder.inflate(parent, R.layout.item_share_style_rec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StyleHolder styleHolder = (StyleHolder) holder;
        // StyleClickListener switches on this tag, so it must stay the bound position.
        styleHolder.itemView.setTag(position);
        StyleBean bean = styles.get(position);
        styleHolder.name.setText(bean.getContent());
        // Color and picture are reset to the plain look first, so a recycled row loses the
        // highlight, and a state other than 0 or 1 keeps this look.
        styleHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_c6cabc_100));
        styleHolder.image.setImageResource(bean.getPic());
        // The badge is hidden when AppUtils.shouldShowAd returns true or when the key for this
        // row, such as "share2" for position 2, holds today's formatted date.
        if (AppUtils.shouldShowAd() || FontManager.getInstance().getString("share" + position, "").equals(AppUtils.formatDate(new Date().getTime()))) {
            styleHolder.adImage.setVisibility(View.GONE);
        } else {
            // Otherwise the first two rows never show the badge and rows from 2 up do, the same
            // position > 1 test StyleClickListener uses before starting its animation.
            styleHolder.adImage.setVisibility(position <= 1 ? View.GONE : View.VISIBLE);
        }
        switch (bean.getState()) {
            case 0:   //未选中状态的图片
                styleHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_c6cabc_100));
                styleHolder.image.setImageResource(bean.getPic());
                break;
            case 1:   //选中状态的图片
                styleHolder.name.setTextColor(ContextCompat.getColor(activity, R.color.color_d08b6b_100));
                // Only positions 0 to 4 have a selected image; a selected row beyond 4 keeps
                // bean.getPic() from above.
                switch (position) {
                    case 0:
                        styleHolder.image.setImageResource(R.mipmap.ic_share_shuban_hong);
                        break;
                    case 1:
                        styleHolder.image.setImageResource(R.mipmap.ic_share_hengban_hong);
                        break;
                    case 2:
                        styleHolder.image.setImageResource(R.mipmap.ic_share_tu_shuban_hong);
                        break;
                    case 3:
                        styleHolder.image.setImageResource(R.mipmap.ic_share_tu_hengban_hong);
                        break;
                    case 4:
                        styleHolder.image.setImageResource(R.mipmap.ic_share_tu_shuban_yuan_hong);
                        break;
                }
                break;
        }
        styleHolder.itemView.setOnClickListener(new StyleClickListener(this, position));
    }

    public class StyleHolder extends RecyclerView.ViewHolder {

        public ImageView image, adImage;
        public TextView name;

        public StyleHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_style);
            name = itemView.findViewById(R.id.tv_style_name);
            adImage = itemView.findViewById(R.id.iv_ad);
        }
    }

}
