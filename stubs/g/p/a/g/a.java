// Stand-in for the obfuscated page-view creator of an outside banner library (com.ms.banner, not
// served): makes the view that shows one item of the banner's list.
package g.p.a.g;

import android.content.Context;
import android.view.View;

public interface a<T> {
    /** The view showing {@code data}, item {@code position} of the banner's list. */
    View a(Context context, int position, T data);
}
