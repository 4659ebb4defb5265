/*
 * Forwards all five arguments unchanged to p_2.a and returns its result as it is.
 */
package helpers

import android.content.Context
import androidx.activity.p_2
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * The theme colour named by a string resource, as the room cards read it (the shared helper p_2.a).
 */
object ColorHelpers {
    fun resolveFromResources(
        context: Context, colorRes: Int, message: String, helper: HDSThemeColorHelper, colorContext: Context
    ): Int = p_2.a(context, colorRes, message, helper, colorContext)
}
