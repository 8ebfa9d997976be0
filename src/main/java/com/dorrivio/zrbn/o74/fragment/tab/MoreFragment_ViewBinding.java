/*
 * Binds MoreFragment to its layout. Each required view is looked up by id, the fragment's typed
 * fields are filled, and ten clickable views get listeners that all forward to onViewClicked. The
 * clickable views are also kept here because unbind must detach their listeners after it nulls the
 * fragment's fields. The constructor must run before unbind, and unbind may run only once.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ms.banner.Banner;
import com.dorrivio.zrbn.o74.R;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it to catch a second call.
     */
    public MoreFragment target;

    /**
     * Kept only so unbind can clear each view's listener; collectView through aboutView have no
     * matching field on the fragment.
     */
    public View vipView;
    public View collectView;
    public View excerptsView;
    public View readView;
    public View feedbackView;
    public View praiseView;
    public View shareView;
    public View aboutView;
    public View moreAppView;
    public View closeBannerView;

    @UiThread
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        // findRequiredView fails when push_vip is missing from the layout, and castView fails when
        // it is not a ConstraintLayout; the description string names the field and method in that
        // error.
        View view=Utils.findRequiredView(source,R.id.push_vip,"field 'clVip' and method 'onViewClicked'");
        target.clVip = Utils.castView(view,R.id.push_vip,"field 'clVip'",ConstraintLayout.class);
        vipView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, on top of the isFastClick
        // check inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_collect,"field 'll_Collect' and method 'onViewClicked'");
        // The cast result is discarded, so this only checks that push_collect is a LinearLayout;
        // the same holds for the next six views, none of which has a fragment field.
        Utils.castView(view,R.id.push_collect,"field 'll_Collect'",LinearLayout.class);
        collectView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_excerpts,"field 'll_Excerpts' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_excerpts,"field 'll_Excerpts'",LinearLayout.class);
        excerptsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_read,"field 'll_Read' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_read,"field 'll_Read'",LinearLayout.class);
        readView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_feedback,"field 'll_Feedback' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_feedback,"field 'll_Feedback'",LinearLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_praise,"field 'll_Praise' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_praise,"field 'll_Praise'",LinearLayout.class);
        praiseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_share,"field 'll_Share' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_share,"field 'll_Share'",LinearLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view=Utils.findRequiredView(source,R.id.push_about,"field 'll_About' and method 'onViewClicked'");
        Utils.castView(view,R.id.push_about,"field 'll_About'",LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // clMoreApp is both a fragment field, later passed to BFYMethod.setShowMoreApp, and a
        // click target that opens the more-apps URL.
        view=Utils.findRequiredView(source,R.id.clMoreApp,"field 'clMoreApp' and method 'onViewClicked'");
        target.clMoreApp=Utils.castView(view,R.id.clMoreApp,"field 'clMoreApp'",LinearLayout.class);
        moreAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These three are only assigned to fields, with no listener, so no view reference for them
        // is kept here.
        target.bannerMoreApp = Utils.findRequiredViewAsType(source, R.id.bannerMoreApp, "field 'bannerMoreApp'", Banner.class);
        target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
        target.iv_red = Utils.findRequiredViewAsType(source, R.id.iv_red, "field 'iv_red'", ImageView.class);
        // iv_close_banner has a listener but no fragment field; its click hides the banner
        // container.
        view = Utils.findRequiredView(source, R.id.iv_close_banner, "method 'onViewClicked'");
        closeBannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }
    @Override
    @CallSuper
    public void unbind() {
        MoreFragment target=this.target;
        // A second unbind finds target null and throws instead of repeating the cleanup.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The five bound fragment fields go back to null; views with no fragment field need only
        // the listener cleanup below.
        target.clVip=null;
        target.clMoreApp=null;
        target.bannerMoreApp=null;
        target.rl_banner=null;
        target.iv_red=null;

        // Clearing each listener drops the anonymous DebouncingOnClickListener that captured
        // target, so the views no longer reach the fragment; this needs all ten fields set by the
        // constructor.
        vipView.setOnClickListener(null);
        vipView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        excerptsView.setOnClickListener(null);
        excerptsView = null;
        readView.setOnClickListener(null);
        readView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        praiseView.setOnClickListener(null);
        praiseView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        moreAppView.setOnClickListener(null);
        moreAppView = null;
        closeBannerView.setOnClickListener(null);
        closeBannerView = null;
    }
}
