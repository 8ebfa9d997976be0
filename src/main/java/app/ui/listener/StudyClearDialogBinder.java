/*
 * Fills the clear-all dialog's text view with a confirmation message chosen by the fragment's
 * current tab.
 */
package app.ui.listener;

import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.fragment.tab.StudyFragment;

import m.a.a.g_2;

public class StudyClearDialogBinder implements m.a.a.v.b {
    public final StudyFragment fragment;

    public StudyClearDialogBinder(StudyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(g_2 holder) {
        TextView tvDialog = (TextView) holder.c(R.id.tv_dialog);
        // Tab 0 asks about reading records and 1 about collections, and every other value falls
        // through to excerpts; e.g. currentTab 2 shows 确定删除所有摘录.
        tvDialog.setText(fragment.currentTab == 0 ? "确定删除所有阅读记录" : (fragment.currentTab == 1 ? "确定删除所有收藏" : "确定删除所有摘录"));
    }
}
