/*
 * Applies one page of notifications to the bottom sheet while it is attached. Page 0 replaces the
 * list, stores the user and org counts, and builds a new NotificationAdapter wired to
 * NotificationActionListener. Later pages append to the list and refresh the existing adapter.
 * Afterwards it reads the total page count from page 0, sets isRefreshing to show whether paging
 * is finished, and advances currentPage. Last, it shows either the list or the empty state, based
 * on the adapter's item count. All of this state lives in the fragment's fields.
 */
package app.notifications

import adapters.NotificationAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.notification.NotificationResponse
import com.torritra.ui.activity.BaseActivity

class NotificationListHandler(private val fragment: NotificationBottomSheet) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val response = result as CommonResponse<*>?
        if (fragment.isAdded) {
            // The leftRelative view and the shimmer placeholder are hidden for every response,
            // including failed ones.
            fragment.layoutBottomSheetBinding.leftRelative.visibility = View.GONE
            fragment.layoutBottomSheetBinding.recyclerList.hideShimmerAdapter()

            if (response != null && response.error == null && response.success != null) {
                val responseData = response.success?.data as NotificationResponse?
                if (responseData != null && fragment.isAdded) {
                    // An empty or missing list skips this block, so the items, counts and adapter
                    // stay as they were.
                    responseData.list?.takeIf { it.isNotEmpty() }?.let { list ->
                        if (fragment.currentPage == 0) {
                            fragment.notifications.clear()
                            fragment.layoutBottomSheetBinding.scrollView.visibility = View.VISIBLE
                        }
                        fragment.notifications.addAll(list)
                        fragment.layoutBottomSheetBinding.recyclerList.layoutManager = LinearLayoutManager(fragment.requireContext(), RecyclerView.VERTICAL, false)

                        if (fragment.currentPage == 0) {
                            responseData.userNotCount?.let { fragment.userNotCount = it }
                            responseData.orgNotCount?.let { fragment.orgNotCount = it }
                            fragment.meetingInteractionViewModel
                            fragment.adapter = fragment.notifications?.let {
                                NotificationAdapter(
                                    it,
                                    NotificationBottomSheet::class.java.simpleName,
                                    fragment.requireActivity(),
                                    fragment.requireContext(),
                                    fragment.requireActivity(),
                                    fragment.feedViewModel.value,
                                    NotificationActionListener(fragment)
                                )
                            }
                            fragment.layoutBottomSheetBinding.recyclerList.adapter = fragment.adapter
                        } else {
                            responseData.userNotCount?.let { fragment.userNotCount = it }
                            responseData.orgNotCount?.let { fragment.orgNotCount = it }
                            fragment.adapter?.notifyDataSetChanged()
                        }
                    }

                    when {
                        // Both branches hide the same two views, so the result is the same whether
                        // or not the list is empty.
                        fragment.notifications?.isNotEmpty()!! -> {
                            fragment.layoutBottomSheetBinding.bottomLinear.visibility = View.GONE
                            fragment.layoutBottomSheetBinding.titleHeading.visibility = View.GONE
                        }

                        else -> {
                            fragment.layoutBottomSheetBinding.bottomLinear.visibility = View.GONE
                            fragment.layoutBottomSheetBinding.titleHeading.visibility = View.GONE
                        }
                    }

                    // The total page count is read only on page 0 and kept for later pages. It
                    // stays 0 when the response has no totalPages.
                    if (fragment.currentPage == 0) {
                        fragment.pageOffset = 0
                        try {
                            responseData.totalPages?.let { fragment.pageOffset = it }
                        } catch (e: Exception) {
                        }
                    }

                    // isRefreshing becomes true when there are 0 or 1 pages, or when currentPage
                    // has reached the total; otherwise currentPage advances. For example, with
                    // totalPages 3, currentPage goes from 0 to 1, then to 2, then to 3. At 3 it
                    // stays, and isRefreshing turns true.
                    fragment.isRefreshing =
                        (fragment.pageOffset == 0 || fragment.pageOffset == 1 || fragment.pageOffset == fragment.currentPage).also { if (!it) fragment.currentPage += 1 }

                    // Stops the activity's progress indicator, but only when the host is a
                    // BaseActivity.
                    if (fragment.isAdded && fragment.requireActivity() is BaseActivity<*>) {
                        (fragment.requireActivity() as BaseActivity<*>).dismissProgress()
                    }
                } else {
                    // No page data here, so isFirstPage and the view state below are still
                    // updated.
                    response.error?.message
                }
            } else {
                // Throws when the response itself is null or carries no error message.
                response!!.error?.message!!
            }

            // Set after each response that gets this far, whether or not it carried list data.
            fragment.isFirstPage = false

            // The choice depends on the adapter's total item count, not on this page, so an empty
            // later page still shows the items already loaded.
            if (fragment.layoutBottomSheetBinding.recyclerList.adapter != null && fragment.layoutBottomSheetBinding.recyclerList.adapter!!.itemCount > 0) {
                fragment.layoutBottomSheetBinding.centerRelative.visibility = View.GONE
                fragment.layoutBottomSheetBinding.scrollView.visibility = View.VISIBLE
            } else {
                fragment.layoutBottomSheetBinding.scrollView.visibility = View.GONE
                fragment.layoutBottomSheetBinding.centerRelative.visibility = View.VISIBLE
                fragment.layoutBottomSheetBinding.listInclude.imageView.setImageResource(R.drawable.ic_notification)
                fragment.layoutBottomSheetBinding.listInclude.bodyText.visibility = View.GONE
                fragment.layoutBottomSheetBinding.listInclude.captionText.visibility = View.GONE
            }
        }
    }
}
