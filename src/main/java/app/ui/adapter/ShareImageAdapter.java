/*
 * Shows ten sample images for the share screen, drawing them from one of three resource arrays
 * chosen by shareStyle and rounding some corners with a transform. The shareStyle given at
 * construction also picks the row layout, so rows made before a change would keep the old layout.
 * Tapping an odd row starts a reward video ad, with ShareRewardCallback given this adapter and the
 * row. This does not happen if AppUtils.shouldShowAd returns true or a date stored for that style
 * and row equals today.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bfy.adlibrary.BFYAdMethod;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.display.DisplayHelper;
import app.utils.core.common.FontManager;
import app.common.text.util.TextBuilder;
import app.transform.RoundCornerTransform;
import app.util.AppUtils;

import java.util.Date;

public class ShareImageAdapter extends RecyclerView.Adapter {

    public ShareActivity activity;
    public int shareStyle;

    /**
     * Each of the three arrays holds ten entries, matching getItemCount, so any bound position
     * from 0 to 9 indexes them directly.
     */
    public int[] horizontalImages = new int[]{R.mipmap.img_hor_1, R.mipmap.img_hor_2, R.mipmap.img_hor_3, R.mipmap.img_hor_4, R.mipmap.img_hor_5,
            R.mipmap.img_hor_6, R.mipmap.img_hor_7, R.mipmap.img_hor_8, R.mipmap.img_hor_9, R.mipmap.img_hor_10};

    public int[] verticalImages = new int[]{R.mipmap.img_ver_1, R.mipmap.img_ver_2, R.mipmap.img_ver_3, R.mipmap.img_ver_4, R.mipmap.img_ver_5,
            R.mipmap.img_ver_6, R.mipmap.img_ver_7, R.mipmap.img_ver_8, R.mipmap.img_ver_9, R.mipmap.img_ver_10};

    public int[] roundImages = new int[]{R.mipmap.img_round_1, R.mipmap.img_round_2, R.mipmap.img_round_3, R.mipmap.img_round_4, R.mipmap.img_round_5,
            R.mipmap.img_round_6, R.mipmap.img_round_7, R.mipmap.img_round_8, R.mipmap.img_round_9, R.mipmap.img_round_10};


    public ShareImageAdapter(ShareActivity activity, int shareStyle) {
        this.activity = activity;
        this.shareStyle = shareStyle;
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Style 4 uses the round row layout, and every other style shares one layout.
        if (shareStyle == 4) {
            return new ImageHolder(TextBuilder.inflate(parent, R.layout.item_share_img_round, parent, false));
        } else {
            return new ImageHolder(TextBuilder.inflate(parent, R.layout.item_share_img, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imgHolder = (ImageHolder) holder;
        // corner flags are set here and the transform is applied to the request below
        RoundCornerTransform transform = new RoundCornerTransform(activity, DisplayHelper.dp2px(4.0F));
        // Style 2 rounds the two top corners, and every other style rounds the two right corners,
        // each with a 4 dp radius converted to pixels.
        if (shareStyle == 2) {
            transform.leftTop = true;
            transform.rightTop = true;
            transform.leftBottom = false;
            transform.rightBottom = false;
        } else {
            transform.leftTop = false;
            transform.rightTop = true;
            transform.leftBottom = false;
            transform.rightBottom = true;
        }
        RequestBuilder<Drawable> builder = Glide.with(activity).load(ContextCompat.getDrawable(activity,
                shareStyle == 2 ? horizontalImages[position] : (shareStyle == 3 ? verticalImages[position] : roundImages[position])));
        builder.apply(RequestOptions.bitmapTransform(transform)).into(imgHolder.image);
        holder.itemView.setOnClickListener(v -> {
            // Even rows, and any tap while AppUtils.shouldShowAd returns true, end here with no
            // ad.
            if (position % 2 == 0 || AppUtils.shouldShowAd()) {
                return;
            }
            // The key joins style and row, so style 3 row 5 reads "share3_5". A missing key yields
            // the empty string.
            String date = FontManager.getInstance().getString(TextBuilder.create("share").append(shareStyle).append("_").append(position).toString(), "");
            // A stored value equal to today's formatted date skips the ad for that row for the
            // rest of the day.
            if (date.equals(AppUtils.formatDate(new Date().getTime()))) {
                return;
            }
            BFYAdMethod.showRewardVideoAd(activity, true, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new ShareRewardCallback(this, position));
        });
    }

    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_img);
        }
    }

}
