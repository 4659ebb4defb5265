/*
 * Shows one scheduled meeting in a bottom sheet dialog: the other party, the time range and date,
 * the location, the request status and a join control. The constructor's schedule drives
 * everything. onCreateDialog reads it once, together with saved preferences such as the 24-hour
 * flag, the logged-in user id and the on-site flag, and fills the bound layout from them. A join
 * tap does one of two things. If a stored video token exists, it opens MeetingVideoActivity
 * directly. If not, it asks MeetingJoinViewModel to join and observes the response through
 * JoinCompletionHandler. A countdown to the start time begins when the dialog is built and is
 * cancelled when the sheet is dismissed.
 */
package meeting.schedule.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.meeting.ListSchedule
import com.torritra.ui.activity.BaseActivity
import com.torritra.ui.activity.MeetingVideoActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import config.EventConfig
import app.databinding.SessionDetailBinding5
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import app.util2.AppPrefs
import app.util2.AppPrefsKey
import app.util2.DateTimeUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.MeetingJoinRequest
import network.NetworkUtils
import java.util.Calendar
import meeting.schedule.ui.MeetingCountdownTimer as CountDownTimerHelper

/**
 * Both arguments default to null. schedule is read with safe calls throughout onCreateDialog.
 * lifecycleOwner is asserted non-null only when a join request is sent without a video token.
 */
class MyScheduleMeetingBottomSheet(
    val schedule: ListSchedule? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : ComponentManagerFragment(MyScheduleMeetingBottomSheet::class.java.simpleName) {

    /**
     * Scoped to this fragment through viewModels(). It sends the join request and exposes
     * meetingJoinResponse, which the join tap observes.
     */
    val viewModel: MeetingJoinViewModel by viewModels()
    /**
     * Assigned in onCreateDialog from the sheet container. Being lateinit, it throws if read
     * before that method runs.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has lost its meeting and owner, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Removes the dim flag added in onCreateDialog before the default cancel handling. onDismiss
     * removes it too, which covers dismissals that are not cancels.
     */
    override fun onCancel(dialog: DialogInterface) {
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    /**
     * Bound layout inflated in onCreateDialog. Being lateinit, it is usable only after that method
     * has run.
     */
    lateinit var fragmentMyScheduleMeetingBottomSheetBinding: SessionDetailBinding5;
    /**
     * Set to the schedule only just before a token-less join request is sent.
     */
    var meetingSchedule: ListSchedule? = null;
    /**
     * The name, picture and job fields are filled from whichever party is not the logged-in user
     * (see the target check in onCreateDialog). An empty string means the value was absent.
     */
    var firstName: String = "";
    var fullName: String = "";
    var lastName: String = "";
    /**
     * Stays empty unless the chosen party has a non-empty thumbnail or original picture URL.
     */
    var profileImageUrl: String = "";
    var groups: List<String>? = listOf()
    var thumbUrl: String = "";
    var originalImageUrl: String = "";
    var designation: String = "";
    var organisationName: String = "";
    /**
     * Set in onCreateDialog before the time range is formatted, which depends on it.
     */
    private var timeFormat: String = ""
    var locationTextViewOwner: String = ""

    /**
     * Held so onDismiss can cancel the running countdown. It stays null when the schedule has no
     * start time.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The superclass dialog must be a BottomSheetDialog, or this cast throws.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dims the activity behind the sheet. onCancel and onDismiss clear the flag again.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated without a parent so that setContentView can attach the root. The parent read
        // just below exists only after that call.
        fragmentMyScheduleMeetingBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.fragment_my_schedule_meeting_bottm_sheet,
            null,
            false
        )
        dialog.setContentView(fragmentMyScheduleMeetingBottomSheetBinding.root)

        // BottomSheetBehavior.from needs the container the dialog wraps around the content, not
        // the inflated root itself.
        val parent = fragmentMyScheduleMeetingBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Forces badgeLayout to the _10dp dimension, truncated to whole pixels.
        val notchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        val notchViewLayoutParam = fragmentMyScheduleMeetingBottomSheetBinding.badgeLayout.layoutParams
        notchViewLayoutParam.height = notchHeight
        fragmentMyScheduleMeetingBottomSheetBinding.badgeLayout.layoutParams = notchViewLayoutParam
        // The key is per event: "IS_24_HOUR_FORMAT_" followed by EventConfig.eventId. A missing
        // preference and a null AppPrefs instance both yield false, so "hh:mm a" is the default.
        val prefIs24HourFormat =
            AppPrefs.getInstance(requireContext())?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.eventId, false) == true
        timeFormat = if (prefIs24HourFormat)
            "HH:mm"
        else
            "hh:mm a"

        // Compared, ignoring case, with the schedule's target and requestedBy. This decides whose
        // details are shown and which caption wording is used.
        var loggedInUserId =
            AppPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels;
        // Two thirds of the height, not half. For example, 2400 px gives 2400 - 800 = 1600 px,
        // which is used as both the peek height and the root's minimum height.
        val halfScreenHeight: Int = screenHeight - (screenHeight / 3);

        // The drawable must be a LayerDrawable holding a GradientDrawable layer with the id
        // topCorner, or the casts below throw.
        val layerDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bottom_sheet_top_corners
        ) as LayerDrawable
        // Find the GradientDrawable by its ID
        val defaultTop = layerDrawable.findDrawableByLayerId(R.id.topCorner) as GradientDrawable
        // Change the color of the GradientDrawable
        defaultTop.setColor(
            HDSThemeColorHelper.getColorByKey(
                requireContext(),
                resources.getString(R.string.PRIMARY_COLOR)!!
            )
        )
        // Set the modified LayerDrawable as the background
        fragmentMyScheduleMeetingBottomSheetBinding.containerLayout.background = layerDrawable

        // Opening collapsed at this peek height shows the sheet at two thirds of the screen.
        bottomSheetBehavior.peekHeight = halfScreenHeight;
        fragmentMyScheduleMeetingBottomSheetBinding.root.minimumHeight = halfScreenHeight;
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        fragmentMyScheduleMeetingBottomSheetBinding.descriptionText.text = schedule?.message

        // With a stored video token, only hybrid or in-person setups act. The sheet closes and, if
        // video is enabled, MeetingVideoActivity opens with the schedule, the token and the
        // schedule id as the room. An empty token sends a join request instead.
        fragmentMyScheduleMeetingBottomSheetBinding.actionButton.setOnClickListener {
            // An "APPROVED" status unlocks joining. A missing schedule fails the check, so the
            // non-null assertion below is reached only with a non-null schedule.
            if (schedule?.meetingStatus.equals("APPROVED")) {
                if (schedule!!.meetingStatus.equals("APPROVED")) {
                    if (!TextUtils.isEmpty(
                            AppPrefs.getInstance(requireContext())?.getString(
                                AppPrefsKey.TWILIO_VIDEO_TOKEN,
                                ""
                            )
                        )
                    ) {
                        // With a token present but neither a hybrid nor an in-person setup, the
                        // tap does nothing further.
                        if (AppHelper.isHybrid(requireContext()) || AppHelper.isInPerson(
                                requireContext()
                            )
                        ) {
                            // The sheet is dismissed before the activity or alert appears.
                            // onDismiss also cancels the countdown.
                            dismiss()
                            val isOnsiteMeeting = schedule.isOnsite
                            // A location is forwarded only for on-site meetings. For any other
                            // meeting it is null, so the else branch below runs.
                            val location = if (isOnsiteMeeting == true) schedule.location else null
                            if (AppPrefs.getInstance(requireActivity())?.getBoolean(AppPrefsKey.SHOW_TWILLIO_VIDEO, false) == true
                            ) {
                                val intent = Intent(requireContext(), MeetingVideoActivity::class.java)
                                intent.putExtra("MeetingDetail", schedule)


                                // Both branches send the token and the room id. When the location
                                // has a name, the name and coordinates follow: element 0 goes as
                                // "MultiSkinLat" and element 1 as "MultiSkinLong".
                                if (!location?.loc.isNullOrEmpty()) {
                                    intent.putExtra("MultiSkinToken",
                                        AppPrefs.getInstance(requireContext())?.getString(AppPrefsKey.TWILIO_VIDEO_TOKEN, ""))
                                    intent.putExtra("MultiSkinRoom", schedule.id)
                                    intent.putExtra("MultiSkinLoc",location?.loc)
                                    intent.putExtra("MultiSkinLat",location?.coordinates?.get(0))
                                    intent.putExtra("MultiSkinLong",location?.coordinates?.get(1))
                                    startActivity(intent)
                                } else {
                                    intent.putExtra("MultiSkinToken",
                                        AppPrefs.getInstance(requireContext())?.getString(AppPrefsKey.TWILIO_VIDEO_TOKEN, ""))
                                    intent.putExtra("MultiSkinRoom", schedule.id)
                                    startActivity(intent)
                                }
                            }else{
                                // Shown when the video preference is off. The sheet has already
                                // been dismissed at this point.
                                AppHelper.showAlertDialog(requireContext(), null, "Video feature is disabled", getString(R.string.OK), null, null)
                            }
                        }

                    } else {
                        // Without a video token the meeting is joined through the app's own call
                        // screen (JoinCompletionHandler opens it once the server lets this user in).
                        meetingSchedule = schedule
                        // The third argument passes the current connectivity state to the view
                        // model.
                        viewModel.fetchMeetingJoin(
                            Request(Payload(MeetingJoinRequest(meetingId = schedule.id))),
                            "MEETING_JOIN",
                            NetworkUtils.isNetworkAvailable(requireContext())
                        )
                        // The observer is registered once per sheet instance. Later taps only
                        // resend the request, and the same handler receives every response. The
                        // lifecycleOwner assertion throws if the sheet was built without an owner.
                        if (!isBindingInitialized) {
                            isBindingInitialized = true
                            viewModel.meetingJoinResponse.observe(lifecycleOwner!!, JoinCompletionHandler(this, requireActivity())::invoke)
                        }
                    }
                }



            }
        }
        // Both times are required. The range takes timeFormat and is lowercased, so a 12-hour
        // AM/PM marker reads "am" or "pm". locationText receives the start day alone.
        if (schedule?.meetingStartTimeMilli != null && schedule?.meetingEndTimeMilli != null) {
            fragmentMyScheduleMeetingBottomSheetBinding.statusText.text = formatDateRange(
                schedule.meetingStartTimeMilli!!,
                schedule.meetingEndTimeMilli!!
            ).lowercase()
            fragmentMyScheduleMeetingBottomSheetBinding.locationText.text = formatDate(schedule.meetingStartTimeMilli!!)

        }

        // If the logged-in user is the target, the sheet shows the requester; otherwise it shows
        // the target. Case is ignored in the id comparison.
        if (schedule?.target.equals(loggedInUserId, true)) {
            firstName = schedule?.requestedUser?.firstName ?: ""
            lastName = schedule?.requestedUser?.lastName ?: ""
            groups = schedule?.requestedUser?.groups
            if (schedule?.requestedUser?.profilePictures != null) {
                // A URL is copied only when it is present and non-empty, so the empty initial
                // value is never replaced by another empty one.
                if (schedule.requestedUser?.profilePictures?.thumb != null && !schedule.requestedUser?.profilePictures?.thumb!!.isEmpty()) {
                    thumbUrl = schedule.requestedUser?.profilePictures?.thumb!!
                }
                if (schedule.requestedUser?.profilePictures?.orignal != null && !schedule.requestedUser?.profilePictures?.orignal!!.isEmpty()) {
                    originalImageUrl = schedule.requestedUser?.profilePictures?.orignal!!
                }
            }
            designation = schedule?.requestedUser?.designation ?: ""
            organisationName = schedule?.requestedUser?.organisationName ?: ""
        } else {
            firstName = schedule?.targetUser?.firstName ?: ""
            lastName = schedule?.targetUser?.lastName ?: ""
            groups = schedule?.targetUser?.groups
            if (schedule?.targetUser?.profilePictures != null) {
                if (schedule.targetUser?.profilePictures?.thumb != null && !schedule.targetUser?.profilePictures?.thumb!!.isEmpty()) {
                    thumbUrl = schedule.targetUser?.profilePictures?.thumb!!
                }
                if (schedule.targetUser?.profilePictures?.orignal != null && !schedule.targetUser?.profilePictures?.orignal!!.isEmpty()) {
                    originalImageUrl = schedule.targetUser?.profilePictures?.orignal!!
                }
            }
            designation = schedule?.targetUser?.designation ?: ""
            organisationName = schedule?.targetUser?.organisationName ?: ""
        }
        // trim drops the joining space when a part is missing. For example, "Ana" and "" give
        // "Ana", and two empty parts give "".
        fullName = "$firstName $lastName".trim()
        // The thumbnail is preferred, then the original picture. With neither, the current value
        // (initially empty) is kept, and the image loader still receives the initials.
        profileImageUrl =
            if (thumbUrl.isNotEmpty()) {
                thumbUrl
            } else if (originalImageUrl.isNotEmpty()) {
                originalImageUrl
            } else {
                profileImageUrl
            }

        fragmentMyScheduleMeetingBottomSheetBinding.noteText.text = fullName




        // With both values, the text is designation, the AT string and the organisation, joined by
        // spaces. A single value goes through CommonHelpers.setTrimmedText. With neither, the text
        // is cleared.
        if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
            fragmentMyScheduleMeetingBottomSheetBinding.timeText.text =
                "$designation ${requireContext().resources.getString(R.string.AT)} $organisationName";
        } else if (organisationName.isNotEmpty()) {
            CommonHelpers.setTrimmedText(organisationName, fragmentMyScheduleMeetingBottomSheetBinding.timeText);
        } else if (designation.isNotEmpty()) {
            CommonHelpers.setTrimmedText(designation, fragmentMyScheduleMeetingBottomSheetBinding.timeText);
        } else {
            fragmentMyScheduleMeetingBottomSheetBinding.timeText.text = ""
        }
        // Initials come from the displayed full name, which is why noteText must be set first.
        val initials = AppHelper.getInitials(fragmentMyScheduleMeetingBottomSheetBinding.noteText.text.toString());
        GlideHelper.loadProfileImage(
            fragmentMyScheduleMeetingBottomSheetBinding.avatarImage,
            fragmentMyScheduleMeetingBottomSheetBinding.avatarImage.context,
            profileImageUrl,
            initials,
        );



        // Only a hybrid setup with an on-site meeting uses the JOIN_VIRTUALLY label. Every other
        // case uses JOIN_MEETING.
        if (AppHelper.isHybrid(requireContext())) {
            if (schedule?.isOnsite == true) {
                fragmentMyScheduleMeetingBottomSheetBinding.actionButton.text = requireContext().getString(R.string.JOIN_VIRTUALLY)
            } else {
                fragmentMyScheduleMeetingBottomSheetBinding.actionButton.text = requireContext().getString(R.string.JOIN_MEETING)
            }
        } else {
            fragmentMyScheduleMeetingBottomSheetBinding.actionButton.text = requireContext().getString(R.string.JOIN_MEETING)
        }

        // A pending meeting hides the join control. Only the status text and
        // the virtual-meeting label can appear.
        if (schedule?.meetingStatus.equals("PENDING")) {
            fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.visibility = View.GONE
            if (AppHelper.isHybrid(requireContext())) {
                // The label appears only when this user's IS_ON_SITE preference is on, the meeting
                // is explicitly not on-site (false, not null) and meetingLocation has text.
                if (AppPrefs.getInstance(requireContext())
                        ?.getBoolean("IS_ON_SITE", false) == true && schedule?.isOnsite == false
                ) {
                    if (!schedule?.meetingLocation.isNullOrEmpty()) {
                        fragmentMyScheduleMeetingBottomSheetBinding.labelText.visibility = View.VISIBLE
                        fragmentMyScheduleMeetingBottomSheetBinding.labelText.text = schedule?.meetingLocation
                        fragmentMyScheduleMeetingBottomSheetBinding.labelText.setDrawableTintColor(
                            resources.getString(R.string.ACCENT_COLOR)
                        );
                    }
                }
            }
            fragmentMyScheduleMeetingBottomSheetBinding.actionButton.visibility = View.GONE
            // SENT_PENDING is used when the logged-in user made the request, and PENDING when the
            // request was received. The badge colours come from the theme's warning-yellow keys.
            if (schedule?.requestedBy.equals(loggedInUserId, true)) {
                fragmentMyScheduleMeetingBottomSheetBinding.captionText.text =
                    requireContext().resources.getString(R.string.SENT_PENDING)
            } else {
                fragmentMyScheduleMeetingBottomSheetBinding.captionText.text = requireContext().getString(R.string.PENDING)
            }

            fragmentMyScheduleMeetingBottomSheetBinding.captionText.background = AppHelper.getDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)!!
                ),
                requireContext().resources.getDimension(R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW_5)!!
                ), 0
            )
            fragmentMyScheduleMeetingBottomSheetBinding.captionText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_WARNING_YELLOW)!!
                )
            )

        } else {
            // Every status other than PENDING arrives here, including a null one. Only APPROVED
            // changes the button, footer and label; the accepted caption below applies to all of
            // them.
            val currentTimeMillis = System.currentTimeMillis()
            if (schedule?.meetingStatus.equals("APPROVED")) {
                fragmentMyScheduleMeetingBottomSheetBinding.actionButton.visibility = View.VISIBLE

                // Location display needs a hybrid or in-person setup and the IS_ON_SITE
                // preference. An on-site meeting with a named location shows the name in the
                // footer. An explicitly non-on-site meeting with a meetingLocation shows the
                // label. An on-site meeting without a location shows NO_LOCATION_AVAILABLE_MSG
                // with the other party's name. Anything else hides both.
                if ((AppHelper.isHybrid(requireContext()) || AppHelper.isInPerson(requireContext()))) {
                    if (AppPrefs.getInstance(requireContext())
                            ?.getBoolean("IS_ON_SITE", false) == true
                    ) {
                        if (schedule?.isOnsite == true && !schedule?.location?.loc.isNullOrEmpty()) {
                            fragmentMyScheduleMeetingBottomSheetBinding.countText.text =
                                schedule?.location?.loc ?: ""
                            fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.visibility = View.VISIBLE
                            fragmentMyScheduleMeetingBottomSheetBinding.labelText.visibility = View.GONE
                            fragmentMyScheduleMeetingBottomSheetBinding.countText.setTextColor(
                                HDSThemeColorHelper.getThemeColor(requireContext(), null)
                            )
                        } else if (schedule?.isOnsite == false && !schedule?.meetingLocation.isNullOrEmpty()) {
                            fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.isGone = true
                            fragmentMyScheduleMeetingBottomSheetBinding.labelText.isVisible = true
                            fragmentMyScheduleMeetingBottomSheetBinding.labelText.text = schedule?.meetingLocation
                            fragmentMyScheduleMeetingBottomSheetBinding.labelText.setDrawableTintColor(
                                resources.getString(R.string.ACCENT_COLOR)
                            );
                        } else if (schedule?.isOnsite == true) {
                            fragmentMyScheduleMeetingBottomSheetBinding.countText.text =
                                requireContext().getString(R.string.NO_LOCATION_AVAILABLE_MSG, fullName)
                            fragmentMyScheduleMeetingBottomSheetBinding.countText.setTextColor(
                                HDSThemeColorHelper.getThemeColor(requireContext(), null)
                            )
                            fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.visibility = View.VISIBLE
                        } else {
                            fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.isGone = true
                            fragmentMyScheduleMeetingBottomSheetBinding.labelText.isGone = true
                        }
                    } else {
                        fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.isGone = true
                        fragmentMyScheduleMeetingBottomSheetBinding.labelText.isGone = true
                    }
                } else {
                    fragmentMyScheduleMeetingBottomSheetBinding.footerLayout.isGone = true
                    fragmentMyScheduleMeetingBottomSheetBinding.labelText.isGone = true
                }
            }

            // Same sender/receiver split as in the pending case, but with positive-green theme
            // colours.
            if (schedule?.requestedBy.equals(loggedInUserId, true)) {
                fragmentMyScheduleMeetingBottomSheetBinding.captionText.text =
                    requireContext().resources.getString(R.string.SENT_ACCEPTED)
            } else {
                fragmentMyScheduleMeetingBottomSheetBinding.captionText.text = requireContext().resources.getString(R.string.ACCEPTED)
            }
            fragmentMyScheduleMeetingBottomSheetBinding.captionText.setTextColor(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_POSITIVE_GREEN)!!
                )
            )

            fragmentMyScheduleMeetingBottomSheetBinding.captionText.background = AppHelper.getDrawable(
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)!!
                ),
                requireContext().resources.getDimension(R.dimen._3sdp),
                0,
                HDSThemeColorHelper.getColorByKey(
                    requireContext(),
                    resources.getString(R.string.SEMANTIC_POSITIVE_GREEN_5)!!
                ), 0
            )

            // Icon tint colour is computed but not applied
            var iconTintColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
            if ((requireActivity() as BaseActivity<*>).isMultiskinSupported()) {
                iconTintColor = HDSThemeColorHelper.getThemeColor(requireContext(), null)
            }
        }


        // Only runs when a start time exists. Otherwise countDownTimer stays null.
        if (schedule?.meetingStartTimeMilli != null) {
            val targetTimeMillis: Long = schedule.meetingStartTimeMilli!!;
            startCountdown(
                targetTimeMillis,
                fragmentMyScheduleMeetingBottomSheetBinding.titleText,
                fragmentMyScheduleMeetingBottomSheetBinding.headingText,
                fragmentMyScheduleMeetingBottomSheetBinding.sectionHeadingText
            );
        }


        // Onsite status for the other party's groups is shown through logoImage and dateText. It
        // is skipped when groups is null or empty.
        if (groups.isNullOrEmpty().not()) {
            AppHelper.updateOnsiteStatus(
                requireContext(),
                fragmentMyScheduleMeetingBottomSheetBinding.logoImage,
                fragmentMyScheduleMeetingBottomSheetBinding.dateText,
                groups,
                null,
            )
        }
        return dialog

    }

    /**
     * Formats both ends with timeFormat and joins them with " - ". Under the 12-hour default this
     * gives the form "hh:mm a - hh:mm a".
     */
    private fun formatDateRange(startTime: Long, endTime: Long): String {
        val startDate = DateTimeUtils.formatTimestamp(startTime, requireContext(), timeFormat, true)
        val endDate = DateTimeUtils.formatTimestamp(endTime, requireContext(), timeFormat, true)

        return "$startDate - $endDate"
    }

    /**
     * Uses a fixed date-only pattern, independent of the 24-hour preference.
     */
    private fun formatDate(milliSeconds: Long): String {
        return DateTimeUtils.formatTimestamp(milliSeconds, requireContext(), "d MMM, yyyy", true)
    }

    /**
     * The views are filled in order: titleText for hours, headingText for minutes and
     * sectionHeadingText for seconds.
     */
    private fun startCountdown(
        targetTimeMillis: Long,
        tvHour: HDSHeadingTextView,
        tvMin: HDSHeadingTextView,
        tvSecond: HDSHeadingTextView,
    ) {
        val date = Calendar.getInstance().time;
        val currentTime = date.time;
        // This is negative once the start time has passed. The value reaches MeetingCountdownTimer
        // unchanged, together with this fragment.
        val remainingTime = targetTimeMillis - currentTime;
        countDownTimer = CountDownTimerHelper(remainingTime, tvHour, this, tvMin, tvSecond).start();
    }


    /**
     * Clears the dim flag and cancels the countdown, so no tick updates the views after the sheet
     * closes. A null timer is skipped by the safe call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * The same simple class name that is passed to the ComponentManagerFragment constructor.
         */
        @JvmField
        val TAG: String = MyScheduleMeetingBottomSheet::class.java.simpleName
    }

    /** Set once the join response is observed, so repeated join taps don't stack observers. */
    var isBindingInitialized = false

    /** An observer handing each value to the given function (the join's completion handler). */
    class ObserverAdapter<T>(private val onValue: (T) -> Unit) : androidx.lifecycle.Observer<T> {
        /**
         * Passes each emitted value straight to onValue without filtering.
         */
        override fun onChanged(value: T) = onValue(value)
    }

}
