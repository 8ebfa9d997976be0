/*
 * Looks up the segment and view_page views in a LibraryFragment's layout, stores them in its
 * segment and viewPage fields, and clears those fields again on unbind.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.dorrivio.zrbn.o74.R;

public class LibraryFragment_ViewBinding implements Unbinder {
    public LibraryFragment target;

    @UiThread
    public LibraryFragment_ViewBinding(LibraryFragment target, View source) {
        this.target = target;

        target.segment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'segment'", QMUITabSegment.class);
        target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LibraryFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // twice; target is nulled before the fragment's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segment = null;
        target.viewPage = null;
    }
}
