package app.feed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.IntroImageAdapter
import app.util2.AppHelper
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.TemplateVo
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedTemplateListener

/**
 * Handle template list API response
 */
class TemplateListHandler(private val activity: FeedCreateActivity) :
    Function1<Any?, Unit> {
    /**
     * Invoke the template list handler
     * This handles the template list response and sets up the adapter
     */
    override fun invoke(p1: Any?) {
        // p1 must be a CommonArrayResponse<*>; any other type throws ClassCastException.
        val response = p1 as CommonArrayResponse<*>
        if (response.error == null) {
            if (response.success != null) {
                if (response.success?.data != null) {
                    // The cast assumes the list is a mutable ArrayList, since the next line
                    // inserts into it.
                    val templates = response.success?.data as java.util.ArrayList<TemplateVo>
                    // Empty template placed first in the list
                    templates.add(0, TemplateVo())
                    val adapter = IntroImageAdapter(
                        activity,
                        templates,
                        FeedTemplateListener(activity)
                    )
                    // Templates scroll horizontally; the manager is set before the adapter so the
                    // first layout pass uses it.
                    activity.binding?.itemList?.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
                    activity.binding?.itemList?.setAdapter(adapter)
                }
            }
        } else {
            AppHelper.showError(
                activity,
                response.error!!,
                response.error?.message.toString()
            )
        }
    }
}
