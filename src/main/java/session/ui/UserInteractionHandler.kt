/*
 * Opens the link returned by a user interaction request in a viewing app. Live and virtual
 * sessions use the join URL, and all others use the browser URL; an error or a missing URL opens
 * nothing.
 */
package session.ui

import android.content.Intent
import android.net.Uri
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

class UserInteractionHandler(
    private val isLive: Boolean,
    private val isVirtual:Boolean,
    private val fragment: AllSessionsBottomSheetFragment
) : Function1<CommonResponse<UserInteractionResponse>, Unit> {

    override fun invoke(result: CommonResponse<UserInteractionResponse>) {
        if (result.error == null) {
            // Either flag alone picks join_url; browser_url is used only when both are false.
            if (isLive || isVirtual) {
                val joinUrl = result.success?.data?.join_url
                joinUrl?.let {
                    val uri = Uri.parse(it)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    fragment.startActivity(intent)
                }
            } else {
                val browserUrl = result.success?.data?.browser_url
                browserUrl?.let {
                    val uri = Uri.parse(it)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
