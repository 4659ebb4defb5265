/*
 * Takes an attendee block status but never reads it: it always resets the profile sheet to its
 * unblocked layout and decides whether the report option shows. The option is hidden only when the
 * profile's attendeeId equals the signed-in user's stored id.
 */
package app.ui

import android.view.View
import app.util2.AppPrefs

class ReportOptionVisibilityHandler(
    private val owner: PeopleProfileBottomSheet,
) : Function1<String?, Unit> {
    override fun invoke(attendeeBlockStatus: String?) {
        owner.initializeViews()
        owner.layoutBottomSheetBinding.toolbarBinding.blockedUserParent.setVisibility(View.GONE)
        owner.layoutBottomSheetBinding.bottomSheetNestedScroll.setVisibility(View.VISIBLE)
        // The stored id is read from AppPrefs under its key and defaults to an empty string when
        // absent.
        if (owner.attendeeId == AppPrefs.getInstance(owner.requireActivity())
                ?.getString("LoggedInUSerMongoId", "")
        ) {
            // INVISIBLE keeps the icon's layout space, so the toolbar does not shift.
            owner.layoutBottomSheetBinding.ivReportOption.setVisibility(View.INVISIBLE)
        } else {
            owner.layoutBottomSheetBinding.ivReportOption.setVisibility(View.VISIBLE)
        }
    }
}
