/*
 * Turns an interaction response into a view intent started from the meetings fragment, picking the
 * URL by the two flags passed at construction.
 */
package app.schedule

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/**
 * Opens the meeting's join URL, or its browser URL when neither flag is set.
 */
internal class JoinUrlHandler(
    private val isLive: Boolean,
    private val isHybrid: Boolean,
    private val fragment: MeetingsFragment
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        // An error response is dropped without any message.
        if (response.error != null) {
            return
        }

        // Live or hybrid meetings use join_url and all others use browser_url; if the chosen URL
        // is null nothing opens, with no fallback to the other field.
        if (isLive || isHybrid) {
            if ((response.success?.data as UserInteractionResponse?)?.join_url != null) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse((response.success?.data as UserInteractionResponse?)?.join_url))
                fragment.startActivity(i)
            }
        } else {
            if ((response.success?.data as UserInteractionResponse?)?.browser_url != null) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse((response.success?.data as UserInteractionResponse?)?.browser_url))
                fragment.startActivity(i)
            }
        }
    }
}
