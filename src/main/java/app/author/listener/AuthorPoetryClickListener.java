/*
 * Routes clicks on the author poems screen by view id. iv_back finishes the activity,
 * tv_author_des opens the author description dialog, and any other id does nothing.
 */
package app.author.listener;

import android.view.View;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.base.BaseActivity;

/**
 * 作者诗词页面点击监听器
 * 处理返回按钮和作者介绍按钮的点击事件
 */
public class AuthorPoetryClickListener implements BaseActivity.ClickListener {

    public final AuthorAllPoetryActivity activity;

    public AuthorPoetryClickListener(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fast repeated taps are dropped before the view id is read, so neither action can fire
        // twice from a double tap.
        if (BaseActivity.isFastClick()) return;
        int id = v.getId();
        if (id != R.id.iv_back) {
            if (id == R.id.tv_author_des) {
                // 作者介绍
                AuthorAllPoetryActivity.showAuthorDesDialog(activity);
            }
        } else {
            activity.finish();
        }
    }
}
