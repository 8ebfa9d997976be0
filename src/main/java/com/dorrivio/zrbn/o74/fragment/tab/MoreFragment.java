/*
 * Drives the More tab. It shows or hides a VIP entry, a red dot and a banner of other-app
 * pictures, and it sends taps on its menu rows to other screens or to BFYMethod actions. onResume
 * recomputes those visibilities from BFYMethod, BFYConfig, PrefsHelper and f_2 state. It then
 * fills the banner either at once or after BFYRequest loads the pictures. setupBanner writes the
 * picture list and paging state straight into the Banner's fields, where each step reads values
 * set by the steps before it, and ends by attaching a click handler. Views arrive through
 * MoreFragment_ViewBinding, which also forwards every bound click to onViewClicked.
 */
package com.dorrivio.zrbn.o74.fragment.tab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bumptech.glide.Glide;
import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.request.BFYRequest;
import com.ms.banner.Banner;
import com.dorrivio.zrbn.o74.R;
import com.dorrivio.zrbn.o74.activity.collection.CollectionActivity;
import com.dorrivio.zrbn.o74.activity.collection.ExcerptActivity;
import com.dorrivio.zrbn.o74.activity.more.AboutActivity;
import com.dorrivio.zrbn.o74.activity.more.ReadSettingActivity;
import com.dorrivio.zrbn.o74.activity.vip.BuyVipActivity;

import g.d.a.a.f_2;
import g.d.a.a.r;
import app.util.AppUtils;
import app.base.BaseRealmFragment;
import app.input.PrefsHelper;

import java.util.List;

public class MoreFragment extends BaseRealmFragment {

    /**
     * Bound to push_vip; tapping it opens BuyVipActivity, and onResume decides whether it is
     * shown.
     */
    @BindView(R.id.push_vip)
    public ConstraintLayout clVip;
    @BindView(R.id.clMoreApp)
    public LinearLayout clMoreApp;
    @BindView(R.id.bannerMoreApp)
    public Banner bannerMoreApp;
    @BindView(R.id.rl_banner)
    public RelativeLayout rl_banner;
    @BindView(R.id.iv_red)
    public ImageView iv_red;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initView only configures clMoreApp; all other state is set in onResume so it is
        // refreshed each time the tab resumes.
        BFYMethod.setShowMoreApp(clMoreApp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The red dot shows while the PrivacyPolicy string from f_2.a() differs from the
        // PrivacyPolicy value in BFYConfig's other params; when neither source has the key, both
        // calls return the same default and the dot stays hidden.
        iv_red.setVisibility(!f_2.a().a("PrivacyPolicy", "").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "")) ? View.VISIBLE : View.INVISIBLE);
        // The VIP row shows only when all three hold: ad state on, not in review state, and isPro
        // not true; any other combination hides it.
        if (BFYMethod.isShowAdState() && !BFYMethod.isReviewState()) {
            //判断用户没有购买会员则显示购买会员
            if (!PrefsHelper.getBoolean("isPro", false)) {
                clVip.setVisibility(View.VISIBLE);
            } else {
                clVip.setVisibility(View.GONE);
            }
        } else {
            clVip.setVisibility(View.GONE);
        }
        // Defaults to shown; the close button passes false for isShowBanner to f_2.a().b, and this
        // read of the same key decides the container on each resume.
        rl_banner.setVisibility(f_2.a().a("isShowBanner", true) ? View.VISIBLE : View.GONE);
        BFYMethod.setShowMoreApp(clMoreApp);

        // If BFYConfig already has pictures the banner is filled at once; otherwise they are
        // requested, and the callback decides from BFYConfig's list, not from isSuccess, hiding
        // the banner when that list is still null or empty.
        if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
            setupBanner();
        } else {
            BFYRequest.getMoreAppPic((isSuccess, bean) -> {
                if (BFYConfig.getMoreAppPics() != null && BFYConfig.getMoreAppPics().size() > 0) {
                    setupBanner();
                    bannerMoreApp.setVisibility(View.VISIBLE);
                } else {
                    bannerMoreApp.setVisibility(View.GONE);
                }
            });
        }
    }

    @OnClick({R.id.push_vip, R.id.push_collect, R.id.push_excerpts, R.id.push_read
            , R.id.push_feedback, R.id.push_praise, R.id.push_share, R.id.push_about
            , R.id.clMoreApp,R.id.iv_close_banner})
    public void onViewClicked(View view) {
        // When isFastClick returns true the tap is ignored before any branch runs.
        if (BaseRealmFragment.isFastClick()) {
            return;
        }
        // Every id in the OnClick list has a case here; the BFYMethod branches cast the host to
        // BFYBaseActivity, so this fragment must sit in such an activity or those taps throw
        // ClassCastException.
        switch (view.getId()) {
            case R.id.iv_close_banner:
                // Passes false for isShowBanner, the key onResume reads to decide rl_banner, then
                // hides the container right away instead of waiting for the next resume.
                f_2.a().b("isShowBanner", false);
                rl_banner.setVisibility(View.GONE);
                break;
            case R.id.push_vip:
                AppUtils.reportEvent(requireActivity(),"001_1.0.0_paid1");
                startActivity(new Intent(requireActivity(), BuyVipActivity.class).putExtra("type","setting"));
                break;
            case R.id.push_collect:
                startActivity(new Intent(requireActivity(), CollectionActivity.class));
                break;
            case R.id.push_excerpts:
                startActivity(new Intent(requireActivity(), ExcerptActivity.class));
                break;
            case R.id.push_read:
                startActivity(new Intent(requireActivity(), ReadSettingActivity.class));
                break;
            case R.id.push_feedback:
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(),
                        com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeFeedBack);
                break;
            case R.id.push_praise:
                BFYMethod.score((BFYBaseActivity) requireActivity());
                break;
            case R.id.push_share:
                BFYMethod.share((BFYBaseActivity) requireActivity());
                break;
            case R.id.push_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.clMoreApp:
                BFYMethod.openUrl((BFYBaseActivity) requireActivity(),
                        com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeMoreApp);
                break;
        }

    }

    /**
     * Given a context, position and path, returns a new center-cropped ImageView into which Glide
     * loads path asynchronously; position is not used.
     */
    public class BannerImageLoader implements g.p.a.g.a<String> {
        @Override
        public View a(Context context, int position, String path) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path).into(imageView);
            return imageView;
        }
    }

    //填充更多应用轮播图的数据、指示器和页面
    public final void setupBanner() {
        BannerImageLoader imageLoader = new MoreFragment.BannerImageLoader();
        Banner banner = this.bannerMoreApp;
        // Precondition: BFYConfig.getMoreAppPics() must be non-null, since addAll and size()
        // dereference it; both callers check that before calling.
        List moreAppPics = BFYConfig.getMoreAppPics();
        // y is cleared before addAll so that repeated calls, one per onResume, replace the
        // pictures instead of appending to them.
        banner.y.clear();
        banner.y.addAll(moreAppPics);
        banner.z = imageLoader;
        banner.s = moreAppPics.size();
        int size = BFYConfig.getMoreAppPics().size();
        ViewPager pager = banner.C;
        if (pager != null) {
            // An offscreen limit equal to the picture count keeps that many pages on each side
            // alive, e.g. 4 pictures keep up to 4 neighbours either way.
            pager.setOffscreenPageLimit(size);
        }
        banner.g_3 = 0;
        int pageCount = banner.s;
        // With zero pictures, all setup below is skipped and only J is made visible.
        if (pageCount > 0) {
            int indicatorVisibility;
            // A single picture gets no indicator; two or more make it visible.
            if (pageCount > 1) {
                indicatorVisibility = View.VISIBLE;
            } else {
                indicatorVisibility = View.GONE;
            }
            LinearLayout indicatorLayout;
            // Cases 1 and 6 use G, 2 uses F, 3 uses E, 4 uses G and 5 uses H; cases 3, 4 and 5
            // also call banner.a(), and any other value changes nothing here.
            switch (banner.g_3) {
                case 1:
                case 6:
                    banner.G.setVisibility(indicatorVisibility);
                    break;
                case 2:
                    banner.F.setVisibility(indicatorVisibility);
                    break;
                case 3:
                    banner.E.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                case 4:
                    indicatorLayout = banner.G;
                    indicatorLayout.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                case 5:
                    indicatorLayout = banner.H;
                    indicatorLayout.setVisibility(indicatorVisibility);
                    banner.a();
                    break;
                default:
                    break;
            }
            banner.J.setVisibility(View.GONE);
            int style = banner.g_3;
            // For styles 2 and 3 the text starts at 1/s, e.g. 1/5 with five pictures; styles 1, 4,
            // 5 and 6 instead rebuild one dot per picture.
            if (style != 1 && style != 4 && style != 5 && style != 6) {
                TextView numberView;
                if (style == 3) {
                    numberView = banner.E;
                    numberView.setText("1/" + banner.s);
                } else if (style == 2) {
                    numberView = banner.F;
                    numberView.setText("1/" + banner.s);
                }
            } else {
                // A, G and H are emptied first so dots from an earlier call are not kept alongside
                // the new ones.
                banner.A.clear();
                banner.G.removeAllViews();
                banner.H.removeAllViews();
                for (int index = 0; index < banner.s; index++) {
                    ImageView dot = new ImageView(banner.B);
                    dot.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(banner.c, banner.d);
                    dotParams.rightMargin = dotParams.leftMargin = banner.a_4;
                    LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    wrapParams.rightMargin = wrapParams.leftMargin = banner.a_4;
                    // The first dot uses drawable m and every other dot n.
                    dot.setImageResource(index == 0 ? banner.m : banner.n);
                    banner.A.add(dot);
                    int dotStyle = banner.g_3;
                    LinearLayout container;
                    // Styles 1 and 4 put the dot in G and style 5 puts it in H, both at a fixed c
                    // by d size; style 6 puts it in G at wrap-content size; both layouts use a_4
                    // as left and right margin.
                    if (dotStyle != 1 && dotStyle != 4) {
                        if (dotStyle != 5) {
                            if (dotStyle == 6) {
                                banner.G.addView(dot, wrapParams);
                            }
                            continue;
                        }
                        container = banner.H;
                    } else {
                        container = banner.G;
                    }
                    container.addView(dot, dotParams);
                }
                int gravity = banner.v;
                // A value of -1 in v leaves G's gravity unchanged.
                if (gravity != -1) {
                    banner.G.setGravity(gravity);
                }
            }
            //循环模式下从中间位置开始，便于左右无限滑动
            if (banner.l) {
                // 2500 - 2500 % s is always a multiple of s, so t is that multiple plus 1 plus u,
                // with u outside 1..s-1 counted as 0; e.g. s = 3: 2500 % 3 = 1, so u = 0 gives t =
                // 2500 and u = 2 gives 2502. The pageCount check above keeps s from being zero
                // here.
                int startPage = banner.u;
                int current;
                if (startPage > 0) {
                    int total = banner.s;
                    if (startPage < total) {
                        current = 2500 - 2500 % total + 1 + startPage;
                    } else {
                        current = 2500 - 2500 % banner.s + 1;
                    }
                } else {
                    current = 2500 - 2500 % banner.s + 1;
                }
                banner.t = current;
                banner.w = 1;
            } else {
                // Without l, t is u when 0 < u < s and 0 otherwise, e.g. u = 7 with 5 pictures
                // starts at 0.
                int startPage = banner.u;
                if (startPage > 0 && startPage < banner.s) {
                    banner.t = startPage;
                } else {
                    banner.t = 0;
                }
                banner.w = 0;
            }
            // K and the page-change registration are created only while K is null, so setupBanner
            // running again on each resume reuses K and does not add the banner as a listener
            // twice.
            if (banner.K == null) {
                banner.K = banner.new b(null);
                banner.C.addOnPageChangeListener(banner);
            }
            // The adapter is set before setCurrentItem so t indexes into the new adapter's pages.
            banner.C.setAdapter(banner.K);
            banner.C.setCurrentItem(banner.t);
            // Swiping is enabled only when k is true and there are at least two pictures.
            if (banner.k && banner.s > 1) {
                banner.C.setScrollable(true);
            } else {
                banner.C.setScrollable(false);
            }
            banner.b();
        } else {
            banner.J.setVisibility(View.VISIBLE);
        }

        // The handler ignores list and position: unless r.a() returns a WebActivity, any tapped
        // picture opens the more-apps URL. It is set on both the filled and the empty path.
        this.bannerMoreApp.M = (list, position) -> {
            if (r.a() instanceof WebActivity) {
                return;
            }
            BFYMethod.openUrl((BFYBaseActivity) requireActivity(),
                    com.bafenyi.zh.bafenyilib.util.Enum.UrlType.UrlTypeMoreApp);
        };

    }
}
