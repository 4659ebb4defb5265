/*
 * Packs an activity, a room response and a key into a () -> Unit. Invoking it passes all three to
 * EntityHoverHandler.openRoom.
 */
package app.util2

import android.app.Activity
import com.torritra.models.tagging.EntityHoverRoomResponse
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0

/**
 * Creates action for opening room with the given [response]
 */
class HoverRoomAction(
    private val activity: Activity,
    private val response: EntityHoverRoomResponse,
    private val key: String,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = EntityHoverHandler.openRoom(activity, response, key)
}
