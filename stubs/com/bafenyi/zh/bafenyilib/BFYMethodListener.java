// Stand-in for the app maker's SDK listener types (not served).
package com.bafenyi.zh.bafenyilib;

import com.bafenyi.zh.bafenyilib.util.Enum;

public final class BFYMethodListener {
    private BFYMethodListener() {
    }

    public interface GetActiveWindowResult {
        void onResult(Enum.ShowActiveWindowType type);
    }

    public interface GetUpdateResult {
        void onResult(Enum.ShowUpdateType type);
    }

    /** Whether the SDK's ad module may open. */
    public interface AdStateOpen {
        void onResult(boolean open);
    }

    /** The review state and the server's ad settings. */
    public interface ServerReviewResult {
        void onResult(boolean isReviewState, String serverAdInfo, String popAdStyle);
    }
}
