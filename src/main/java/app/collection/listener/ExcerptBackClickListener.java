/*
 * Closes the excerpt screen when the view is clicked. A click that BaseActivity.isFastClick()
 * flags as a quick repeat is dropped first, so a double tap cannot finish twice.
 */
package app.collection.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 摘抄Activity点击监听器
 * 点击后关闭页面
 */
public class ExcerptBackClickListener implements View.OnClickListener {

    public final ExcerptActivity activity;

    public ExcerptBackClickListener(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        activity.finish();
    }
}
