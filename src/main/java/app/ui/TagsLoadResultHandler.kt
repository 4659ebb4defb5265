/*
 * Turns a loaded list of reason strings into unselected Tags and installs them as the report
 * sheet's list adapter. An error response is shown through AppHelper and stops processing. Missing
 * or empty data returns quietly.
 */
package app.ui

import adapters.h
import app.util2.AppHelper
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.feeds.Tags
import contest.ui.NoOpStringCallback
import contest.ui.TagsAdapter

class TagsLoadResultHandler(
    private val owner: ReportOptionsSheet,
) : Function1<CommonArrayResponse<*>, Unit> {
    override fun invoke(response: CommonArrayResponse<*>) {
        val error = response.error
        if (error != null) {
            AppHelper.instance.showError(owner.getActivityToPass(), error, "")
            return
        }
        // Every early return leaves any earlier reasonPicker and list adapter in place.
        if (response.success?.data == null) {
            return
        }
        val data = response.success!!.data
        if (data.isNullOrEmpty()) {
            return
        }
        // Elements are treated as strings, and each becomes one Tags title in the same order. For
        // example, three strings give three tags, all with selected false.
        val listData = data as ArrayList<String>
        val reasons = ArrayList<Tags>()
        var index = 0
        val count = listData.size
        while (index < count) {
            val tag: Tags = Tags()
            tag.title = listData[index]
            tag.selected = false
            reasons.add(tag)
            ++index
        }
        // The new adapter replaces reasonPicker on the owner before the list is pointed at it, and
        // its callback is NoOpStringCallback.
        owner.reasonPicker = TagsAdapter(owner.contextToPass, reasons, NoOpStringCallback)

        owner.layoutBottomSheetBinding.list.setAdapter(owner.reasonPicker)
        owner.reasonPicker?.h()
    }
}
