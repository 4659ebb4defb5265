package app.profile2

import app.callback.UrlListCallback
import app.tasks.DispatchRunnable
import app.util2.AppHelper
import com.torritra.models.image.UrlListsItem

/**
 * Callback handler for image URL results on the personal info screen.
 *
 * Shows a reported error message, or applies a received URL item on the UI thread
 * unless the fragment is in cover image mode.
 *
 * @property fragment The PersonalInfoFragment containing profile content
 */
internal class PersonalInfoCallback(
    private val fragment: PersonalInfoFragment
) : UrlListCallback {
    
    override fun onUrlReceived(url: String) {
        // The received string is passed to showError as its message, with no error object.
        AppHelper.instance.showError(fragment.requireActivity(), null, url)
    }
    
    override fun onUrlItemSelected(item: UrlListsItem) {
        if (!fragment.isCoverImageMode) {
            // The item is applied on the UI thread; nothing runs when the fragment has detached
            // and activity is null.
            fragment.activity?.runOnUiThread(DispatchRunnable(12, fragment, item))
        }
    }
}
