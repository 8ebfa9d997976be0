// Stand-in for the picture carousel of an outside banner library (com.ms.banner, not served), with
// the obfuscated field and method names its callers set up by hand: a pager over the list y whose
// pages the creator z makes, looping from the middle when l is set, indicators (dots in G/H, a
// "1/n" number in E/F) by style g_3, turning pages on its own, and the click listener M.
package com.ms.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ms.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Pages of a looping pager; the start lies in the middle so both directions can be swiped. */
    private static final int LOOP_COUNT = 5000;
    private static final long DELAY = 3000L;

    public interface OnBannerClickListener {
        void onBannerClick(List list, int position);
    }

    /** The items shown. */
    public final List<Object> y = new ArrayList<>();
    /** Makes the view of each item. */
    public g.p.a.g.a z;
    /** Number of items. */
    public int s;
    /** Current pager position. */
    public int t;
    /** First item to show. */
    public int u;
    /** Gravity of the dot row G, -1 = as laid out. */
    public int v = -1;
    /** Pager position of item 0 in the looping count (1 when looping, 0 otherwise). */
    public int w;
    /** Indicator style: 0 none, 1 dots, 2 number, 3 number with title, 4 dots with title, 5 dots beside title, 6 dots of their own size. */
    public int g_3 = 1;
    /** Width, height and side margin of a dot, in px. */
    public int c;
    public int d;
    public int a_4;
    /** Image of the current dot and of the others. */
    public int m = android.R.drawable.radiobutton_on_background;
    public int n = android.R.drawable.radiobutton_off_background;
    /** Looping and swiping switches. */
    public boolean l = true;
    public boolean k = true;
    /** The dot views. */
    public final List<ImageView> A = new ArrayList<>();
    public final Context B;
    public final BannerViewPager C;
    /** Number indicators (styles 3 and 2). */
    public final TextView E;
    public final TextView F;
    /** Dot rows: G centred at the bottom, H at the bottom right. */
    public final LinearLayout G;
    public final LinearLayout H;
    /** Shown when there is nothing to show. */
    public final ImageView J;
    public b K;
    public OnBannerClickListener M;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (s > 1) {
                t = l ? t + 1 : (t + 1) % s;
                C.setCurrentItem(t, true);
                handler.postDelayed(this, DELAY);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = context;
        c = d = dp(8);
        a_4 = dp(4);
        C = new BannerViewPager(context);
        addView(C, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        J = new ImageView(context);
        J.setVisibility(GONE);
        addView(J, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        G = new LinearLayout(context);
        G.setGravity(Gravity.CENTER);
        addView(G, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        H = new LinearLayout(context);
        H.setVisibility(GONE);
        addView(H, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        E = new TextView(context);
        E.setVisibility(GONE);
        addView(E, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        F = new TextView(context);
        F.setVisibility(GONE);
        addView(F, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** The item index of a pager position. */
    private int item(int position) {
        return l ? Math.floorMod(position - w, s) : position;
    }

    /** Lays out the title styles: the dot row beside the number or title goes to the end. */
    public void a() {
        G.setGravity(g_3 == 5 ? Gravity.END : Gravity.CENTER);
        H.setVisibility(g_3 == 5 ? VISIBLE : GONE);
    }

    /** Starts turning the pages on its own (nothing to turn with fewer than two items). */
    public void b() {
        handler.removeCallbacks(turn);
        if (s > 1) {
            handler.postDelayed(turn, DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        t = position;
        if (s == 0) {
            return;
        }
        int current = item(position);
        for (int i = 0; i < A.size(); i++) {
            A.get(i).setImageResource(i == current ? m : n);
        }
        E.setText((current + 1) + "/" + s);
        F.setText((current + 1) + "/" + s);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /** The pages: the banner's items (or the given list), made by the creator z. */
    public class b extends PagerAdapter {
        private final List<?> list;

        public b(List<?> list) {
            this.list = list;
        }

        private List<?> items() {
            return list != null ? list : y;
        }

        @Override
        public int getCount() {
            if (s == 0) {
                return 0;
            }
            return l ? LOOP_COUNT : s;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int index = item(position);
            View view = z.a(B, index, items().get(index));
            view.setOnClickListener(clicked -> {
                if (M != null) {
                    M.onBannerClick(items(), index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
