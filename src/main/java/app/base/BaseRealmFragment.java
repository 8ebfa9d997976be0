/*
 * Base fragment for screens that use the app's Realm store. It passes the subclass layout id to
 * the library base class, and it sets the realm field from Realm.t() before calling initView. That
 * order means realm is already set when a subclass builds its views.
 */
package app.base;

import android.os.Bundle;

import com.bafenyi.zh.bafenyilib.base.BFYBaseFragment;

import app.poetry.store.Realm;

public abstract class BaseRealmFragment extends BFYBaseFragment {
    /**
     * Static, so one timestamp is shared by every caller of isFastClick across all screens.
     */
    public static long lastClickTime;

    // true when called again within 500 ms of the last accepted click
    public synchronized static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Example: if the last accepted click was at 1000 and this call comes at 1400, the gap is
        // 400 < 500, so the result is true and lastClickTime stays 1000; a call at 1500 is
        // accepted and resets it.
        if ((currentClickTime - lastClickTime) >= 500) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }

    public Realm realm;

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    public abstract int getLayoutId();

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        realm = Realm.t();
        initView(savedInstanceState);
    }

    public abstract void initView(Bundle savedInstanceState);
}
