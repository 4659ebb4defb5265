/*
 * On a non-null Long, switches the host profile sheet to its blocked-user view: block and unblock
 * clicks go to the host, unblock is enabled, the body shows the blocked message, and the report
 * icon and scroll area give way to the blocked-user panel.
 */
package app.ui

import com.torritra.geckocon24.R
import app.utils.ViewVisibility

class BlockUserClickHandler(val host: PeopleProfileBottomSheet) : Function1<Long?, Unit> {
    override fun invoke(value: Long?) {
        // A null value leaves the sheet unchanged.
        if (value != null) {
            host.layoutBottomSheetBinding.toolbarBinding.blockOption.setOnClickListener(host)
            host.layoutBottomSheetBinding.toolbarBinding.unblockOption.setOnClickListener(host)
            host.layoutBottomSheetBinding.toolbarBinding.unblockOption.applyEnabledState(true)
            host.layoutBottomSheetBinding.bodyText.text = host.getString(R.string.USER_BLOCKED)
            val target = host.layoutBottomSheetBinding.ivReportOption
            ViewVisibility.makeInvisible(target)
            val parent = host.layoutBottomSheetBinding.toolbarBinding.blockedUserParent
            ViewVisibility.show(parent)
            ViewVisibility.hide(host.layoutBottomSheetBinding.bottomSheetNestedScroll)
        }
    }
}
