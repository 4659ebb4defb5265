package app.tasks

import adapters.DateSlotsAdapter
import android.app.job.JobParameters
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.e_2
import androidx.fragment.app.strictmode.Violation
import androidx.profileinstaller.ProfileInstallerInitializer
import app.productvideo.BaseActivity
import camera.CameraController
import camera.PreviewListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.concurrent.g_2
import com.google.firebase.concurrent.`g_2$a`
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
import concurrency.ResolvingFuture
import app.databinding.MainActivityBinding
import decoder.DecoderStats
import app.weldetec.BrochureUploadFragment
import app.weldetec.UploadCallback
import app.weldetec.UploadProgressListener2
import perf.PerfPrefsCache
import app.profile2.InterestsFragment
import app.profile2.PersonalInfoFragment
import app.profile2.SocialLinksFragment
import refs.ItemHolder
import app.ui.OpenSlotsBuilder
import app.ui.ScheduleMeetingBottomSheet
import app.util2.AppHelper
import app.util2.AppPrefs
import video.VideoCounters
import video.VideoEventListener
import java.io.File
import java.util.Random
import java.util.concurrent.Callable

/**
 * Runnable that performs one of several deferred actions, chosen by [kind],
 * on the two objects it was created with.
 */
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Runnable {
    /**
     * Every branch casts first and second to fixed types chosen by kind, so a runnable built with
     * a mismatched pair fails with ClassCastException when run, not when created.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val tag = first as String
                val violation = second as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $tag", violation)
                // Rethrowing the violation after logging is what makes the penalty fatal; the log
                // line is written first so the tag survives the crash.
                throw violation
            }

            1 -> {
                val initializer = first as ProfileInstallerInitializer
                val context = second as Context
                // From API 28 the handler comes from ProfileInstallerInitializer.b_2; older
                // releases use a plain main-looper Handler. Both post to the main thread.
                val handler = if (Build.VERSION.SDK_INT >= 28) {
                    ProfileInstallerInitializer.b_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is always 1000, so nextInt returns 0..999 and the delay falls
                // between 5000 and 5999 ms.
                val delayMs = Random()
                    .nextInt(Math.max(1000, 1)) + 5000
                handler.postDelayed(
                    androidx.activity.b_2(2, context),
                    delayMs.toLong()
                )
            }

            2 -> {
                val service = first as JobInfoSchedulerService
                val params = second as JobParameters
                // Passing false tells the job scheduler the work is done and needs no reschedule.
                service.jobFinished(params, false)
            }

            3 -> {
                val audioSink = first as com.google.android.exoplayer2.audio.a_2.a_3
                val counters = (second as DecoderStats).also {
                    audioSink.b.D(it)
                }
            }

            4 -> {
                val callback = first as com.google.android.exoplayer2.drm.b_2.a_2
                val helper = second as com.google.android.exoplayer2.drm.b_2
                helper.a0(callback.a, callback.b)
            }

            5 -> {
                val source = first as VideoEventListener.Dispatcher
                val counters = (second as VideoCounters).also {
                    source.listener.onCountersUpdated(it)
                }
            }

            6 -> {
                val callable = first as Callable<*>
                val taskParameters = second as g_2.b_2
                // Resolve the future with the call's result, or fail it with the thrown exception
                try {
                    // If call() throws, nothing is written to the future and the catch branch
                    // fails it instead.
                    var result = callable.call()
                    val promise = (taskParameters as `g_2$a`).`this$0`
                    // A null result is swapped for NULL_RESULT because a null value in the future
                    // means it is still unset.
                    val normalized = if (result == null) ResolvingFuture.NULL_RESULT else result
                    // The compare-and-set only succeeds while the future holds null, so a future
                    // already completed or cancelled keeps its first value and complete is not
                    // called twice.
                    if (ResolvingFuture.atomics.casValue(promise, null, normalized)) {
                        ResolvingFuture.complete(promise)
                    }
                } catch (exception: Exception) {
                    (taskParameters as `g_2$a`).a(exception)
                }
            }

            7 -> {
                val holder = first as PerfPrefsCache
                val context = second as Context?
                if (holder.prefs == null && context != null) {
                    holder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }

            8 -> {
                val activity = first as MainActivity
                val selectedTab = second as TabsModel
                val matchedTabs = activity.tabList.filter {
                    it.tabOrignalName == selectedTab.tabOrignalName
                }
                // Only the first tab whose original name matches is used; with no match tempList
                // is null and the else branch runs.
                val tempList = matchedTabs.firstOrNull()
                val bottomNav =
                    (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav
                val bottomNavMenu = bottomNav.menu
                // All three checks are needed: an empty menu has no last item to select, a cleared
                // pendingTab means the request was already handled, and a null match means the tab
                // no longer exists.
                if (bottomNavMenu.size() > 0 && activity.pendingTab != null && tempList != null) {
                    // These flags are set before selectedItemId changes so the selection listener
                    // that fires from it can tell this is a programmatic switch.
                    activity.skipSelection = true
                    activity.pendingTab = null
                    activity.isNavigating = true
                    (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav.selectedItemId =
                        (activity.mBinding as MainActivityBinding).staticBottomNavigationView.bottomNav.menu.size() - 1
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
                // A missing start or end date becomes 0 ms.
                val endDateMillis = sheet.endDate?.time ?: 0L
                val startDateMillis = sheet.startDate?.time ?: 0L
                println("List of meetings = ${updatedList.size}")
                // The adapter shows existingList, while updatedList goes only to OpenSlotsBuilder.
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
                // Posting waits until the list has taken the new adapter before the clash UI is
                // updated from the list size.
                sheet.layoutBottomSheetBinding.replyList.post {
                    sheet.changeUiVisibilityClash(existingList.size)
                }
            }

            10 -> {
                val fragment = first as BrochureUploadFragment
                val fileInfo = second as ItemHolder
                // Only the file name is kept for display; the full path is passed to the upload
                // below.
                fragment.realFileName = File((fileInfo.value as String).toString()).name
                val uploadType = MediaUploadType.BROCHURE.toString()
                (fragment.requireActivity() as WeldeTecActivity).uploadMedia(
                    File((fileInfo.value as String).toString()),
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
                fragment.viewModel.submitProfileFields(request)
            }

            12 -> {
                val fragment = first as PersonalInfoFragment
                val result = second as UrlListsItem

                // The progress dialog is dismissed only when the host is a BaseActivity; otherwise
                // this step is skipped.
                if (fragment.activity is BaseActivity<*>) {
                    (fragment.activity as BaseActivity<*>).dismissProgress()
                }

                // The original and the thumbnail both point at the same uploaded file name.
                fragment.profileResponse?.profilePictures?.orignal = result.fileName
                fragment.profileResponse?.profilePictures?.thumb = result.fileName
                // Both prefs keys get the same file name so the stored profile image matches the
                // one just uploaded.
                AppPrefs.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileThumb", result.fileName)
                AppPrefs.getInstance(fragment.requireContext())
                    ?.putString("LoggedInUserProfileOriginal", result.fileName)

                GlideHelper.loadProfileImage(
                    fragment.binding.imgProfile,
                    fragment.binding.imgProfile.context,
                    fragment.profileResponse?.profilePictures?.thumb,
                    AppHelper.firstLetter(fragment.profileResponse?.firstName ?: "")
                )
                // Only profilePictures is sent, so other profile fields are left out of this
                // update.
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

            13 -> {
                (first as SocialLinksFragment).profileViewModel.submitProfileFields(second as Request<Payload<*>>)
            }

            else -> {
                val camera = first as CameraController
                val previewListener = second as PreviewListener
                // The preview request is dropped when the camera is closed instead of being queued
                // on the camera thread.
                if (!camera.isOpen) {
                    Log.d("b", "Camera is closed, not requesting preview")
                } else {
                    camera.cameraThread.enqueue(e_2(16, camera, previewListener))
                }
            }
        }
    }
}
