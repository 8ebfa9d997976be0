/*
 * Dispatches clicks on the share screen, reading and driving all state through the activity's
 * public fields. The arrow buttons move one of three picture pagers one page back or forward with
 * smooth scrolling. Save and share first consult the ad flag. They then require same-day unlock
 * dates for templates above 1, and for odd-indexed pictures in templates 2 to 4, read from
 * FontManager. Finally they either call saveWithPermission or start a rotate animation, depending
 * on a first-use flag.
 */
package share.listeners;

import android.view.View;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

import app.util.AppUtils;
import app.utils.core.common.FontManager;
import app.utils.core.common.ToastUtil;

import java.util.Date;

public class ShareClickListener implements BaseActivity.ClickListener {
    private final ShareActivity activity;

    public ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The fast-click guard runs before every branch, so a rapid second tap on any button is
        // ignored.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.right_pic_last:
                // ViewPager2 clamps the target index to the adapter range, so "last" on page 0
                // stays on page 0.
                activity.ivRightPic.setCurrentItem(activity.ivRightPic.getCurrentItem() - 1, true);
                break;
            case R.id.right_pic_next:
                activity.ivRightPic.setCurrentItem(activity.ivRightPic.getCurrentItem() + 1, true);
                break;
            case R.id.top_pic_last:
                activity.ivTopPic.setCurrentItem(activity.ivTopPic.getCurrentItem() - 1, true);
                break;
            case R.id.top_pic_next:
                activity.ivTopPic.setCurrentItem(activity.ivTopPic.getCurrentItem() + 1, true);
                break;
            case R.id.top_pic_yuan_last:
                activity.ivTopPicYuan.setCurrentItem(activity.ivTopPicYuan.getCurrentItem() - 1, true);
                break;
            case R.id.top_pic_yuan_next:
                activity.ivTopPicYuan.setCurrentItem(activity.ivTopPicYuan.getCurrentItem() + 1, true);
                break;
            case R.id.rl_save:
                // When shouldShowAd is true, saving starts at once and every unlock check below is
                // skipped.
                if (AppUtils.shouldShowAd()) {
                    ShareActivity.saveWithPermission(activity, false);
                    return;
                }
                // locked templates and odd pictures count as unlocked only on the day they were unlocked
                if (activity.position > 1) {
                    // Templates 0 and 1 skip this check. For template 3 the key is "share3", and
                    // its stored string must equal today's formatDate output.
                    if (!FontManager.getInstance().getString("share" + activity.position, "")
                            .equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前模板未解锁");
                        return;
                    }
                }
                // Only odd pages need a per-picture key; for example, template 2 on page 3 checks
                // "share2_3". Each template checks only its own pager, so template 2 ignores
                // ivRightPic and ivTopPicYuan.
                if (activity.position == 2 && activity.ivTopPic.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivTopPic.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                // Template 3 applies the same odd-page rule to the right pager, with keys such as
                // "share3_1".
                if (activity.position == 3 && activity.ivRightPic.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivRightPic.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                // Template 4 applies it to the yuan top pager.
                if (activity.position == 4 && activity.ivTopPicYuan.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivTopPicYuan.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                // While isFirstSave is unset or true, saving goes straight to saveWithPermission;
                // once it is stored as false, save instead starts the rotate animation.
                if (FontManager.getInstance().getBoolean("isFirstSave", true)) {
                    ShareActivity.saveWithPermission(activity, false);
                } else {
                    // Save passes 1 as the first argument, where the share branch passes 0.
                    activity.startRotateAnimation(1, 0, 0);
                }
                break;
            // Share repeats the save branch step for step. The only differences are true for
            // saveWithPermission, the isFirstShare flag and 0 as the first rotate argument, so any
            // change to the unlock rules must be made in both branches.
            case R.id.rl_share:
                if (AppUtils.shouldShowAd()) {
                    ShareActivity.saveWithPermission(activity, true);
                    return;
                }
                if (activity.position > 1) {
                    if (!FontManager.getInstance().getString("share" + activity.position, "")
                            .equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前模板未解锁");
                        return;
                    }
                }
                if (activity.position == 2 && activity.ivTopPic.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivTopPic.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                if (activity.position == 3 && activity.ivRightPic.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivRightPic.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                if (activity.position == 4 && activity.ivTopPicYuan.getCurrentItem() % 2 != 0) {
                    if (!FontManager.getInstance().getString("share" + activity.position + "_" + activity.ivTopPicYuan.getCurrentItem(), "").equals(AppUtils.formatDate(new Date().getTime()))) {
                        ToastUtil.show("当前图片未解锁");
                        return;
                    }
                }
                if (FontManager.getInstance().getBoolean("isFirstShare", true)) {
                    ShareActivity.saveWithPermission(activity, true);
                } else {
                    activity.startRotateAnimation(0, 0, 0);
                }
                break;
        }
    }
}
