/*
 * Handles a user-interaction response by opening its browser_url as an ACTION_VIEW intent from the
 * session detail activity. Responses that carry an error, no data or no URL do nothing.
 */
package app.session.detail

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class BrowserUrlHandler(private val activity: SessionDetailActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(commonResponse: CommonResponse<*>) {
        if (commonResponse.error == null) {
            val data: UserInteractionResponse? =
                commonResponse.success?.data as UserInteractionResponse?
            if (data?.browser_url != null) {
                val responseData = commonResponse.success?.data as UserInteractionResponse?
                val uri: Uri = Uri.parse(responseData!!.browser_url)
                // Android chooses which app handles the VIEW intent for this URI.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                activity.startActivity(intent)

            }
        }
    }
}
