/*
 * Handles the reply to an add-bookmark request for the exhibitor booth dialog. If the reply has no
 * error, it tells the dialog's listener the item is now bookmarked and tints both the bookmark
 * icon and the name text with ACCENT_COLOR. If the reply has an error, the message from
 * CommonHelpers.getErrorMessage is shown as a toast for 3000 ms.
 */
package app.belvavia

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse

internal class BookmarkAddedCallback(private val parent: ExhibitorBoothViewMoreDialog) :
    Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        with(parent) {
            if (response.error == null) {
                listener?.onBookmarkChanged(true)
                fragmentDorteRexViewMoreBinding.ivBookMark.setIconOnStartOrEnd(
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
                )
                fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                    resources.getString(R.string.ACCENT_COLOR)
                )
                fragmentDorteRexViewMoreBinding.nameText.setFontColor(resources.getString(R.string.ACCENT_COLOR))
            } else {
                AppHelper.instance.showToastDefault(
                    requireActivity(),
                    CommonHelpers.getErrorMessage(response),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            // Runs after either branch, so the details layout ends up enabled whether the add
            // succeeded or failed.
            fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = true
        }
    }
}
