/*
 * Handles the analytics fragment's LiveData values, with index choosing how to read them: index 0
 * expects a CommonResponse carrying a download response, and any other index expects a nullable
 * Error.
 */
package app.weldetec

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import errorhandling.ErrorHandler

class ResponseObserver2(
    private val target: WeldeTecAnalyticsFragment, private val index: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        when (index) {
            0 -> {
                response as CommonResponse<*>

                // On success, shows the message, or an empty string if there is none, and opens
                // the directDownload link only when it is non-empty.
                if (response.error == null) {

                    val model = (response.success?.data as ExhibitorAnalyticsDownloadResponse?)!!

                    AppHelper.showToastDefault(
                        target.requireActivity(),
                        response.success?.message ?: "",
                        target.requireActivity().window.decorView as ViewGroup,
                        3000
                    )

                    if (!model.directDownload.isNullOrEmpty()) {
                        AppHelper.openWebsite(target.requireActivity(), model.directDownload)
                    }

                } else {
                    // A non-null error part is passed to ErrorHandler together with AppHelper and
                    // the activity.
                    ErrorHandler.handle(
                        response,
                        AppHelper, target.requireActivity(),
                        response.error
                    )
                }

            }
            else -> {
                // A null Error shows nothing; otherwise it goes to AppHelper.showError with an
                // empty extra string.
                response as Error?
                response?.let {
                    AppHelper.showError(target.requireActivity(), it, "")
                }
            }
        }
    }
}
