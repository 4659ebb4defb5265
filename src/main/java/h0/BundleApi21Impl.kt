package h0

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 * Inserts a [Size] value into the mapping of the Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param size a Size object, or null
 */
inline fun putSize(bundle: Bundle, key: String, size: Size?) {
    // A null size is stored as a null entry under the key, not removed.
    bundle.putSize(key, size)
}

/**
 * Inserts a [SizeF] value into the mapping of the Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key a String
 * @param size an SizeF object, or null
 */
inline fun putSizeF(bundle: Bundle, key: String, size: SizeF?) {
    // Same as the Size variant but for the float-based SizeF type.
    bundle.putSizeF(key, size)
}
