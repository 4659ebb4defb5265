/*
 * Reacts to a server response for BrochureUploadFragment. On success it shows the server message
 * for 3000 ms, using an empty string when there is none. It then either refreshes the list item at
 * position or sends the user back to exhibitor central. On error it hands the error to AppHelper.
 * In the refresh and error cases, the fragment's contentFrame is enabled again so the user can
 * act.
 */
package app.weldetec

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppHelper
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity

class ResponseObserver(
    private val fragment: BrochureUploadFragment,
    private val refreshAdapter: Boolean,
    private val position: Int
) : Observer<CommonResponse<*>> {
    override fun onChanged(t: CommonResponse<*>) {
        if (t.error == null) {
            fragment.apply {
                AppHelper.showToastDefault(
                    requireActivity(),
                    t.success?.message ?: "",
                    requireActivity().window.decorView as ViewGroup,
                    3000
                )
                if (refreshAdapter) {
                    binding.contentFrame.isEnabled = true
                    adapter?.notifyItemChanged(position)
                    adapter?.notifyDataSetChanged()
                } else {
                    val bundle = Bundle()
                    // Page index 1 goes to the exhibitor central screen, which replaces the whole
                    // fragment stack.
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (requireActivity() as WeldeTecActivity).navigator?.replaceAllFragments(
                        fragmentEnum = AppFragmentState.EXHIBITOR_CENTRAL,
                        bundle = bundle
                    )
                }
            }
        } else {
            fragment.binding.contentFrame.isEnabled = true
            AppHelper.handleError(fragment.requireActivity(), t.error)
        }
    }
}
