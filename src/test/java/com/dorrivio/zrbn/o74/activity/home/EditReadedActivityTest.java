package com.dorrivio.zrbn.o74.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.bean.ReadedBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.poetry.store.s;
import io.realm.RealmQuery;

/** Reading notes, started as the detail screen starts them (extra "id" = the poem id). */
@RunWith(RobolectricTestRunner.class)
public class EditReadedActivityTest {

    private static EditReadedActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditReadedActivity.class);
        intent.putExtra("id", "1");
        return Robolectric.buildActivity(EditReadedActivity.class, intent).setup().get();
    }

    private static ReadedBean stored() {
        return new RealmQuery<>(s.t(), ReadedBean.class).a("id", "1").b();
    }

    @Test
    public void noteIsSavedShownAgainAndLaterSavesFollowAVideo() {
        EditReadedActivity activity = open();
        activity.et_content.setText("思乡之情");
        activity.star_view.setRating(4f);
        PoetryDetailActivityTest.click(activity.findViewById(R.id.ll_save));
        assertTrue(activity.isFinishing());
        assertEquals("思乡之情", stored().getContent());
        assertEquals(4f, stored().getStar(), 0f);

        EditReadedActivity again = open();
        assertEquals("思乡之情", again.et_content.getText().toString());
        assertEquals(4f, again.star_view.getRating(), 0f);
        assertEquals(activity.tv_date.getText().toString(), again.tv_date.getText().toString());
        // the second save runs after the reward video (the stand-in reports it watched and closed)
        again.et_content.setText("再读");
        PoetryDetailActivityTest.click(again.findViewById(R.id.ll_save));
        assertTrue(again.isFinishing());
        assertEquals("再读", stored().getContent());
    }

    @Test
    public void emptyNoteIsRefused() {
        EditReadedActivity activity = open();
        PoetryDetailActivityTest.click(activity.findViewById(R.id.ll_save));
        assertFalse(activity.isFinishing());
        assertNull(stored());
        assertTrue(ShadowToast.showedToast(""));
    }
}
