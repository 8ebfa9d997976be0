/*
 * Handles a tap on a style row. A locked row starts an animation in the share activity and stops
 * there, and any other row tells the activity which style to show, then moves the selection in the
 * adapter.
 */
package app.ui.adapter;

import android.view.View;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;

import app.input.PrefsHelper;
import app.utils.core.common.FontManager;
import app.common.text.util.TextBuilder;
import app.util.AppUtils;

import java.util.Date;

public class StyleClickListener implements View.OnClickListener {
    private final int position;
    private final StyleAdapter adapter;

    public StyleClickListener(StyleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ShareActivity activity = adapter.activity;
        if (!AppUtils.shouldShowAd()) {
            String date = FontManager.getInstance().getString(TextBuilder.create("share").append(position).toString(), "");
            // A row is locked when AppUtils.shouldShowAd returns false, it sits past position 1,
            // and its key, such as "share3", does not hold today's date.
            if (!date.equals(AppUtils.formatDate(new Date().getTime())) && position > 1) {
                activity.startRotateAnimation(2, position, adapter.selectedPosition);
                return;
            }
        }

        // Tags 0 to 4 map to showStyle arguments (0,false), (1,false), (0,true), (2,false) and
        // (3,false). Any other tag shows nothing but still moves the selection.
        switch ((Integer) v.getTag()) {
            case 0:
                activity.showStyle(0, false, position);
                break;
            case 1:
                activity.showStyle(1, false, position);
                break;
            case 2:
                if (!PrefsHelper.getBoolean2("isPro", false) && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                    AppUtils.reportEvent(activity, "015_1.0.0_paid7");
                }
                activity.showStyle(0, true, position);
                break;
            case 3:
                if (!PrefsHelper.getBoolean2("isPro", false) && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                    AppUtils.reportEvent(activity, "015_1.0.0_paid7");
                }
                activity.showStyle(2, false, position);
                break;
            case 4:
                if (!PrefsHelper.getBoolean2("isPro", false) && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
                    AppUtils.reportEvent(activity, "015_1.0.0_paid7");
                }
                activity.showStyle(3, false, position);
                break;

        }

        // The old row is cleared before the new one is set, so tapping the selected row again
        // leaves it selected; the reverse order would clear it.
        adapter.styles.get(adapter.selectedPosition).setState(0);
        adapter.styles.get(position).setState(1);
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }

}
