/*
 * Sets the prompt of the delete-all confirmation dialog for collections. When the holder is bound,
 * the view R.id.tv_dialog is cast to TextView and given a fixed text.
 */
package app.collection.listener;

import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;

import m.a.a.g_2;
import m.a.a.v;

/**
 * 收藏Activity删除确认对话框绑定器
 * 处理删除所有收藏确认对话框的UI显示
 */
public class CollectionDeleteDialogBinder implements v.b {

    public CollectionDeleteDialogBinder(CollectionActivity activity) {
    }

    @Override
    public void a(g_2 holder) {
        TextView tvDialog = (TextView) holder.c(R.id.tv_dialog);
        tvDialog.setText("\u786e\u5b9a\u5220\u9664\u6240\u6709\u6536\u85cf");
    }
}
