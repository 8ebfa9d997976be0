/*
 * Stands in for Realm's NativeContext. The in-memory database has no native memory; instead every
 * "native pointer" the proxies and query code pass around is a handle into the registry kept here.
 */
package io.realm.internal;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeContext {
    private static final Map<Long, WeakReference<Object>> HANDLES = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);

    /** Gives the object a handle; the registry holds it weakly, its owner keeps it alive. */
    static long register(Object object) {
        long handle = NEXT.getAndIncrement();
        if ((handle & 255) == 0) {
            for (Iterator<WeakReference<Object>> it = HANDLES.values().iterator(); it.hasNext(); ) {
                if (it.next().get() == null) it.remove();
            }
        }
        HANDLES.put(handle, new WeakReference<>(object));
        return handle;
    }

    static <T> T lookup(long handle, Class<T> type) {
        WeakReference<Object> ref = HANDLES.get(handle);
        Object object = ref == null ? null : ref.get();
        if (!type.isInstance(object)) {
            throw new IllegalStateException("No " + type.getSimpleName() + " behind handle " + handle);
        }
        return type.cast(object);
    }
}
