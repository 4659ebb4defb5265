/*
 * Handles a user-interaction response for the session sheet: on success it opens a URL from the
 * payload with a VIEW intent, and in every case it then dismisses the sheet if resumed.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

class InteractionUrlResponseHandler(val isJoin: Boolean, val isBrowser: Boolean, val sheet: SessionDetailBottomSheet) :
    Function1<CommonResponse<*>, Unit> {
    override fun invoke(value: CommonResponse<*>) {
        if (value.error == null) {
            // If isJoin or isBrowser is set, join_url is opened; only when both flags are false is
            // browser_url opened instead.
            if (isJoin || isBrowser) {
                val data = value.success?.data
                val payload = data as UserInteractionResponse?
                val joinUrl = payload?.join_url
                // A null URL, or a response carrying an error, opens nothing.
                if (joinUrl != null) {
                    val target = Uri.parse(joinUrl)
                    val intent = Intent("android.intent.action.VIEW", target)
                    sheet.startActivity(intent)
                }
            } else {
                val data2 = value.success?.data
                val payload = data2 as UserInteractionResponse?
                val browserUrl = payload?.browser_url
                if (browserUrl != null) {
                    val target = Uri.parse(browserUrl)
                    val intent = Intent("android.intent.action.VIEW", target)
                    sheet.startActivity(intent)
                }
            }
        }
        // Dismissal is skipped when the sheet is not resumed.
        if (sheet.isResumed) {
            sheet.dismiss()
        }
    }
}
