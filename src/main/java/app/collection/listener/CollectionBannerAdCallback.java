/*
 * Links the banner ad to the collection screen's flContainer. onShow makes the container VISIBLE
 * and onHide sets it to GONE, so a hidden banner takes up no layout space.
 */
package app.collection.listener;

import android.view.View;

import com.bfy.adlibrary.impl.BannerAdCallback;
import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;

/**
 * 收藏Activity横幅广告回调
 * 处理横幅广告的显示和隐藏
 */
public class CollectionBannerAdCallback implements BannerAdCallback {

    public final CollectionActivity activity;

    public CollectionBannerAdCallback(CollectionActivity activity) {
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
