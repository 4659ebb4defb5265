/*
 * Applies one page of the room list to RoomsFragment. Page 1 drops the old rooms, installs a new
 * RoomsAdapter over fragment.rooms and reads totalPages. Later pages append to the same list and
 * notify the existing adapter. Each success then decides isLastPage and may advance currentPage,
 * so the next request asks for the following page. Any failure shows an error instead. Both paths
 * end by clearing isLoading and refreshing the empty state.
 */
package ui

import adapters.RoomsAdapter
import android.view.View
import androidx.activity.SharedHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

 class RoomListResponseHandler(
    private val fragment: RoomsFragment) :Function1<CommonResponse<RoomResponse>,Unit>{

    override fun invoke(it: CommonResponse<RoomResponse>) {
        fragment.binding.bottomLoader.root.visibility = View.GONE
        var roomDataResponse: RoomResponse? = null
        // All three checks must pass; otherwise the response is treated as a failure.
        if (it.error == null && it.success != null && SharedHelpers.successData(it) != null) {
            val responseData = it.success
            // This cast throws if data is null or is not a RoomResponse.
            roomDataResponse = responseData?.data as RoomResponse
            // Page 1 is a fresh load, so rooms from an earlier load are dropped before the new
            // page is added.
            if (fragment.currentPage == 1) {
                fragment.rooms.clear()
            }
            if (roomDataResponse.rooms != null && !roomDataResponse.rooms.isEmpty()) {
                println("Room List Size = " + roomDataResponse.rooms.size + "   page =" + fragment.currentPage)
                if (fragment.currentPage == 1) {
                    fragment.binding.secondaryLayout.visibility = View.VISIBLE
                }
                fragment.rooms.addAll(roomDataResponse.rooms)

                // The adapter wraps fragment.rooms itself, so later pages only need
                // notifyDataSetChanged. That relies on roomsAdapter having been set by a page-1
                // call, because !! throws otherwise.
                if (fragment.currentPage == 1) {
                    fragment.roomsAdapter = RoomsAdapter(
                        fragment.rooms,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        RoomsFragment::class.java.simpleName
                    )
                    fragment.binding.secondaryRecyclerView.adapter = fragment.roomsAdapter
                } else {
                    fragment.roomsAdapter!!.notifyDataSetChanged()
                }
            } else {
                // An empty first page hides the section but still binds an adapter over the now
                // empty list.
                if (fragment.currentPage == 1) {
                    fragment.binding.secondaryLayout.visibility = View.GONE
                    fragment.roomsAdapter = RoomsAdapter(
                        fragment.rooms,
                        fragment.requireActivity(),
                        fragment.requireContext(),
                        RoomsFragment::class.java.simpleName
                    )
                    fragment.binding.secondaryRecyclerView.adapter = fragment.roomsAdapter
                } else {
                    fragment.roomsAdapter!!.notifyDataSetChanged()
                }
            }
            // totalPages is read only on page 1. It stays 0 when the value is missing or not an
            // integer, for example "abc".
            if (fragment.currentPage == 1) {
                fragment.totalPages = 0
                try {
                    if (roomDataResponse.totalPages != null) {
                        fragment.totalPages = Integer.parseInt(roomDataResponse.totalPages)
                    }
                } catch (ignored: Exception) {

                }
            }
            // Example: with totalPages 3, page 1 sets currentPage to 2 and page 2 sets it to 3.
            // Page 3 then equals totalPages, so isLastPage becomes true and currentPage stays at
            // 3. A totalPages of 0 or 1 ends paging right away.
            fragment.isLastPage = if (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.currentPage) {
                true
            } else {
                fragment.currentPage++
                false
            }
        } else {
            println("Error room1")
            fragment.isLoading = false
            // The error's message is shown, or an empty string when there is no error object.
            AppHelper.showErrorMessage(
                fragment.requireActivity(),
                null,
                it.error?.message.orEmpty(),
                true
            )
        }
        fragment.isLoading = false
        RoomsFragment.updateEmptyState(fragment)
    }
}
