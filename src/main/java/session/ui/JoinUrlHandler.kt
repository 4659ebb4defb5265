/*
 * Opens a session link from a user-interaction response in an external app, using an ACTION_VIEW
 * intent started from the session details sheet. The join URL is used when joinMode or browserMode
 * is true, and the browser URL otherwise. An error, null data or a missing URL leads to no intent.
 */
package session.ui

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import kotlin.jvm.internal.Lambda

class JoinUrlHandler(
    private val joinMode: Boolean,
    private val browserMode: Boolean,
    private val fragment: SessionDetailsBottomSheet
) : Lambda<Unit>(1), Function1<CommonResponse<UserInteractionResponse?>, Unit> {

    override fun invoke(response: CommonResponse<UserInteractionResponse?>) {
        response.run {
            if (error == null) {
                // Only when both flags are false is browser_url consulted.
                if (joinMode || browserMode) {
                    val joinUrl = success?.data?.join_url
                    if (joinUrl != null) {
                        val link = success?.data?.join_url
                        val webpage: Uri = Uri.parse(link)
                        val intent = Intent(Intent.ACTION_VIEW, webpage)
                        fragment.startActivity(intent)
                    }
                } else {
                    val browserUrl = success?.data?.browser_url
                    if (browserUrl != null) {
                        val link = success?.data?.browser_url
                        val webPage: Uri = Uri.parse(link)
                        val intent = Intent(Intent.ACTION_VIEW, webPage)
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}
