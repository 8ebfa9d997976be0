/*
 * Gives every screen one start-up order: set the layout, bind views, open the database, then hand
 * over to the subclass through initData and initAnylayerShow. Views are unbound on destroy.
 */
package com.dorrivio.zrbn.o74.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

import app.poetry.store.Realm;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends BFYBaseActivity {
    /**
     * Static, so one 500 ms window is shared by all activities, and a tap on one screen can block
     * a tap on another.
     */
    public static long lastClickTime;

    public Realm realm;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because binding looks up the views it contains.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        realm = Realm.t();
        initData(savedInstanceState);
        initAnylayerShow();
    }

    public void initAnylayerShow() {
    }

    // true when called again within 500 ms of the last accepted click
    public synchronized static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // With taps at 1000, 1300 and 1600 ms, 1000 is accepted. 1300 returns true without moving
        // the mark, and 1600 is 600 ms after 1000, so it is accepted.
        if ((currentClickTime - lastClickTime) >= 500) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    public interface ClickListener {
        void onClick(View v);
    }

    public void setClickListeners(int[] ids, ClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
