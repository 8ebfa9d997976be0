/*
 * Launches ShareActivity with a 静夜思 PoetryDetailBean and checks the share card: its text in all
 * four template layouts, the template list with free, video-locked and member rows, and the
 * top-picture pager with its per-picture unlock. It also checks saving the card as a PNG under
 * external "vgmap" and sharing it through the FileProvider. The "preferences" file is shared
 * state: dates stored under "share2" and "share2_1" mark unlocks, and "isPro", "isFirstSave" and
 * "isFirstShare" pick the path taken. Where a reward video gates an action, the test idles the
 * main looper 1500 ms for it to end before checking the result.
 */
package com.dorrivio.zrbn.o74.activity.share;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.base.BaseActivity;
import com.dorrivio.zrbn.o74.bean.PoetryDetailBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShareActivityTest.FdImageDecoder.class)
public class ShareActivityTest {
    /**
     * MediaStore.insertImage decodes the written card from its file; Robolectric's legacy image
     * decoder lacks the file-descriptor form that SDK 31+ calls, so the file is handed to its
     * stream form.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 31)
    public static class FdImageDecoder extends ShadowImageDecoder {
        /**
         * Opens a stream on the descriptor and hands it to the stream form of nCreate, with a 16 ×
         * 1024 = 16384 byte scratch buffer.
         */
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                              ImageDecoder.Source src) throws IOException {
            return ShadowImageDecoder.nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    /**
     * Formatted once when the class loads, in the yyyy.MM.dd form the unlock dates are stored in.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
    /**
     * Two sentences, each ending in 。; the card templates put a line break after each of them.
     */
    private static final String CONTENT = "床前明月光，疑是地上霜。举头望明月，低头思故乡。";
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // The same file the activity reads, so values committed here before launch are the ones it
        // sees.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        // Cards saved by earlier tests are removed so the file counts below start at zero.
        for (File card : savedCards()) {
            card.delete();
        }
    }

    private ShareActivity launch() {
        PoetryDetailBean bean = new PoetryDetailBean();
        bean.setTitle("静夜思");
        bean.setAuthor("李白");
        // Wrapped in a paragraph tag; the card is expected to show the text without it.
        bean.setContent("<p>" + CONTENT + "</p>");
        Bundle bundle = new Bundle();
        bundle.putSerializable("poetryDetailBean", bean);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtras(bundle);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // Lets 300 ms of start-up work on the main looper run before the caller looks at the
        // screen.
        idle(300);
        return activity;
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** A tap (as TestScreens.tap), looking at the screen before the main looper runs on. */
    private static void press(View view) {
        BaseActivity.lastClickTime = 0;
        view.performClick();
    }

    private static View styleRow(ShareActivity activity, int position) {
        return activity.rvChangeShare.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View page(ViewPager2 pager, int position) {
        // ViewPager2's first child is its inner RecyclerView, whose view holders are the pages.
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static File[] savedCards() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "vgmap").listFiles();
        // listFiles returns null when "vgmap" does not exist or is not a directory; an empty array
        // keeps the length checks simple.
        return files == null ? new File[0] : files;
    }

    private void grantStorage() {
        // Grants storage to the application in Robolectric's permission state, so the activity's
        // permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void cardShowsThePoemInEveryTemplate() {
        ShareActivity activity = launch();
        // Each 。 is followed by a line break, the last one too.
        String lines = "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n";
        // One row per template layout, each holding its title, author and content views in that
        // order.
        TextView[][] templates = {
                {activity.tvTitle, activity.tvAuthor, activity.tvContent},
                {activity.verticalTitleNoPic, activity.verticalAuthorNoPic, activity.verticalContentNoPic},
                {activity.verticalTitle, activity.verticalAuthor, activity.verticalContent},
                {activity.tvTitleYuan, activity.tvAuthorYuan, activity.tvContentYuan}};
        for (TextView[] views : templates) {
            assertEquals("静夜思", views[0].getText().toString());
            assertEquals("李白", views[1].getText().toString());
            assertEquals(lines, views[2].getText().toString());
        }
        // the plain horizontal card is the one on show
        assertEquals(View.VISIBLE, activity.scrollView.getVisibility());
        assertEquals(View.GONE, activity.horizontalScrollView.getVisibility());
        assertEquals(View.GONE, activity.horizontalScrollViewNoPic.getVisibility());
        assertEquals(View.GONE, activity.scrollViewYuan.getVisibility());
    }

    @Test
    public void freeTemplateSwitchesAtOnce() {
        ShareActivity activity = launch();
        // Row 1 has no ad badge, and tapping it switches the card with no cl_rote video overlay.
        assertEquals(View.GONE, styleRow(activity, 1).findViewById(R.id.iv_ad).getVisibility());
        tap(styleRow(activity, 1));
        assertEquals(View.GONE, activity.cl_rote.getVisibility());
        assertEquals(View.VISIBLE, activity.horizontalScrollViewNoPic.getVisibility());
        assertEquals(View.GONE, activity.scrollView.getVisibility());
        assertEquals(1, activity.styleAdapter.selectedPosition);
    }

    @Test
    public void lockedTemplateOpensAfterRewardVideo() {
        ShareActivity activity = launch();
        assertEquals(View.VISIBLE, styleRow(activity, 2).findViewById(R.id.iv_ad).getVisibility());
        // Uses press, not tap, so the overlay and its text are checked while the video is still
        // running.
        press(styleRow(activity, 2));
        assertEquals(View.VISIBLE, activity.cl_rote.getVisibility());
        assertEquals("广告后立即使用模板", activity.tv_rote.getText().toString());
        assertEquals(View.GONE, activity.ivTopPic.getVisibility());

        // After the video, today's date is stored under "share2" and template 2 becomes both the
        // selection and the shown card. Its row state turns to 1, row 0 goes to 0, and its badge
        // disappears.
        idle(1500);
        assertEquals(View.GONE, activity.cl_rote.getVisibility());
        assertEquals(TODAY, prefs.getString("share2", ""));
        assertEquals(View.VISIBLE, activity.ivTopPic.getVisibility());
        assertEquals(2, activity.position);
        assertEquals(2, activity.styleAdapter.selectedPosition);
        assertEquals(1, activity.styles.get(2).getState());
        assertEquals(0, activity.styles.get(0).getState());
        assertEquals(View.GONE, styleRow(activity, 2).findViewById(R.id.iv_ad).getVisibility());
    }

    @Test
    public void vipChoosesAnyTemplateWithoutVideo() {
        // commit writes synchronously, so the flag is set before the activity reads it at launch.
        prefs.edit().putBoolean("isPro", true).commit();
        ShareActivity activity = launch();
        assertEquals(View.GONE, styleRow(activity, 4).findViewById(R.id.iv_ad).getVisibility());
        tap(styleRow(activity, 4));
        assertEquals(View.GONE, activity.cl_rote.getVisibility());
        assertEquals(View.VISIBLE, activity.scrollViewYuan.getVisibility());
        assertEquals(4, activity.styleAdapter.selectedPosition);
    }

    @Test
    public void pagingShowsUnlockHintAndTheVideoUnlocksThePicture() {
        // A "share2" date of today counts as already unlocked, so the tap below switches templates
        // without a video.
        prefs.edit().putString("share2", TODAY).commit();
        ShareActivity activity = launch();
        tap(styleRow(activity, 2));
        assertEquals(View.VISIBLE, activity.ivTopPic.getVisibility());
        // Moving to picture 1 shows the back arrow and the unlock hint on tv_top_pic.
        tap(activity.top_pic_next);
        assertEquals(1, activity.ivTopPic.getCurrentItem());
        assertEquals(View.VISIBLE, activity.top_pic_last.getVisibility());
        assertEquals(View.VISIBLE, activity.tv_top_pic.getVisibility());
        assertEquals("点击解锁，免费使用图片", activity.tv_top_pic.getText().toString());

        // Tapping the locked picture stores today under "share2_1" and hides the hint.
        tap(page(activity.ivTopPic, 1));
        assertEquals(TODAY, prefs.getString("share2_1", ""));
        assertEquals(View.GONE, activity.tv_top_pic.getVisibility());

        // Back on picture 0, the back arrow hides and the hint returns to the swipe prompt.
        tap(activity.top_pic_last);
        assertEquals(0, activity.ivTopPic.getCurrentItem());
        assertEquals(View.GONE, activity.top_pic_last.getVisibility());
        assertEquals("滑动选择图片", activity.tv_top_pic.getText().toString());
    }

    @Test
    public void lockedPictureIsNotSaved() {
        prefs.edit().putString("share2", TODAY).commit();
        grantStorage();
        ShareActivity activity = launch();
        tap(styleRow(activity, 2));
        // Picture 1 is left locked, so save refuses with a toast and writes no file.
        tap(activity.top_pic_next);
        tap(activity.findViewById(R.id.rl_save));
        assertEquals("当前图片未解锁", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedCards().length);
    }

    @Test
    public void firstSaveAsksForStorageThenWritesTheCard() throws IOException {
        ShareActivity activity = launch();
        // With no "isFirstSave" stored, the first save shows the storage-use dialog; tvKnow on it
        // leads to the permission request with code 104.
        tap(activity.findViewById(R.id.rl_save));
        View dialogText = activity.getWindow().getDecorView().findViewById(R.id.tvContent);
        assertNotNull(dialogText);
        assertEquals("存储权限：用于保存图片\n", ((TextView) dialogText).getText().toString());
        tap(activity.getWindow().getDecorView().findViewById(R.id.tvKnow));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(104, request.requestCode);
        // Robolectric does not answer permission requests, so the test grants storage and delivers
        // the result to the activity itself.
        grantStorage();
        activity.onRequestPermissionsResult(104, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle(300);

        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        File[] cards = savedCards();
        assertEquals(1, cards.length);
        assertTrue(cards[0].getName().endsWith(".png"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(cards[0])) {
            assertEquals(4, in.read(head));
        }
        assertEquals("\u0089PNG", new String(head, StandardCharsets.ISO_8859_1));
        // The first save clears "isFirstSave" and puts a drawable at the start of tv_save.
        assertFalse(prefs.getBoolean("isFirstSave", true));
        assertNotNull(activity.tv_save.getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void refusedStoragePermissionSavesNothing() {
        ShareActivity activity = launch();
        tap(activity.findViewById(R.id.rl_save));
        tap(activity.getWindow().getDecorView().findViewById(R.id.tvKnow));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A denied result gives the permission toast and no card.
        activity.onRequestPermissionsResult(104, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle(300);
        assertEquals("当前功能需要获取权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedCards().length);
    }

    @Test
    public void laterSaveComesAfterRewardVideo() {
        // Once a save has happened, saving waits for a reward video. The overlay shows, no card
        // exists yet, and the card is written only after the 1500 ms idle.
        prefs.edit().putBoolean("isFirstSave", false).commit();
        grantStorage();
        ShareActivity activity = launch();
        press(activity.findViewById(R.id.rl_save));
        assertEquals(View.VISIBLE, activity.cl_rote.getVisibility());
        assertEquals("广告后立即保存", activity.tv_rote.getText().toString());
        assertEquals(0, savedCards().length);
        idle(1500);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedCards().length);
    }

    @Test
    public void shareSendsTheCardThroughTheFileProvider() {
        grantStorage();
        ShareActivity activity = launch();
        tap(activity.findViewById(R.id.rl_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dorrivio.zrbn.o74.utilcode.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(savedCards()[0].getName()));
        assertFalse(prefs.getBoolean("isFirstShare", true));
    }

    @Test
    public void failedWriteIsReportedAndNothingShared() throws IOException {
        // Replacing the empty "vgmap" directory with a plain file stops the card's directory from
        // being created, so the write fails. setUp emptied the directory, which lets delete
        // succeed.
        File dir = new File(Environment.getExternalStorageDirectory(), "vgmap");
        dir.delete();
        assertTrue(dir.createNewFile());
        try {
            grantStorage();
            ShareActivity activity = launch();
            tap(activity.findViewById(R.id.rl_save));
            assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
            // After the failure, share starts no activity and savedFile stays null.
            tap(activity.findViewById(R.id.rl_share));
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertNull(activity.savedFile);
        } finally {
            // Removes the plain file so later tests can create the directory again.
            dir.delete();
        }
    }
}
