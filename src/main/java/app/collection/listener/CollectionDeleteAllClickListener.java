/*
 * Opens the clear-all confirmation for the collection screen by passing the stored activity to
 * CollectionActivity.showCleanDialog. Clicks that BaseActivity.isFastClick() reports as too quick
 * are ignored before that happens.
 */
package app.collection.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 收藏Activity删除全部点击监听器
 * 点击后显示清空确认对话框
 */
public class CollectionDeleteAllClickListener implements View.OnClickListener {

    public final CollectionActivity activity;

    public CollectionDeleteAllClickListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        CollectionActivity.showCleanDialog(activity);
    }
}
