/*
 * Closes the collection screen when the view is clicked. A click that BaseActivity.isFastClick()
 * flags as a quick repeat is dropped first, so a double tap cannot finish twice.
 */
package app.collection.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 收藏Activity点击监听器
 * 点击后关闭页面
 */
public class CollectionBackClickListener implements View.OnClickListener {

    public final CollectionActivity activity;

    public CollectionBackClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        activity.finish();
    }
}
