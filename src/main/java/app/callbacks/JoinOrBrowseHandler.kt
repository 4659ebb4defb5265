/*
 * Opens a link from a successful interaction response with a view intent. It uses the join URL
 * when joining is forced or the event is live, and the browser URL otherwise. An error response, a
 * missing payload or a missing URL opens nothing.
 */
package app.callbacks

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.search.SearchScreenActivity

class JoinOrBrowseHandler(
    private val forceJoin: Boolean,
    private val isLiveEvent: Boolean,
    private val activity: SearchScreenActivity
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        // A value that isn't a CommonResponse throws here, and a payload of another type throws at
        // the casts below.
        val data = value as CommonResponse<*>

        if (data.error == null) {
            if (forceJoin || isLiveEvent) {
                (data.success?.data as UserInteractionResponse?)?.join_url?.let {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            } else {
                (data.success?.data as UserInteractionResponse?)?.browser_url?.let {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    activity.startActivity(intent)
                }
            }
        }
    }
}
