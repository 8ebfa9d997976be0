package app.dialog;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.Enum;

/**
 * A link in the consent texts: type 2 opens the privacy policy, type 1 the user agreement. It is
 * drawn in the given colour; AppUtils adds the bold and underline spans itself.
 */
public class PrivacyLinkSpan extends ClickableSpan {

    private final Context context;
    private final int color;
    private final int type;

    public PrivacyLinkSpan(Context context, int color, int type) {
        this.context = context;
        this.color = color;
        this.type = type;
    }

    @Override
    public void onClick(View widget) {
        BFYMethod.openUrl(context, type == 2 ? Enum.UrlType.UrlTypePrivacy : Enum.UrlType.UrlTypeUserAgreement);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
