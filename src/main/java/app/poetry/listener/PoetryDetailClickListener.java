package app.poetry.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.EditReadedActivity;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;

import app.dialog.PermissionCallback;
import app.util.AppUtils;
import g.d.a.a.e_2;
import g.d.a.a.k_2;

import io.realm.RealmQuery;

/**
 * 诗词详情页点击事件监听器
 * 
 * 处理详情页所有图标点击事件
 * 核心逻辑：根据点击的控件ID执行相应的操作
 */
public class PoetryDetailClickListener implements BaseActivity.ClickListener {
    /**
     * 活动实例引用
     */
    public final PoetryDetailActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public PoetryDetailClickListener(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击事件处理
     * 
     * 支持的点击操作：
     * - R.id.iv_detail_back: 返回
     * - R.id.iv_detail_like: 收藏/取消收藏
     * - R.id.iv_detail_share: 分享
     * - R.id.iv_detail_brightness: 亮度调节（有版本判断和权限处理）
     * - R.id.iv_detail_font: 打开字体选择
     * - R.id.cl_readed: 跳转到编辑已读页面
     * 
     * @param v 被点击的View
     */
    @Override
    public void onClick(View v) {
        // 防快速点击
        if (BaseActivity.isFastClick()) return;
        // intent stays null except in the share and cl_readed branches, which break out to start
        // it. Every other branch returns before startActivity.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_detail_back:
                activity.finish();
                return;
            case R.id.iv_detail_like:
                if (activity.isCollected) {
                    // The flag flips before the database work. The icon below is picked from the
                    // new value, so this branch always shows ic_detail_like.
                    activity.isCollected = false;

                    activity.realm.b();
                    app.poetry.store.Realm tempRealm = activity.realm;
                    tempRealm.g();
                    RealmQuery<CollectionBean> query0 = new RealmQuery<>(tempRealm, CollectionBean.class);
                    query0.a("id", activity.poetryId);
                    query0.a().a();
                    activity.realm.n();
                    activity.ivCollection.setImageResource(activity.isCollected ? R.mipmap.ic_collected : R.mipmap.ic_detail_like);
                    k_2.b("取消收藏");
                }else {
                    // Adding needs detailBean for title, author and content. Until details load,
                    // the tap only shows a message and the flag stays false.
                    if (activity.detailBean == null) {
                        k_2.b("数据未初始化,请稍后再试");
                        return;
                    }
                    activity.isCollected = true;
                    activity.realm.b();
                    CollectionBean bean = activity.realm.a(CollectionBean.class);
                    bean.setId(activity.poetryId);
                    bean.setPoetryName(activity.detailBean.getTitle());
                    bean.setAuthorName(activity.detailBean.getAuthor());
                    bean.setContent(activity.detailBean.getContent());
                    activity.realm.n();
                    // isCollected was just set true, so this always shows ic_collected.
                    activity.ivCollection.setImageResource(activity.isCollected ? R.mipmap.ic_collected : R.mipmap.ic_detail_like);
                    k_2.b("已收藏");
                }
                return;
            case R.id.iv_detail_share:
                // The event is reported before the null check, so a tap that cannot share is still
                // counted.
                AppUtils.reportEvent(activity, "009_1.0.0_function6");
                if (activity.detailBean == null) {
                    k_2.b("数据未初始化,请稍后再试");
                    return;
                }
                intent = new Intent(activity, ShareActivity.class);
                Bundle bundle = new Bundle();
                // The whole bean goes as a Serializable extra under "poetryDetailBean";
                // ShareActivity has to read that key.
                bundle.putSerializable("poetryDetailBean", activity.detailBean);
                intent.putExtras(bundle);
                break;
            case R.id.iv_detail_font:
                // 点击打开底部字体选择底栏
                if (activity.fontPopup != null && activity.fontPopup.a()) {
                return;
            }
            AppUtils.reportEvent( activity, "011_1.0.0_function8");
            PoetryDetailActivity.showFontPopup(activity);
                return;
            case R.id.iv_detail_brightness:
            // Below API 23 the tap does nothing. From API 23 on, changing brightness needs the
            // WRITE_SETTINGS grant checked by canWrite.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否有WRITE_SETTINGS权限
                    boolean canWrite = Settings.System.canWrite(activity);
                    if (canWrite ) {
                        // 255 is the top of Android's 0–255 screen brightness scale.
                        AppUtils.setScreenBrightness(activity,255);
                        AppUtils.setSystemScreenBrightness(activity,255);
                    }else {
                if (e_2.a()){
                    AppUtils.showPermissionDialog(activity, 4, new PermissionCallback() {
                        @Override
                        public void a() {
                            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.putExtra("packageName", activity.getPackageName());
                            activity.startActivityForResult(intent, 1002);
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                try {
                    AppUtils.showPermissionDialog(activity, 4, new PermissionCallback() {
                        @Override
                        public void a() {
                            // ACTION_MANAGE_WRITE_SETTINGS with a "package:" URI opens the
                            // write-settings toggle for this app. The result returns with request
                            // code 1002.
                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivityForResult(intent, 1002);
                        }
                        @Override
                        public void onCancel() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                }
            }
            }
            return;
                case R.id.cl_readed:
                    // The edit-read page receives the poetry id under the "id" extra.
                    intent = new Intent(activity, EditReadedActivity.class);
                    intent.putExtra("id", activity.poetryId);
                    break;
                default:
                    return;
        }
        activity.startActivity(intent);
    }
}
