/*
 * Checks the poem detail screen against a local poetry server, opening it the way its callers do,
 * with the poem id in a Bundle. The open helper waits until detailBean is set, then idles the main
 * looper 300 ms so the views that depend on it are filled. The tests cover the shown poem and its
 * history record, collecting and uncollecting with the result sent back to the caller, the share
 * and player launches, unlocking a locked font, screen brightness with and without the
 * write-settings permission, and turning a text selection into a stored excerpt. Stored records
 * are checked through the first query helper.
 */
package com.dorrivio.zrbn.o74.activity.home;

import static com.dorrivio.zrbn.o74.TestScreens.await;
import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static com.dorrivio.zrbn.o74.TestScreens.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.Selection;
import android.text.Spannable;
import android.view.ActionMode;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.player.PlayerActivity;
import com.dorrivio.zrbn.o74.activity.share.ShareActivity;
import com.dorrivio.zrbn.o74.bean.CollectionBean;
import com.dorrivio.zrbn.o74.bean.ExcerptBean;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;
import com.dorrivio.zrbn.o74.bean.RecordBean;
import com.dorrivio.zrbn.o74.TestScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.input.PrefsHelper;
import app.poetry.store.Realm;
import app.text.TextStyler;
import g.d.a.a.f_2;
import io.realm.RealmQuery;

/** The poem detail screen, opened as its starters open it (Bundle "id") against the poetry server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PoetryDetailActivityTest {

    /**
     * Each test gets a running server, since every open loads the poem over the network.
     */
    @Rule
    public final TestScreens.Server server = new TestScreens.Server();

    /**
     * Runs main-looper tasks that are due within the given milliseconds.
     */
    static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the controller rather than the activity, so a caller could drive later lifecycle
     * steps.
     */
    static ActivityController<PoetryDetailActivity> open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoetryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        ActivityController<PoetryDetailActivity> controller = Robolectric.buildActivity(PoetryDetailActivity.class, intent).setup();
        await(() -> controller.get().detailBean != null);
        // The 300 ms idle lets posted work that follows the loaded detail run before any
        // assertion.
        idle(300);
        return controller;
    }

    /**
     * Returns the first stored object of the type whose field equals the value; the uncollect test
     * relies on a null result when none exists.
     */
    private static <E> E first(Class<E> type, String field, String value) {
        return new RealmQuery<>(Realm.t(), type).a(field, value).b();
    }

    @Test
    public void openedPoemIsShownAndRecordedInHistory() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        assertEquals("静夜思", activity.detailFragment.tvTitle.getText().toString());
        assertTrue(activity.detailFragment.tvAuthor.getText().toString().contains("李白"));
        assertTrue(activity.detailFragment.tvContent.getText().toString().startsWith("床前明月光，疑是地上霜。\n"));
        // Opening a poem writes a RecordBean under its id, holding the title.
        assertEquals("静夜思", first(RecordBean.class, "id", "1").getPoetryName());
        // The opened id is also kept in preferences under "id".
        assertEquals("1", PrefsHelper.getString("id", ""));
    }

    @Test
    public void likeCollectsAndUncollectingTellsTheStarter() throws Exception {
        PoetryDetailActivity activity = open("2").get();
        tap(activity.findViewById(R.id.iv_detail_like));
        assertEquals("望庐山瀑布", first(CollectionBean.class, "id", "2").getPoetryName());
        // The like icon is checked by the resource it was made from: ic_collected after collecting
        // and ic_detail_like after uncollecting.
        assertEquals(R.mipmap.ic_collected, shadowOf(activity.ivCollection.getDrawable()).getCreatedFromResId());
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        // reopened, it shows as collected; uncollecting removes it and tells the list that started it
        PoetryDetailActivity again = open("2").get();
        assertEquals(R.mipmap.ic_collected, shadowOf(again.ivCollection.getDrawable()).getCreatedFromResId());
        tap(again.findViewById(R.id.iv_detail_like));
        assertNull(first(CollectionBean.class, "id", "2"));
        assertEquals(R.mipmap.ic_detail_like, shadowOf(again.ivCollection.getDrawable()).getCreatedFromResId());
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        tap(again.findViewById(R.id.iv_detail_back));
        // Back after uncollecting sets result code 233, with the removed id under "removeId", for
        // the screen that started this one.
        assertEquals(233, shadowOf(again).getResultCode());
        assertEquals("2", shadowOf(again).getResultIntent().getStringExtra("removeId"));
    }

    @Test
    public void shareAndPlayerGetThePoem() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        tap(activity.findViewById(R.id.iv_detail_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The whole PoetryDetailBean goes to the share screen as a Serializable extra.
        assertEquals("静夜思", ((PoetryDetailBean) share.getSerializableExtra("poetryDetailBean")).getTitle());

        tap(activity.findViewById(R.id.iv_detail_player));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The player intent is run as a real activity to prove its extras carry the title, author
        // and text, and that it builds 2 players.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();
        assertEquals("静夜思", player.tvTitle.getText().toString());
        assertEquals("李白", player.tvAuthor.getText().toString());
        assertTrue(player.tvContent.getText().toString().startsWith("床前明月光，疑是地上霜。\n举头望明月"));
        assertEquals(2, player.players.size());
    }

    /** An unpaid reader unlocks a locked font with a reward video; the poem is then set in it. */
    @Test
    public void lockedFontIsUnlockedByVideoAndRestylesThePoem() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        tap(activity.findViewById(R.id.iv_detail_font));
        assertTrue(activity.fontPopup.a());
        // Before the video, the second font has status 2.
        assertEquals(2, activity.fontList.get(1).getStatu());
        RecyclerView fonts = (RecyclerView) activity.fontPopup.c(R.id.rv_select_font);
        // The font list is laid out so the view holder at position 1 exists to be tapped.
        layOut(fonts, 1000);
        tap(fonts.findViewHolderForAdapterPosition(1).itemView);
        // Confirming the unlock starts the reward video; the 1.5 second idle lets its completion
        // reach the screen.
        tap(activity.confirmPopup.c(R.id.tv_unlock_sure));
        idle(1500);

        // After the unlock, the font name maps to 0 under key 2, and fontStyle holds the chosen
        // font name.
        assertEquals(0, f_2.a().a("标题体", 2));
        assertEquals("标题体", PrefsHelper.getString("fontStyle", ""));
        // assertSame works because ResourcesCompat hands back the typeface it cached for the font
        // resource, the same one the poem text was given.
        assertSame(ResourcesCompat.getFont(activity, R.font.pangmenzhengdaobiaotiti), activity.detailFragment.tvContent.getTypeface());
        assertTrue(activity.fontPopup.a());
        // The popup stays open after the unlock, with the font now at status 1, until its confirm
        // button is tapped.
        assertEquals(1, activity.fontList.get(1).getStatu());
        tap(activity.fontPopup.c(R.id.tv_font_confirm));
        assertFalse(activity.fontPopup.a());
    }

    /**
     * Sets the WRITE_SETTINGS app-op for this app's uid and package to allowed or errored in the
     * shadow AppOpsManager.
     */
    private static void allowWriteSettings(PoetryDetailActivity activity, boolean allowed) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                activity.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void brightnessGoesFullWhenSettingsMayBeWritten() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        allowWriteSettings(activity, true);
        tap(activity.findViewById(R.id.iv_detail_brightness));
        // With the permission, the window brightness goes to 1.0 and the system setting goes to
        // 255.
        assertEquals(1f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
        assertEquals(255, Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
    }

    @Test
    public void brightnessWithoutPermissionLeadsToTheSettingsScreen() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        allowWriteSettings(activity, false);
        tap(activity.findViewById(R.id.iv_detail_brightness));
        // Without it, a dialog opens; its tvKnow button starts the settings screen for a result.
        tap(activity.getWindow().getDecorView().findViewById(R.id.tvKnow));
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The settings intent is aimed at this package through a "package:" data URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void keptSelectionBecomesAnExcerpt() throws Exception {
        PoetryDetailActivity activity = open("1").get();
        TextView content = activity.detailFragment.tvContent;
        // Characters 0 to 5 are selected, giving the first five-character line.
        Selection.setSelection((Spannable) content.getText(), 0, 5);
        // The action mode is started with the text view's own custom selection callback, so the
        // excerpt menu item exists in its menu.
        ActionMode mode = content.startActionMode(content.getCustomSelectionActionModeCallback(), ActionMode.TYPE_FLOATING);
        mode.getMenu().performIdentifierAction(TextStyler.MENU_EXCERPT, 0);
        // The excerpt is found by its text, and it carries the poem id, title and author.
        ExcerptBean excerpt = first(ExcerptBean.class, "content", "床前明月光");
        assertNotNull(excerpt);
        assertEquals("1", excerpt.getId());
        assertEquals("静夜思", excerpt.getPoetryName());
        assertEquals("李白", excerpt.getAuthorName());
    }
}
