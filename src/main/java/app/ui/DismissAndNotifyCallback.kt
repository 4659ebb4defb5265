/*
 * Handles a response for a FeedMoreBottomSheet. It always dismisses the sheet's dialog first.
 * Then, with no error and non-null data, it passes feedId and the success message to moreCallback;
 * an error goes to AppHelper.showError instead.
 */
package app.ui

import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import kotlin.jvm.functions.Function1

class DismissAndNotifyCallback(
    private val dialogFragment: FeedMoreBottomSheet,
) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(response: CommonResponse<*>) {
        dialogFragment.bottomSheet.dismiss()
        if (response.error == null) {
            if (response.success?.getData() != null) {
                dialogFragment.moreCallback?.onStringPairReceived(
                    dialogFragment.feedId,
                    response.success?.message.toString(),
                )
            }
        } else {
            AppHelper.showError(dialogFragment.requireActivity(), response.error, "")
        }
    }
}
