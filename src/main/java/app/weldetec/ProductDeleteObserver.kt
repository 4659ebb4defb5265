/*
 * Handles the reply to deleting one item from a WeldeTecProductAndServiceFragment list at a
 * position fixed when the observer is made. On success it shows the server's message, refreshes
 * the fragment's adapter and switches to the empty-state view when no items are left. On failure
 * it passes the response to ErrorHandler.
 */
package app.weldetec

import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import errorhandling.ErrorHandler
import com.torritra.geckocon24.R

class ProductDeleteObserver(
    private val fragment: WeldeTecProductAndServiceFragment,
    private val position: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a CommonResponse or the cast throws; a null error field counts as
        // success.
        val response: CommonResponse<*> = value as CommonResponse<*>;
        // On success, response.success and its message must be non-null, or the !! throws.
        if (response.error == null) {
            AppHelper.showToastDefault(
                fragment.requireActivity(),
                response.success?.message!!,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
            // The item count checked below comes from the adapter after these notifications.
            fragment.adapter!!.notifyItemRemoved(position)
            fragment.adapter!!.notifyDataSetChanged();
            // Show the empty state once the last item is gone
            if (fragment.adapter != null && fragment.adapter?.itemCount == 0
            ) {
                fragment.binding.linParticipantAdd.visibility = View.VISIBLE
                fragment.binding.recyclerView.visibility = View.GONE
                fragment.binding.imageView.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        fragment.resources,
                        R.drawable.ic_empty_ec_product,
                        fragment.requireActivity().theme
                    )
                )
            }
        } else {
            ErrorHandler.handle(
                response, AppHelper, fragment.requireActivity(),
                response.error
            )
        }
    }
}
