/*
 * Observes a person's blocked state and switches PeopleProfileBottomSheet between a blocked view
 * and the normal profile view. A non-null value wires the block and unblock buttons to the
 * fragment, expands the sheet, shows the blocked text and hides the report icon and the scrolling
 * body. A null value rebuilds the normal views.
 */
package app.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.models.block.user.BlockedUsers
import app.util2.AppPrefs

class BlockedUsersHandler(private val fragment: PeopleProfileBottomSheet) : Function1<BlockedUsers?, Unit> {

    override fun invoke(blockedUsers: BlockedUsers?) {

        if(blockedUsers != null) {
            fragment.layoutBottomSheetBinding.toolbarBinding.unblockButton.setOnClickListener(fragment)
            fragment.layoutBottomSheetBinding.toolbarBinding.blockButton.setOnClickListener(fragment)
            fragment.layoutBottomSheetBinding.toolbarBinding.blockButton.applyEnabledState(true)

            fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            fragment.layoutBottomSheetBinding.bodyText.text = fragment.getString(R.string.USER_BLOCKED)
            fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
            fragment.layoutBottomSheetBinding.toolbarBinding.blockedUserParent.visibility = View.VISIBLE
            fragment.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.GONE
        }else{
            // This runs first, so the visibility changes below take effect over anything it sets.
            fragment.initializeViews()
            fragment.layoutBottomSheetBinding.toolbarBinding.blockedUserParent.visibility = View.GONE
            fragment.layoutBottomSheetBinding.bottomSheetNestedScroll.visibility = View.VISIBLE
            // The report icon is hidden on the user's own profile. If the prefs instance is null,
            // the right side is null and the icon stays visible.
            if(fragment.attendeeId == AppPrefs.getInstance(fragment.requireActivity())?.getString("LoggedInUSerMongoId", "")){
               fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.INVISIBLE
            }else{
                fragment.layoutBottomSheetBinding.ivReportOption.visibility = View.VISIBLE
            }
        }
    }
}
