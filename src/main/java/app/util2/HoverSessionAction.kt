/*
 * Packs an activity, a session response and a key into a () -> Unit. Invoking it passes all three
 * to EntityHoverHandler.openSession.
 */
package app.util2

import android.app.Activity
import com.torritra.models.tagging.EntityHoverSessionResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Creates action for opening session with the given [response]
 */
class HoverSessionAction(
    private val activity: Activity,
    private val response: EntityHoverSessionResponse,
    private val key: String,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        EntityHoverHandler.openSession(activity, response, key)

}
