/*
 * Runs one deferred UI or upload step, chosen by an integer kind, against two untyped objects
 * given at construction. Each branch casts those objects to the types it expects, so a pair that
 * does not fit the kind fails with a ClassCastException when the runnable runs. The steps select a
 * bottom navigation tab, rebuild a meeting slot list, start a brochure upload, or pass profile
 * changes to a view model.
 */
package app.tasks

import adapters.DateSlotsAdapter
import app.productvideo.BaseActivity
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.MeetingDates
import com.torritra.models.TabsModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import app.databinding.MainActivityBinding
import app.weldetec.BrochureUploadFragment
import app.weldetec.UploadCallback
import app.weldetec.UploadProgressListener2
import app.profile2.InterestsFragment
import app.profile2.PersonalInfoFragment
import app.profile2.SocialLinksFragment
import kotlin.jvm.internal.Ref
import app.ui.OpenSlotsBuilder
import app.ui.ScheduleMeetingBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import java.io.File

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the two objects it was created with.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    override fun run() {
        // Any kind without a branch here does nothing, because this when is a statement with no
        // else.
        when (kind) {
            // Kinds 0 to 7 and the last kind were the libraries' own actions (fragment strict mode,
            // profile installer, job scheduler, player, Firebase executors and performance monitoring,
            // the scanner's camera) that R8 had merged into this class; the libraries run them from
            // their own classes.
            8 -> {
                val activity = first as MainActivity
                val selectedTab = second as TabsModel
                // Tabs match on tabOrignalName, not identity, so a copy of a tab with the same
                // name still counts; only the first match is used.
                val matchedTabs = activity.tabList.filter {
                    it.tabOrignalName == selectedTab.tabOrignalName
                }
                val tempList = matchedTabs.firstOrNull()
                val bottomNav =
                    (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav
                val bottomNavMenu = bottomNav.menu
                // All three conditions must hold: the menu has items, a tab is still pending, and
                // the chosen tab is in tabList. Otherwise the pending tab is cleared so it is not
                // tried again.
                if (bottomNavMenu.size() > 0 && activity.pendingTab != null && tempList != null) {
                    // These flags are set before selectedItemId is assigned, so any item-selected
                    // listener fired by that assignment already sees them.
                    activity.skipSelection = true
                    activity.pendingTab = null
                    activity.isNavigating = true
                    (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav.selectedItemId =
                        (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav.menu.size() - 1
                    // The item id is the last menu position, so a four-item menu gets id 3; the
                    // exact tab is then highlighted through navMenuAdapter by tabId, which is
                    // skipped when the adapter is null.
                    activity.navMenuAdapter?.selectTab(selectedTab.tabId)
                } else {
                    // If the tab is not found or conditions not met, reset pendingTab
                    activity.pendingTab = null
                }
            }

            9 -> {
                val sheet = first as ScheduleMeetingBottomSheet
                val updatedList = second as ArrayList<MeetingDates>
                val existingList = sheet.meetingDates
                // A missing start or end date becomes 0 milliseconds instead of throwing.
                val endDateMillis = sheet.endDate?.time ?: 0L
                val startDateMillis = sheet.startDate?.time ?: 0L
                println("List of meetings = ${updatedList.size}")
                // The adapter lists the sheet's current meetingDates, while the new list goes to
                // OpenSlotsBuilder along with the date range.
                sheet.layoutBottomSheetBinding.replyList.adapter = DateSlotsAdapter(
                    existingList as ArrayList<MeetingDates>,
                    ScheduleMeetingBottomSheet::class.java.simpleName,
                    sheet.activityToPass,
                    sheet.contextToPass,
                    OpenSlotsBuilder(
                        sheet,
                        endDateMillis,
                        startDateMillis,
                        updatedList
                    )
                )
                // This runs on the view's message queue after the new adapter is set, and it uses
                // the size of existingList, not updatedList.
                sheet.layoutBottomSheetBinding.replyList.post {
                    sheet.changeUiVisibilityClash(existingList.size)
                }
            }

            10 -> {
                val fragment = first as BrochureUploadFragment
                val fileInfo = second as Ref.ObjectRef<*>
                // Element holds a path string, and only its last segment is kept: /a/b/deck.ppt
                // gives deck.ppt.
                fragment.realFileName = File((fileInfo.element as String).toString()).name
                // The fragment must be attached to a WeldeTecActivity or the cast fails; both the
                // upload callback and the progress listener report to this same fragment.
                val uploadType = MediaUploadType.BROCHURE.toString()
                (fragment.requireActivity() as WeldeTecActivity).uploadMedia(
                    File((fileInfo.element as String).toString()),
                    "application/vnd.ms-powerpoint",
                    uploadType,
                    UploadCallback(fragment),
                    UploadProgressListener2(fragment),
                    true
                )
            }

            11 -> {
                val fragment = first as InterestsFragment
                val request = second as Request<Payload<*>>
                // The prepared request is passed on unchanged.
                fragment.viewModel.submitProfileFields(request)
            }

            12 -> {
                val fragment = first as PersonalInfoFragment
                val result = second as UrlListsItem

                // A detached fragment has a null activity, so the progress dismissal is skipped.
                if (fragment.activity is BaseActivity<*>) {
                    (fragment.activity as BaseActivity<*>).dismissProgress()
                }

                // One fileName is stored as both original and thumb. If profileResponse or its
                // pictures are null, the in-memory update is skipped, but AppPrefs are still
                // written.
                fragment.profileResponse?.profilePictures?.orignal = result.fileName
                fragment.profileResponse?.profilePictures?.thumb = result.fileName
                AppPrefs.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileThumb", result.fileName)
                AppPrefs.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileOriginal", result.fileName)

                // When firstName is null, the placeholder letter is taken from an empty string.
                GlideHelper.loadProfileImage(
                    fragment.binding.imgProfile,
                    fragment.binding.imgProfile.context,
                    fragment.profileResponse?.profilePictures?.thumb,
                    AppHelper.firstLetter(fragment.profileResponse?.firstName ?: "")
                )
                // The update sends only profilePictures, read after the changes above.
                val request = Request(
                    Payload(
                        ProfileUpdateRequest(
                            profilePictures = fragment.profileResponse?.profilePictures
                        )
                    )
                )

                fragment.binding.progressOverlay.isLoading = false
                fragment.viewModel.updateProfile(request)
            }

            // Same as kind 11, but through profileViewModel.
            13 -> {
                (first as SocialLinksFragment).profileViewModel.submitProfileFields(second as Request<Payload<*>>)
            }

        }
    }
}
