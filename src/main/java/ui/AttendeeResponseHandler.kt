/*
 * Turns one attendee fetch result into UI state on ChatParticipateFragment. While the fragment is
 * attached, it hides the loading and empty layouts, fills or extends the attendee list, shows the
 * empty state when nothing came back, and moves paging forward. Page 1 resets the list, builds a
 * new AttendeeAdapter and records the total page count in initialPage. Later pages append and
 * notify the existing adapter. It then clears isLoadingMore and re-registers the error observer.
 */
package ui

import adapters.AttendeeAdapter
import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.chat.AttendeeResponse

/**
 * Handles the response from the server after the attendees are fetched.
 * Adds the data to the RecyclerView adapter and updates the paging state.
 */
class AttendeeResponseHandler(private val fragment : ChatParticipateFragment) : Function1<Any, Unit> {

    override fun invoke(response: Any) {
        // The cast throws ClassCastException for any other response type, even when the fragment
        // is already detached.
        val attendeeResponse = response as AttendeeResponse

        // UI work, including registering the error observer, is skipped once the fragment is
        // detached.
        if (fragment.isAdded) {
            fragment.getBinding().attendeeRecyclerView.r0()
            fragment.getBinding().noDataLayout.visibility = View.GONE
            fragment.getBinding().loadingLayout.visibility = View.GONE

            // Only page 1 clears the list, so later pages append to what earlier pages loaded.
            if (fragment.currentPage == 1) fragment.attendees.clear()
            if (!attendeeResponse.getAttendees().isNullOrEmpty()) {
                fragment.attendees.addAll(attendeeResponse.getAttendees()!!)
                if (fragment.currentPage == 1) {
                    fragment.adapter = AttendeeAdapter(
                        fragment.attendees,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        ChatParticipateFragment::class.java.simpleName, NoOpSelectionListener()
                    )
                    fragment.getBinding().attendeeRecyclerView.adapter = fragment.adapter
                } else {
                    fragment.adapter?.notifyDataSetChanged()
                }
            } else {
                if (attendeeResponse.getAttendees().isNullOrEmpty()) {
                    fragment.getBinding().noDataLayout.visibility = View.VISIBLE
                    val noDataString = fragment.getString(R.string.NO_RESULT_FOUND)
                    val noDataSubstring = fragment.getString(R.string.NO_RESULT_FOUND_DESCRIPTION)

                    fragment.getBinding().emptyScreen.imageView.setImageResource(R.drawable.ic_no_state)
                    fragment.getBinding().emptyScreen.bodyText.text = noDataString
                    fragment.getBinding().emptyScreen.captionText.text = noDataSubstring
                }
            }

            if (fragment.currentPage == 1) {
                fragment.initialPage = 1
                // On page 1, initialPage becomes the total page count. If totalPages is null, the
                // !! throws, the catch ignores it and initialPage stays 1. Later pages keep
                // whatever value page 1 stored.
                try {
                    attendeeResponse.totalPages
                    fragment.initialPage = attendeeResponse.totalPages!!
                } catch (exception: Exception) {
                }
            }
            // With totalPages 3, page 1 moves currentPage to 2 and sets isSearchActive false.
            // After page 3, currentPage equals initialPage, so paging stops and isSearchActive
            // turns true. A single page or an unknown count sets it true at once.
            if (fragment.initialPage != 1 && fragment.initialPage != fragment.currentPage) {
                fragment.currentPage = fragment.currentPage + 1
                fragment.isSearchActive = false
            } else {
                fragment.isSearchActive = true
            }
            fragment.isLoadingMore = false

            // Any earlier observer is replaced, and the new one is bound to the view's lifecycle.
            fragment.viewModel.errorCode.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.errorCode.observe(fragment.viewLifecycleOwner, LiveDataObserver(ErrorResultCallback(fragment)))
        }
    }
}
