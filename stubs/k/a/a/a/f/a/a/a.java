/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter, under the obfuscated name the app uses (not served): tells
 * CommonNavigator how many titles there are and makes the view of each.
 */
package k.a.a.a.f.a.a;

import android.content.Context;
import android.view.View;

public abstract class a {
    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
