/*
 * Shows a poem's title, author and text, taken from a serialized PoetryDetailBean in the launching
 * intent's extras, and parses the bean's audio field, a JSON array, into PlayerBean entries. The
 * three TextViews are injected by PlayerActivity_ViewBinding from the layout returned by
 * getLayoutId, so initData can write to them directly.
 */
package com.dorrivio.zrbn.o74.activity.player;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.PlayerBean;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlayerActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_content)
    public TextView tvContent;

    public PoetryDetailBean poetryDetailBean;
    public String audio;
    /**
     * Gets one entry per element of the audio JSON array; stays empty when the bean or audio
     * string is missing or cannot be parsed.
     */
    public List<PlayerBean> players = new ArrayList<>();

    @Override
    public int getLayoutId() { return R.layout.activity_player;}

    @Override
    public void initData(Bundle savedInstanceState) {
        // Lets the content TextView scroll its own text, so a long poem is not cut off at the
        // view's height.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        try {
            // getExtras can return null; the outer catch then absorbs the exception and leaves
            // poetryDetailBean null, so no text is set below.
            Bundle bundle = getIntent().getExtras();
            poetryDetailBean = (PoetryDetailBean) bundle.getSerializable("poetryDetailBean");
            if (poetryDetailBean != null) {
                audio = poetryDetailBean.getAudio();
                if (audio != null && !audio.equals("")) {
                    try {
                        // Each element must be an object with string "id" and "title"; a bad third
                        // element stops the loop but keeps the first two players.
                        JSONArray jsonArray = new JSONArray(audio);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            PlayerBean player = new PlayerBean();
                            JSONObject object = jsonArray.getJSONObject(i);
                            player.setId(object.getString("id"));
                            player.setTitle(object.getString("title"));
                            players.add(player);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (poetryDetailBean != null) {
            tvTitle.setText(poetryDetailBean.getTitle());
            tvAuthor.setText(poetryDetailBean.getAuthor());
            // Strips HTML and then adds a line break after every Chinese full stop, so "A。B。"
            // becomes "A。\nB。\n".
            tvContent.setText(AppUtils.stripHtml(poetryDetailBean.getContent()).replace("。", "。\n"));
        }
    }
}
