// Stand-in for the app maker's billing listener types (not served).
package com.bafenyi.zh.bafenyipaylib;

public final class PayListener {
    private PayListener() {
    }

    public interface GetPayResult {
        void onSuccess();
    }
}
