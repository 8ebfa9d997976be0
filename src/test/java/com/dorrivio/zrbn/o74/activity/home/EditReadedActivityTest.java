/*
 * Checks the reading-note screen, which is opened with the poem id "1" under the extra "id". The
 * first test moves the year one step in the date dialog, saves text and a rating, and reads them
 * back from storage. It then reopens the screen to see the saved values again, and saves a second
 * time. The second test taps save with no text and expects the screen to stay open with nothing
 * stored. Both tests share the open, stored and touch helpers.
 */
package com.dorrivio.zrbn.o74.activity.home;

import static com.dorrivio.zrbn.o74.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.ReadedBean;
import com.dorrivio.zrbn.o74.utils.calendarist.SelectTimeLunarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.poetry.store.Realm;
import io.realm.RealmQuery;

/** Reading notes, started as the detail screen starts them (extra "id" = the poem id). */
@RunWith(RobolectricTestRunner.class)
public class EditReadedActivityTest {

    /**
     * The activity is fully set up; no server rule is used here, so all state comes from local
     * storage.
     */
    private static EditReadedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditReadedActivity.class);
        intent.putExtra("id", "1");
        return Robolectric.buildActivity(EditReadedActivity.class, intent).setup().get();
    }

    /**
     * Queries the ReadedBean saved for id "1"; the empty-note test relies on this returning null
     * when nothing was saved.
     */
    private static ReadedBean stored() {
        return new RealmQuery<>(Realm.t(), ReadedBean.class).a("id", "1").b();
    }

    /**
     * Sends a down and then an up at the same point (x 10, y as given) with zero timestamps, which
     * the wheel takes as a tap on the row at that height.
     */
    private static void touch(View view, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void noteIsSavedShownAgainAndLaterSavesFollowAVideo() {
        EditReadedActivity activity = open();
        // Today's date text is kept so the test can prove the confirmed dialog changed it.
        String today = activity.tv_date.getText().toString();
        // the date dialog: a tap on the row below the middle of the year wheel takes the next year
        tap(activity.findViewById(R.id.srl_date));
        SelectTimeLunarView picker = (SelectTimeLunarView) activity.dateDialog.c(R.id.stlv_time_select);
        // The wheel text ends in 年; the check strips that suffix, parses the number, adds one and
        // puts the suffix back.
        String year = picker.selectedYearText;
        // 0.7 of the height lies below the middle row.
        touch(picker.yearPicker, picker.yearPicker.getHeight() * 0.7f);
        assertEquals(Integer.parseInt(year.replace("年", "")) + 1 + "年", picker.selectedYearText);
        // Confirming the dialog writes the chosen date into tv_date.
        tap(activity.dateDialog.c(R.id.ll_btn_encourage));
        String date = activity.tv_date.getText().toString();
        assertNotEquals(today, date);
        activity.et_content.setText("思乡之情");
        activity.star_view.setRating(4f);
        tap(activity.findViewById(R.id.ll_save));
        assertTrue(activity.isFinishing());
        // stored() is called again for each check, so each assertion reads the row as it is in
        // storage at that moment.
        assertEquals("思乡之情", stored().getContent());
        assertEquals(4f, stored().getStar(), 0f);

        EditReadedActivity again = open();
        assertEquals("思乡之情", again.et_content.getText().toString());
        assertEquals(4f, again.star_view.getRating(), 0f);
        // The reopened screen shows the stored date, not today's.
        assertEquals(date, again.tv_date.getText().toString());
        // the second save runs after the reward video (the stand-in reports it watched and closed)
        again.et_content.setText("再读");
        tap(again.findViewById(R.id.ll_save));
        assertTrue(again.isFinishing());
        assertEquals("再读", stored().getContent());
    }

    @Test
    public void emptyNoteIsRefused() {
        EditReadedActivity activity = open();
        tap(activity.findViewById(R.id.ll_save));
        assertFalse(activity.isFinishing());
        // Nothing was written, and a toast was shown.
        assertNull(stored());
        assertTrue(ShadowToast.showedToast(""));
    }
}
