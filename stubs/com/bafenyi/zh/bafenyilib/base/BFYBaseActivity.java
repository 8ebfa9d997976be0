// Stand-in for the app maker's SDK base activity (com.bafenyi.zh.bafenyilib, not served): a plain
// FragmentActivity. The SDK's swipe-back gesture is not part of the stand-in, so
// setSwipeBackEnable does nothing.
package com.bafenyi.zh.bafenyilib.base;

import androidx.fragment.app.FragmentActivity;

public class BFYBaseActivity extends FragmentActivity {

    public void setSwipeBackEnable(boolean enable) {
    }
}
