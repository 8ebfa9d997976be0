package app.poetry.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import m.a.a.g_2;

/**
 * 空的弹窗点击监听器
 * 
 * 点击时不执行任何操作
 */
public class FontCancelClickListener implements m.a.a.v.c_2 {

    public FontCancelClickListener(PoetryDetailActivity activity) {
    }

    /**
     * Does nothing itself; the popup still closes after the click, as the cancel view is
     * registered with popup.b.
     */
    @Override
    public void a(g_2 popup, View rootView) {
    }
}
