/*
 * Opens the clear-all confirmation for the excerpt screen by passing the stored activity to
 * ExcerptActivity.showCleanDialog. Clicks that BaseActivity.isFastClick() reports as too quick are
 * ignored.
 */
package app.collection.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 摘抄Activity删除全部点击监听器
 * 点击后显示清空确认对话框
 */
public class ExcerptDeleteAllClickListener implements View.OnClickListener {

    public final ExcerptActivity activity;

    public ExcerptDeleteAllClickListener(ExcerptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BaseActivity.isFastClick()) return;
        ExcerptActivity.showCleanDialog(activity);
    }
}
