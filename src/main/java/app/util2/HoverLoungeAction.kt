/*
 * Packs an activity, a lounge response and a key into a () -> Unit. Invoking it passes all three
 * to EntityHoverHandler.openLounge.
 */
package app.util2

import android.app.Activity
import com.torritra.models.tagging.EntityHoverLoungeResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Creates action for opening lounge with the given [response]
 */
class HoverLoungeAction(
    private val activity: Activity,
    private val response: EntityHoverLoungeResponse,
    private val key: String,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() =
        EntityHoverHandler.openLounge(activity, response, key)

}
