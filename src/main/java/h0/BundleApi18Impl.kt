package h0

import android.os.Bundle
import android.os.IBinder

/**
 * Inserts an [IBinder] value into the mapping of the Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param binder an IBinder object, or null
 */
inline fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
    // Passing null stores a null entry under the key rather than removing it.
    bundle.putBinder(key, binder)
}
