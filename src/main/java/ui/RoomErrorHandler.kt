/*
 * Resets the rooms screen after a load failure. It refreshes the empty state, hides the bottom
 * loader and clears isLoading. Only when an error is given does it log the error and pass it to
 * AppHelper.showErrorMessage.
 */
package ui

import android.view.View
import app.util2.AppHelper
import com.torritra.models.error.Error

class RoomErrorHandler(
    private val fragment: RoomsFragment) : Function1<Error?,Unit> {

    override fun invoke(it: Error?) {
        RoomsFragment.updateEmptyState(fragment)
        fragment.binding.bottomLoader.root.visibility = View.GONE
        fragment.isLoading = false
        it?.let {
            println("Error room")
            AppHelper.showErrorMessage(fragment.requireActivity(), it, "", false)
        }
    }
}
