// Stands in for Glide's disk-cache strategies under the obfuscated name the share screen calls
// (g.e.a.n.n.k_2): its field hands on to the real com.bumptech.glide.load.engine.DiskCacheStrategy.
package g.e.a.n.n;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class k_2 {
    /** No disk cache: the cropped pictures are rewritten under one file name each time. */
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.NONE;

    private k_2() {
    }
}
