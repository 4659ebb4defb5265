/*
 * Binds an activity, a hovered session response and a tag into a no-argument function, so that a
 * caller can later open that session through EntityHoverHandler.openSession.
 */
package app.util2

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.torritra.models.tagging.EntityHoverSessionResponse
import kotlin.jvm.functions.Function0

/**
 * Action that opens the hovered session through [EntityHoverHandler.openSession].
 */
class HoverSessionAction2(
    activity: FragmentActivity,
    val response: EntityHoverSessionResponse,
    val sessionTag: String,
) : Function0<Unit> {
    val activity: Activity = activity

    override fun invoke() {
        EntityHoverHandler.openSession(activity, response, sessionTag)
    }
}
