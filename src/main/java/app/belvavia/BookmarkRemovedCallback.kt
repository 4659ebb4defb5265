/*
 * Handles the reply to a remove-bookmark request, mirroring the add handler. If the reply has no
 * error, it reports false to the dialog's listener and keeps the same ic_bookmark drawable, but
 * tints it and the name text with SECONDARY_FONT_COLOR_BODY_20, so only the colour marks the
 * unbookmarked state. If the reply has an error, its message is shown as a toast for 3000 ms.
 */
package app.belvavia

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.AnyCommonResponse as CommonResponse

internal class BookmarkRemovedCallback(private val parent: ExhibitorBoothViewMoreDialog) :
    Function1<CommonResponse, Unit> {
    override fun invoke(response: CommonResponse) {
        with(parent) {
            if (response.error == null) {
                listener?.onBookmarkChanged(false)
                fragmentDorteRexViewMoreBinding.ivBookMark.setIconOnStartOrEnd(
                    null,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
                )
                fragmentDorteRexViewMoreBinding.ivBookMark.setDrawableTintColor(
                    resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
                fragmentDorteRexViewMoreBinding.nameText.setFontColor(
                    resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                )
            } else {
                AppHelper.instance.showToastDefault(
                    requireActivity(),
                    CommonHelpers.getErrorMessage(response),
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            // Reached on both outcomes, so the details layout is left enabled either way.
            fragmentDorteRexViewMoreBinding.detailsLayout.isEnabled = true
        }
    }
}
