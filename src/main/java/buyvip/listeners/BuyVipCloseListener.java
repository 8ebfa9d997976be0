package buyvip.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import popup.layer.core.PopupDialog;
import popup.layer.core.PopupHolder;

public class BuyVipCloseListener implements PopupDialog.ConfirmListener {
    private final BuyVipActivity activity;

    public BuyVipCloseListener(BuyVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PopupHolder basePopup, View view) {
        // The result must be set before finish so the calling activity receives code 1.
        activity.setResult(1);
        activity.finish();
    }
}
