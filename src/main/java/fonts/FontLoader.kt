/*
 * Both methods return ResourcesCompat.getFont's result unchanged and nullable, as it is declared,
 * so callers handle null.
 */
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads the app's bundled fonts (res/font) by resource id. */
object FontLoader {
    @JvmStatic
    fun loadFont(context: Context, fontResId: Int): Typeface? = ResourcesCompat.getFont(context, fontResId)

    /** Same as loadFont; the name some callers use. */
    @JvmStatic
    fun getTypeface(context: Context, fontResId: Int): Typeface? = loadFont(context, fontResId)
}
