/*
 * Keeps a view model's tagged values. Objects are held by key in a map that is locked on itself,
 * closeables sit in an insertion-ordered set, and a flag marks the cleared state.
 */
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

public abstract class ViewModelTagBag {
    public final HashMap<String, Object> a = new HashMap<>();
    public final LinkedHashSet<Closeable> b = new LinkedHashSet<>();
    /**
     * Volatile so that a cleared state set on one thread is seen by c on another.
     */
    public volatile boolean c = false;

    // Hook for subclasses; does nothing by default.
    public void b() {
    }

    /**
     * Non-Closeable values are left alone; an IOException from close is rethrown wrapped in a
     * RuntimeException.
     */
    public static void a(Object value) {
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Stores the value under the key unless one is already there; closes the result once cleared.
    public final Object c(Object value, String key) {
        Object existing;
        synchronized (this.a) {
            existing = this.a.get(key);
            if (existing == null) {
                this.a.put(key, value);
            }
        }
        // When the key was already taken, the stored object wins and is returned, and the new
        // value is discarded.
        if (existing != null) {
            value = existing;
        }
        if (this.c) {
            a(value);
        }
        return value;
    }
}
