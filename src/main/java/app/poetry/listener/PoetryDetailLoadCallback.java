package app.poetry.listener;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.home.PoetryDetailActivity;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.dorrivio.zrbn.o74.fragment.tab.detail.DetailTextFragment;
import com.dorrivio.zrbn.o74.netApi.DetailNetApi;

import app.selection.ReadAloudListener;
import app.text.TextStyler;
import app.util.AppUtils;

import io.realm.RealmQuery;

/**
 * 诗词详情加载回调处理器
 * 
 * 处理诗词详情数据加载结果
 * 核心逻辑：加载成功后保存浏览记录并更新UI
 */
public class PoetryDetailLoadCallback implements DetailNetApi.DetailResultCallback {
    /**
     * 活动实例引用
     */
    public final PoetryDetailActivity activity;

    /**
     * 构造函数
     * 
     * @param activity 活动实例
     */
    public PoetryDetailLoadCallback(PoetryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载成功回调
     * 
     * @param detailBean 详情数据
     * 
     * 处理流程：
     * 1. 设置详情数据
     * 2. 保存浏览记录到数据库
     * 3. 延迟200ms更新UI
     */
    @Override
    public void onSuccess(PoetryDetailBean detailBean) {
        // A null bean leaves detailBean unchanged, writes no record and schedules no UI update.
        if (detailBean == null) {
            return;
        }
        activity.detailBean = detailBean;

        // Title, dynasty and author are captured now. Content is read from activity.detailBean
        // only when the delayed runnable runs.
        String title = detailBean.getTitle();
        String dynasty = detailBean.getDynasty();
        String author = detailBean.getAuthor();

        // 保存浏览记录到数据库
        activity.realm.a(realm -> {
            realm.g();
            // 查询是否已存在该记录
            RealmQuery<RecordBean> query = new RealmQuery<>(realm, RecordBean.class);
            query.a("id", activity.poetryId);
            RecordBean record = query.b();
            // 如果已存在，先删除
            if (record != null) {
                record.deleteFromRealm();
            }

            RecordBean recordBean = realm.a(RecordBean.class);
            recordBean.setId(activity.poetryId);
            recordBean.setPoetryName(title);
            recordBean.setAuthorName(author);
            recordBean.setContent(detailBean.getContent());
        });
        
        // new Handler() posts to the looper of the thread running onSuccess, 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                DetailTextFragment detailFragment = activity.detailFragment;
                String content = activity.detailBean.getContent();
                // If the fragment is not attached when the delay ends, nothing is shown and no
                // text selection is set up.
                if (detailFragment.isAdded()) {
                    detailFragment.tvTitle.setText(title);
                    detailFragment.tvAuthor.setText(AppUtils.formatDynastyAuthor(dynasty, author));
                    // Each "。" gets a line break after it: "A。B。" becomes "A。\nB。\n".
                    detailFragment.tvContent.setText(AppUtils.formatContent(content).replace("。", "。\n"));
                    // 为正文设置可选中文本及其选中监听
                    Activity fragmentActivity = detailFragment.requireActivity();
                    app.poetry.store.Realm fragmentRealm = detailFragment.realm;
                    TextView tvContent = detailFragment.tvContent;
                    String poetryId = detailFragment.poetryId;
                    TextStyler.Builder builder = new TextStyler.Builder(tvContent);
                    builder.selectedColor = fragmentActivity.getResources().getColor(R.color.color_D08B6B_20);
                    builder.cursorHandleSize = 20.0F;
                    builder.cursorHandleColor = fragmentActivity.getResources().getColor(R.color.color_d08b6b_100);
                    // The TextStyler is not kept. Only its selectListener is set, bound to this
                    // poetry's id, title and author.
                    new TextStyler(builder).selectListener = new ReadAloudListener(fragmentRealm, poetryId, title, author, fragmentActivity);
                }
            }
        }, 200);
    }

    /**
     * 加载失败回调
     */
    @Override
    public void onFaild() {
        // 空实现，详情加载失败时不需要处理
    }
}
