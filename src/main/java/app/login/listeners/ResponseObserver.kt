/*
 * One observer class serves several screens. kind picks the branch, and target is cast to that
 * screen's fragment, so a wrong pair fails with ClassCastException. Each branch reads a
 * CommonResponse. Errors go to ErrorHandler. On success the branch writes the fragment's fields
 * directly, such as schedules, hasNextPage or productVideos, and then refreshes its views. Kinds
 * with no branch do nothing.
 */
package app.login.listeners

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import app.mysession.MyScheduleMeetingsFragment
import app.util2.AppHelper
import app.weldetec.ExhibitorBannerFragment
import app.weldetec.WeldeTecProductVideosFragment
import com.torritra.common.AppFragmentState
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.BaseActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import errorhandling.ErrorHandler
import org.json.JSONArray
import org.json.JSONException

/**
 * Observer shared by several screens; [kind] says which screen [target] is. 7: the booth banners'
 * save (exhibitors/save-exhibitor-info), 8: the booth data behind the product videos tab. The other
 * kinds its callers pass (3 the call screen's people, 5 the quiz contest list) are their screens' to
 * handle. 9: a page of the MEETINGS tab's meetings (users/meetings).
 */
class ResponseObserver(val kind: Int, val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            7 -> {
                val fragment = target as ExhibitorBannerFragment
                val response = value as CommonResponse<*>
                (fragment.requireActivity() as BaseActivity<*>).dismissProgress()
                if (response.error == null) {
                    AppHelper.showToastDefault(
                        fragment.requireActivity(), response.success?.message ?: "",
                        fragment.requireActivity().window.decorView as ViewGroup, 3000
                    )
                    // The banners sit on the booth profile page (index 1) of the booth admin's tabs.
                    val bundle = Bundle()
                    // The replaced fragment stack opens on the page given under this key.
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    (fragment.requireActivity() as WeldeTecActivity).navigator.replaceAllFragments(
                        AppFragmentState.EXHIBITOR_CENTRAL, bundle
                    )
                } else {
                    // On error the screen stays where it is and only the error handler runs.
                    ErrorHandler.handle(response, AppHelper, fragment.requireActivity(), response.error)
                }
            }
            9 -> {
                val fragment = target as MyScheduleMeetingsFragment
                val response = value as CommonResponse<*>
                // Both flags are cleared on any reply, error included, so scrolling or pulling
                // down can try again.
                fragment.isLoadingMore = false
                fragment.isRefreshing = false
                if (response.error != null) {
                    ErrorHandler.handle(response, AppHelper, fragment.requireActivity(), response.error)
                    return
                }
                // Data that is missing leaves meetings null; nothing is added, but the list is
                // still cleared on the first page.
                val meetings = (response.success?.data as MeetingResponse?)?.meetings
                // The first page replaces the list; later pages add to it. More pages follow while
                // the page just read is below the total.
                if (fragment.offset <= 1) fragment.schedules.clear()
                meetings?.listitem?.let { fragment.schedules.addAll(it) }
                fragment.itemCount = fragment.schedules.size
                // Example: currentPage 2 of totalPages 3 gives true. Page 3 of 3 gives false. A
                // missing total counts as 0, so paging stops.
                fragment.hasNextPage = (meetings?.currentPage ?: fragment.offset) < (meetings?.totalPages ?: 0)
                // notifyDataSetChanged redraws the whole list, since the first page may have
                // replaced every row.
                fragment.adapter?.notifyDataSetChanged()
                fragment.updateEmptyState()
            }
            8 -> {
                val fragment = target as WeldeTecProductVideosFragment
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    ErrorHandler.handle(response, AppHelper, fragment.requireActivity(), response.error)
                    return
                }
                // Missing data becomes an empty ExhibitorResponse, so the field is never null
                // after this.
                fragment.exhibitorResponse = response.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
                val videos = fragment.exhibitorResponse.productVideos
                // A new answer replaces the list; "[[]]" is the server's empty marker.
                fragment.productVideos.clear()
                if (!videos.isNullOrEmpty() && videos != fragment.placeholder) {
                    try {
                        val array = JSONArray(videos)
                        for (i in 0 until array.length()) {
                            // getJSONObject throws JSONException when an element is not an object.
                            // optString gives "" for a missing key.
                            val ob = array.getJSONObject(i)
                            fragment.productVideos.add(
                                ProductVideoModel(
                                    caption = ob.optString("caption"), link = ob.optString("link"),
                                    youtube_link = ob.optString("youtube_link"), type = ob.optString("type"),
                                    thumb = ob.optString("thumb")
                                )
                            )
                        }
                    } catch (e: JSONException) {
                        // A parse error stops the loop. Videos read before it stay in the list.
                        e.printStackTrace()
                    }
                }
                if (fragment.productVideos.isNotEmpty()) {
                    // The adapter is built again on each reply from the new list.
                    fragment.setupAdapter(fragment.requireActivity())
                } else {
                    // With no videos the bottom bar shows the empty-state image and the list is
                    // hidden.
                    fragment.binding.bottomBar.visibility = View.VISIBLE
                    fragment.binding.list.visibility = View.GONE
                    fragment.binding.image.setImageDrawable(
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.ic_empty_ec_video, fragment.requireActivity().theme)
                    )
                }
            }
        }
    }
}
