/*
 * Clickable span for the consent texts that opens an agreement page through BFYMethod.openUrl and
 * draws its text underlined in a fixed colour.
 */
package app.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * A link in the consent texts: type 2 opens the privacy policy, type 1 the user agreement.
 */
public class PrivacyLinkSpan extends ClickableSpan {
    public final Context context;
    public final int color;
    public final int type;

    public PrivacyLinkSpan(Context context, int color, int type) {
        this.context = context;
        this.color = color;
        this.type = type;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Any type other than 2, not just 1, opens the user agreement.
        BFYMethod.openUrl(context, type == 2 ? Enum.UrlType.UrlTypePrivacy : Enum.UrlType.UrlTypeUserAgreement);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        // With no call to super, the TextView's link colour is not applied; color takes its place.
        paint.setColor(color);
        paint.setUnderlineText(true);
    }
}
