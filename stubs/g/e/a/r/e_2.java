// Stands in for Glide's request options under the obfuscated name the share screen calls
// (g.e.a.r.e_2): it hands on to the real com.bumptech.glide.request.RequestOptions.
package g.e.a.r;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {

    /** skipMemoryCache */
    public e_2 a(boolean skip) {
        skipMemoryCache(skip);
        return this;
    }

    /** diskCacheStrategy */
    public e_2 a(DiskCacheStrategy strategy) {
        diskCacheStrategy(strategy);
        return this;
    }
}
