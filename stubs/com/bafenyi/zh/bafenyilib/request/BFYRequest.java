// Stand-in for the app maker's SDK requests (not served). There is no server here, so a request
// reports failure (on the main looper).
package com.bafenyi.zh.bafenyilib.request;

import android.os.Handler;
import android.os.Looper;

public final class BFYRequest {
    private BFYRequest() {
    }

    public interface GetMoreAppPicResult {
        void onResult(boolean isSuccess, Object bean);
    }

    public static void getMoreAppPic(GetMoreAppPicResult result) {
        new Handler(Looper.getMainLooper()).post(() -> result.onResult(false, null));
    }
}
