/*
 * Links the banner ad to the excerpt screen's flContainer. onShow makes the container VISIBLE and
 * onHide sets it to GONE, so a hidden banner takes up no layout space.
 */
package app.collection.listener;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;

/**
 * 摘抄Activity横幅广告回调
 * 处理横幅广告的显示和隐藏
 */
public class ExcerptBannerAdCallback implements BannerAdCallback {

    public final ExcerptActivity activity;

    public ExcerptBannerAdCallback(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHide() {
        activity.flContainer.setVisibility(View.GONE);
    }

    @Override
    public void onShow() {
        activity.flContainer.setVisibility(View.VISIBLE);
    }
}
