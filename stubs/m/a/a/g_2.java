// Stand-in for the obfuscated dialog layer of an outside popup-layer library (not served).
// It inflates a layout over the activity's content, on a full-screen background of the given
// colour, placed by the given gravity; it runs the in/out animators, calls the binders when shown
// and the click listeners of its views, and closes on an outside tap or the back key when allowed.
package m.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    /** The layer: {@code a.a()} dismisses it; {@code a.j} is its configuration. */
    public final Layer a = new Layer();

    private final Activity activity;
    private final List<v.b> binders = new ArrayList<>();
    private final List<int[]> clickIds = new ArrayList<>();
    private final List<v.c_2> clickListeners = new ArrayList<>();
    private final List<Boolean> clickDismisses = new ArrayList<>();
    private v.a animatorCreator;
    private FrameLayout container;
    private View content;
    private boolean showing;

    public g_2(Context context) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof Activity)) {
            throw new IllegalArgumentException("a popup needs an activity context");
        }
        activity = (Activity) c;
    }

    public final class Layer {
        public final Config j = new Config();

        /** Dismisses the popup (nothing happens when it is not showing). */
        public void a() {
            dismiss();
        }
    }

    public static final class Config {
        public int layoutId;
        public boolean cancelableOnTouchOutside = true;
        public boolean cancelableOnBack = true;
        public int backgroundColor;
        public int gravity = Gravity.CENTER;
        /** Duration of the in/out animations in ms; 0 keeps the animators' own. */
        public long duration;
        /** Drag-to-dismiss style; 0 = none (the stand-in has no drag dismiss). */
        public int f;
    }

    /** The layout to inflate. */
    public g_2 b(int layoutId) {
        a.j.layoutId = layoutId;
        return this;
    }

    /** Whether a tap outside the content dismisses. */
    public g_2 b(boolean cancelable) {
        a.j.cancelableOnTouchOutside = cancelable;
        return this;
    }

    /** Whether the back key dismisses. */
    public g_2 a(boolean cancelable) {
        a.j.cancelableOnBack = cancelable;
        return this;
    }

    /** Background colour (ARGB) behind the content. */
    public g_2 a(int color) {
        a.j.backgroundColor = color;
        return this;
    }

    /** Gravity of the content. */
    public g_2 d(int gravity) {
        a.j.gravity = gravity;
        return this;
    }

    /** Animation duration in ms. */
    public g_2 a(long duration) {
        a.j.duration = duration;
        return this;
    }

    public g_2 a(v.a creator) {
        animatorCreator = creator;
        return this;
    }

    public g_2 a(v.b binder) {
        binders.add(binder);
        return this;
    }

    /** A click listener on the view with this id; the popup is dismissed after it runs. */
    public g_2 b(int id, v.c_2 listener) {
        return click(new int[]{id}, listener, true);
    }

    /** A click listener on the view with this id (the listener dismisses the popup itself if it wants). */
    public g_2 a(int id, v.c_2 listener) {
        return click(new int[]{id}, listener, false);
    }

    /** A click on any of these views dismisses the popup. */
    public g_2 a(int id, int... ids) {
        int[] all = new int[ids.length + 1];
        all[0] = id;
        System.arraycopy(ids, 0, all, 1, ids.length);
        return click(all, null, true);
    }

    private g_2 click(int[] ids, v.c_2 listener, boolean dismiss) {
        clickIds.add(ids);
        clickListeners.add(listener);
        clickDismisses.add(dismiss);
        if (content != null) {
            bindClicks(clickIds.size() - 1);
        }
        return this;
    }

    /** True while the popup is showing. */
    public boolean a() {
        return showing;
    }

    /** The view with this id in the popup's content, or null before it is shown. */
    public View c(int id) {
        return content == null ? null : content.findViewById(id);
    }

    /** Shows the popup over the activity's content. */
    public void b() {
        if (showing || activity.isFinishing()) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        if (container != null && container.getParent() != null) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        container = new FrameLayout(activity);
        container.setBackgroundColor(a.j.backgroundColor);
        container.setClickable(true);
        container.setOnClickListener(view -> {
            if (a.j.cancelableOnTouchOutside) {
                dismiss();
            }
        });
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && a.j.cancelableOnBack) {
                dismiss();
            }
            return true;
        });
        content = LayoutInflater.from(activity).inflate(a.j.layoutId, container, false);
        // taps on the content must not reach the background
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = a.j.gravity;
        container.addView(content, params);
        for (int i = 0; i < clickIds.size(); i++) {
            bindClicks(i);
        }
        parent.addView(container, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.requestFocus();
        showing = true;
        for (v.b binder : new ArrayList<>(binders)) {
            binder.a(this);
        }
        if (animatorCreator != null) {
            Animator in = animatorCreator.inAnim(content);
            if (in != null) {
                if (a.j.duration > 0) {
                    in.setDuration(a.j.duration);
                }
                in.start();
            }
        }
    }

    private void bindClicks(int index) {
        v.c_2 listener = clickListeners.get(index);
        boolean dismiss = clickDismisses.get(index);
        for (int id : clickIds.get(index)) {
            View view = content.findViewById(id);
            if (view == null) {
                continue;
            }
            view.setOnClickListener(clicked -> {
                if (listener != null) {
                    listener.a(this, clicked);
                }
                if (dismiss) {
                    dismiss();
                }
            });
        }
    }

    private void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        FrameLayout layer = container;
        Animator out = animatorCreator == null ? null : animatorCreator.outAnim(content);
        if (out == null) {
            remove(layer);
            return;
        }
        if (a.j.duration > 0) {
            out.setDuration(a.j.duration);
        }
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove(layer);
            }
        });
        out.start();
    }

    private void remove(FrameLayout layer) {
        if (layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
    }
}
