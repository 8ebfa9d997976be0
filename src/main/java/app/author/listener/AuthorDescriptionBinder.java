/*
 * Binds the author description dialog. It looks up the name, time and content TextViews in the
 * holder, then asks SearchAuthorDesNetApi for the description of activity.authorKey and writes the
 * reply into those views from the callback.
 */
package app.author.listener;

import android.widget.TextView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.detail.AuthorAllPoetryActivity;
import com.dorrivio.zrbn.o74.bean.GetAuthorDesBean;
import com.dorrivio.zrbn.o74.netApi.SearchAuthorDesNetApi;

import m.a.a.g_2;
import m.a.a.v;

/**
 * 诗人简介对话框绑定器
 * 处理诗人简介对话框的UI显示
 */
public class AuthorDescriptionBinder implements v.b {

    public final AuthorAllPoetryActivity activity;

    public AuthorDescriptionBinder(AuthorAllPoetryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2 holder) {
        // The views are held in local variables before the request starts, so the callback below
        // can write to them.
        TextView tvAuthorName = (TextView) holder.c(R.id.tv_author_name);
        TextView tvAuthorTime = (TextView) holder.c(R.id.tv_author_time);
        TextView tvContent = (TextView) holder.c(R.id.tv_content);

        // The request is sent on every bind, so the description is fetched again each time the
        // dialog is shown, and the views keep their layout text until a reply arrives.
        SearchAuthorDesNetApi.searchAuthorDesResult(activity, activity.authorKey,
                new SearchAuthorDesNetApi.SearchAuthorDesResultCallback() {
                    @Override
                    public void onSuccess(GetAuthorDesBean authorDes) {
                        // A null bean leaves the three views unchanged. A failure, handled in
                        // onFaild, clears all three to empty strings instead.
                        if (authorDes != null) {
                            tvAuthorName.setText(authorDes.getName());
                            tvAuthorTime.setText(authorDes.getTypeName());
                            tvContent.setText(authorDes.getInfo());
                        }
                    }

                    @Override
                    public void onFaild() {
                        tvAuthorName.setText("");
                        tvAuthorTime.setText("");
                        tvContent.setText("");
                    }
                });
    }
}
