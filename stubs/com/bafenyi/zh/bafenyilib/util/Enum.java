// Stand-in for the app maker's SDK enums (not served).
package com.bafenyi.zh.bafenyilib.util;

public final class Enum {
    private Enum() {
    }

    public enum UrlType {
        UrlTypePrivacy, UrlTypeUserAgreement, UrlTypeFeedBack, UrlTypeMoreApp
    }

    public enum ShowActiveWindowType {
        ShowActiveWindowTypeNone, ShowActiveWindowTypeScore, ShowActiveWindowTypeShare
    }

    public enum ShowUpdateType {
        ShowUpdateTypeNone, ShowUpdateTypeUpdate, ShowUpdateTypeForceUpdate
    }
}
