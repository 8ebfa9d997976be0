package app.poetry.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;

import m.a.a.g_2;

/**
 * 空的弹窗点击监听器
 * 
 * 点击时不执行任何操作
 */
public class EmptyFontConfirmListener implements m.a.a.v.c_2 {

    public EmptyFontConfirmListener(PoetryDetailActivity activity) {
    }

    /**
     * Does nothing with the popup or its view, so this click closes nothing.
     */
    @Override
    public void a(g_2 popup, View rootView) {
    }
}
