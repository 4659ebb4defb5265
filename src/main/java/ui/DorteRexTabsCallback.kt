/*
 * Rebuilds the exhibitor tab sections in the fragment's firstLayout from a CommonResponse that it
 * receives as a plain function argument. On a response without an error, it takes the exhibitor
 * list, clears the layout and, only when the host is a MainActivity, builds header names from the
 * activity's categories plus at most one virtual booth tab label. Each header is paired by index
 * with an event subsection, which supplies its category names and ids. Each header's section is
 * then added through fragment.addExhibitorSection.
 */
package ui

import app.listeners2.BaseBindingActivity
import android.view.View
import com.torritra.models.common.CommonResponse
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.ui.activity.main.MainActivity

class DorteRexTabsCallback(val fragment: ReceptionFragment):(Any?) -> Unit  {

    override fun invoke(p1: Any?) {
        // The nullable cast lets null through, so the cast throws only when p1 is non-null and of
        // another type.
        val mRes = p1 as CommonResponse<*>?

        if (mRes?.error == null) {
            val data = mRes?.success?.data as ExhibitorListResponse?
            val exhibitorList = data!!.exhibitors

            // Clearing first means each response replaces the earlier sections instead of adding
            // to them.
            fragment.binding?.firstLayout?.removeAllViews()
            fragment.binding?.firstLayout?.invalidate()

            if (fragment.hostActivity is MainActivity) {
                val finalList = ArrayList<String>()
                // Categories come first so that header positions match eventSubsections indices;
                // the virtual booth label, when present, is always last.
                finalList.addAll((fragment.hostActivity as BaseBindingActivity<*>).categories)
                var dorteRex = false;
                // The virtual booth tab is only added when exactly one such tab exists
                fragment.getWebTabs((fragment.hostActivity as MainActivity).stateCallResponse)
                    ?.singleOrNull { webTab -> webTab?.eventSectionMetaName == "VIRTUAL_BOOTH" }
                    ?.let {
                        finalList.add(it.label ?:"")
                        dorteRex = true
                    }
                if (finalList.isNotEmpty()) {
                    fragment.binding?.firstLayout?.visibility = View.VISIBLE
                    for (i in 0 until finalList.size) {
                        val headerName = finalList[i]
                        println("Header = $headerName")
                        val categoryList = ArrayList<String>()
                        // Both ids default to 0 and stay 0 when there is no subsection at this
                        // index or its category list is empty.
                        var eventSectionID: Int? = 0;
                        var subSectionID: Int? = 0;
                        // Example: with 3 categories, a booth tab and 3 subsections, the booth
                        // header has i = 3, fails this check and gets an empty category list with
                        // ids of 0.
                        if ((fragment.hostActivity as MainActivity).eventSubsections?.size ?: 0 > i) {
                            val chUtil =
                                (fragment.hostActivity as MainActivity).eventSubsections?.get(i) as EventSubsectionsItem?;
                            if (!chUtil?.categoryList.isNullOrEmpty()) {
                                // The first category's section and subsection ids stand for the
                                // whole header.
                                eventSectionID = chUtil?.categoryList?.get(0)?.eventSectionId?.toInt();
                                subSectionID = chUtil?.categoryList?.get(0)?.eventSubsectionId?.toInt();
                                for (k in (chUtil?.categoryList?.indices ?: ArrayList<Int>())) {
                                    val exhibitorCategoryName =
                                        chUtil?.categoryList?.get(k)?.exhibitorCategoryName ?: ""

                                    categoryList.add(exhibitorCategoryName)
                                }
                            }
                        }
                       // The true flag goes only to the last header, and only when a booth tab was
                       // appended. Positions passed are 1-based, so the first header gets 1.
                       if(dorteRex){
                           if (finalList.size - 1 == i) {
                                   fragment.addExhibitorSection(
                                       exhibitorList,
                                       fragment.binding?.firstLayout!!,
                                       headerName,
                                       categoryList,
                                       i + 1,
                                       true,
                                       eventSectionID,
                                       subSectionID
                               )
                           } else {
                               fragment.addExhibitorSection(
                                   exhibitorList,
                                   fragment.binding?.firstLayout!!,
                                   headerName,
                                   categoryList,
                                   i + 1,
                                   false,
                                   eventSectionID,
                                   subSectionID
                               )
                           }

                       }else{
                           fragment.addExhibitorSection(
                               exhibitorList,
                               fragment.binding?.firstLayout,
                               headerName,
                               categoryList,
                               i + 1,
                               false,
                               eventSectionID,
                               subSectionID
                           )
                       }

                    }
                }
            }
        }
    }
}
