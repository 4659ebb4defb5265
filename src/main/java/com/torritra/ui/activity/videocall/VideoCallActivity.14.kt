package com.torritra.ui.activity.videocall

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.f0_2
import androidx.lifecycle.g0_2
import app.videocall.BaseVideoCallActivity
import app.videocall.SwitchEnableOrFinishRunnable
import com.torritra.geckocon24.R
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.joinroom.ProfilePictures
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeTablesItem
import app.databinding.ProfileCardBinding3
import app.socket.ChatEventData
import app.socket.ProfilePictures2
import app.util2.AppHelper
import app.util2.AppPrefs
import java.util.Locale
import java.util.concurrent.TimeUnit

class VideoCallActivity : BaseVideoCallActivity<ProfileCardBinding3>(), View.OnClickListener,
    View.OnFocusChangeListener {

    var callTimerStart = false
    var startTime = 0L
    var tabTitles = arrayOf<String>()

    lateinit var countDownTimer: CallTimer

    var loungeTable: LoungeTablesItem? = null

    var roomType = ""

    lateinit var viewModel: g0_2

    var pendingRoomIds: ArrayList<String> = arrayListOf()
    val liveUsers2: ArrayList<LiveUserDataItem> = arrayListOf()
    val channelUsers2: ArrayList<ChannelUsersItem> = arrayListOf()
    var callDurationText: String? = null

    var pendingUserId: String? = null

    val colorIds = intArrayOf(0)

    lateinit var listener: SocketListener

    /**
     * Counts down the remaining room time and shows it on screen
     */
    inner class CallTimer(millisInFuture: Long) : CountDownTimer(
        millisInFuture,
        1000
    ) {
        override fun onFinish() {
            println("Time finished")
            try {
                var meetingString: String

                // Only "MEETING_1_1" uses the meeting label; every other room type, including
                // unknown ones, inserts the lounge label into the message.
                if (roomType == "MEETING_1_1") {
                    val meeting =
                        resources.getString(R.string.MEETING)
                            .lowercase(Locale.ROOT)
                    meetingString =
                        resources.getString(R.string.MAXIMUM_TIME_LIMIT_HAS_REACHED_FOR_THIS_MEETING_WE_ARE_TAKING_YOU_TO_THE_MAIN_AREA, meeting)
                } else {
                    val meeting =
                        resources.getString(R.string.LOUNGE)
                            .lowercase(Locale.ROOT)
                    meetingString =
                        resources.getString(R.string.MAXIMUM_TIME_LIMIT_HAS_REACHED_FOR_THIS_MEETING_WE_ARE_TAKING_YOU_TO_THE_MAIN_AREA, meeting)

                }

                // Lounges show the alert and leave the call at once; one-to-one meetings wait for
                // the user to press OK; any other room type gets a toast, and the switch-or-finish
                // runnable is posted after the same 3000 ms the toast stays visible.
                if (roomType == "LOUNGE") {
                    AppHelper.showConfirmAlert(
                        this@VideoCallActivity,
                        this@VideoCallActivity,
                        "",
                        meetingString,
                        resources.getString(R.string.OK),
                        "",
                        VideoCallActivityExitAction(this@VideoCallActivity),
                        false
                    )
                    leaveCall(false)
                } else if (roomType == "MEETING_1_1") {
                    AppHelper.showConfirmAlert(
                        this@VideoCallActivity,
                        this@VideoCallActivity,
                        "",
                        meetingString,
                        resources.getString(R.string.OK),
                        "",
                        VideoCallActivityFinishAction(this@VideoCallActivity),
                        false
                    )

                } else {
                    AppHelper.showToastDefault(
                        this@VideoCallActivity,
                        resources.getString(R.string.ROOM_RUNOUT_TIME_MSG), window.decorView as ViewGroup,
                        3000
                    )
                    Handler(Looper.getMainLooper()).postDelayed(
                        SwitchEnableOrFinishRunnable(1, this@VideoCallActivity),
                        3000
                    )

                }
            } catch (e: Exception) {
                println("Something here finish in catch")
                println("Exit without pop up error = " + e.message)
                finish()
            }

        }

        /**
         * The elapsed call time is measured from startTime, while l counts down the remaining room
         * time; the two are independent.
         */
        override fun onTick(l: Long) {
            val videoCallEndTime = System.currentTimeMillis()
            val videoCallTimeDiff = videoCallEndTime - startTime
            // Minutes wrap at 60 through % 60, so a call of 75 minutes reads as 15.
            val elapsedMinutes = (videoCallTimeDiff / 60000 % 60).toInt()
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(videoCallTimeDiff)
            var videoCallTimeDiffText = ""
            // Under a minute the seconds are not zero-padded, so 7 s reads "0.7" while 67 s reads
            // "1.07".
            if (elapsedSeconds < 60) {
                videoCallTimeDiffText = "0.${elapsedSeconds}"
            } else {
                videoCallTimeDiffText =
                    "$elapsedMinutes.${
                        AppHelper.formatTwoDigits(
                            (TimeUnit.MILLISECONDS.toSeconds(
                                videoCallTimeDiff
                            ) - TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(videoCallTimeDiff)
                            )).toString()
                        )
                    }"
            }
            callDurationText = videoCallTimeDiffText

            mBinding.bottomSheet.txtTimer.visibility = View.VISIBLE
            // Days are removed from the hour part, so remaining time above 24 h shows only the
            // leftover hours.
            val days = TimeUnit.MILLISECONDS.toDays(l)
            val hours1 = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toHours(l)
                        - TimeUnit.DAYS.toHours(days)).toString()
            )
            val hour = hours1
            val hourStringBlank = ""

            // A zero hour or minute field is left out, so 5 min 9 s shows "05m : 09s" and 42 s
            // shows just "42s".
            val hoursString1 =
                if (hour.startsWith("00", true)) hourStringBlank else "$hour${resources.getString(R.string.H)} : "
            val minutes = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toMinutes(l)
                        - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(
                        l
                    )
                )).toString()
            )
            val minuteStringBlank = ""
            val minutesString =
                if (minutes.startsWith("00", true)) minuteStringBlank else "$minutes${resources.getString(R.string.M)} : "
            // The seconds suffix is added before formatTwoDigits runs, so the padding is applied
            // to that suffixed text.
            val seconds = AppHelper.formatTwoDigits(
                (TimeUnit.MILLISECONDS.toSeconds(l)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(
                        l
                    )
                )).toString() + resources.getString(R.string.S)
            )

            // When no time remains the timer is hidden, although it was made visible earlier in
            // this tick.
            if (l > 0) {

                mBinding.bottomSheet.txtTimer.text = "$hoursString1$minutesString$seconds"
                mBinding.bottomSheet.txtTimer.visibility = View.VISIBLE
            } else {
                mBinding.bottomSheet.txtTimer.visibility = View.GONE
            }
        }

    }

    /**
     * Receive live users data from sockets
     * @param response pass socket response data
     */
    fun addLiveUser(response: ChatEventData?) {
        if (response == null) return
        var profilePictures = ProfilePictures2()

        val chatEventData = LiveUserDataItem()

        chatEventData.roomChannelUserId =
            if (!response?.roomChannelUserId.isNullOrEmpty()) {
                response?.roomChannelUserId!!
            } else {
                ""
            }

        // toString() on a null userId yields "null", which is not empty, so this branch never
        // falls back to "" and a missing id is stored as the text "null".
        chatEventData.userId = if (response?.userId.toString().isNotEmpty()) {
            response?.userId.toString()
        } else {
            ""
        }
        chatEventData.roomId = if (!response?.roomId.isNullOrEmpty()) {
            response?.roomId
        } else {
            ""
        }
        chatEventData.roomChannelId = if (!response?.roomChannelId.isNullOrEmpty()) {
            response?.roomChannelId
        } else {
            ""
        }
        chatEventData.firstName = if (!response?.firstName.isNullOrEmpty()) {
            response?.firstName!!
        } else {
            ""
        }
        chatEventData.lastName = if (!response?.lastName.isNullOrEmpty()) {
            response?.lastName!!
        } else {
            ""
        }

        response?.profilePictures?.let { profilePictures = it }
        chatEventData.organisation =
            if (!response?.organisationName.isNullOrEmpty()) {
                response?.organisationName
            } else {
                ""
            }
        chatEventData.organisationName =
            if (!response?.organisationName.isNullOrEmpty()) {
                response?.organisationName
            } else {
                ""
            }
        chatEventData.designation = if (!response?.designation.isNullOrEmpty()) {
            response?.designation
        } else {
            ""
        }
        chatEventData.userJoinAs = if (!response?.userJoinAs.isNullOrEmpty()) {
            response?.userJoinAs
        } else {
            ""
        }
        chatEventData.avStatus = if (!response?.avStatus.isNullOrEmpty()) {
            response?.avStatus
        } else {
            ""
        }
        chatEventData.raiseHandStatus =
            if (!response?.raiseHandStatus.isNullOrEmpty()) {
                response?.raiseHandStatus
            } else {
                ""
            }
        chatEventData.ban = if (!response?.ban.isNullOrEmpty()) {
            response?.ban
        } else {
            ""
        }
        chatEventData.kickOff = if (!response?.kickOff.isNullOrEmpty()) {
            response?.kickOff
        } else {
            ""
        }
        chatEventData.offAVByModerator = if (!response?.offAvByModerator.isNullOrEmpty()) {
            response?.offAvByModerator
        } else {
            ""
        }
        chatEventData.agoraJoinId =
            if (!response?.agoraJoinId.isNullOrEmpty()) {
                response?.agoraJoinId
            } else {
                ""
            }
        // As with userId, a null active value becomes the string "null" here, never "".
        chatEventData.active = if (response?.active.toString().isNotEmpty()) {
            response?.active.toString()
        } else {
            ""
        }
        chatEventData.channelUserToken =
            if (!response?.channelUserToken.isNullOrEmpty()) {
                response?.channelUserToken
            } else {
                ""
            }
        chatEventData.channelUserTokenExpiryMilli =
            if (!response?.channelUserTokenExpiryMilli.isNullOrEmpty()) {
                response?.channelUserTokenExpiryMilli
            } else {
                ""
            }
        chatEventData.channelStartMilli = if (!response?.channelStartMilli.isNullOrEmpty()) {
            response?.channelStartMilli
        } else {
            ""
        }
        chatEventData.channelExipryMilli = if (!response?.channelExpiryMilli.isNullOrEmpty()) {
            response?.channelExpiryMilli
        } else {
            ""
        }

        val pictures = ProfilePictures()
        pictures.orignal = profilePictures.orignal
        pictures.thumb = profilePictures.thumb
        chatEventData.profilePictures = pictures

        /**
         * check if user already exist in list
         * if exist then remove from list and add that user
         * else add the user
         */

        var existingData: LiveUserDataItem? = null
        var add: Boolean = false

        // An empty list sets add to false, yet the else branch below still appends the user, so
        // the first user is added either way.
        if (liveUsers2.isNotEmpty())
        {
            try {
                // Only a single matching user counts as existing, else null
                existingData = liveUsers2
                    .filter { it.userId != null && chatEventData.userId != null && it.userId == chatEventData.userId }
                    .singleOrNull()
            } catch (e: Exception) {
            }
            // The add flag only selects between a plain append and remove-then-append; the new
            // item ends up in the list in both cases.
            add = existingData == null
        }
        else
        {
            add = false
        }


        if (add) {
            println("Video call before => Socket " + chatEventData.firstName + "  " + liveUsers2.size.toString() + " ")
            liveUsers2.add(chatEventData)
            println("Video call after => Socket " + chatEventData.firstName + "  " + liveUsers2.size.toString() + " ")
        } else {
            // Replacing rather than mutating keeps one entry per userId, and the refreshed user
            // moves to the end of the list.
            if (existingData != null) {
                liveUsers2.remove(existingData)
            }
            liveUsers2.add(chatEventData)
        }
        var isConnectedUser = false
        if (chatEventData.userId != null) {
            val appPrefs = AppPrefs.getInstance(applicationContext)
            val loggedInUserMongoId: String? =
                appPrefs?.getString("LoggedInUSerMongoId", "")
            // A missing preference reads as "", so the user counts as connected only when its
            // userId equals the stored id exactly.
            isConnectedUser = chatEventData.userId == loggedInUserMongoId
        }
        // An absent or empty raise-hand status is treated as "NOT_REQUESTED" for the room tile.
        val isPermissionRequested = if (chatEventData.raiseHandStatus != null) {
            if (chatEventData.raiseHandStatus!!.isNotEmpty()) {
                chatEventData.raiseHandStatus!!
            } else {
                "NOT_REQUESTED"
            }
        } else {
            "NOT_REQUESTED"
        }
        var name = ""
        // The name is "first last"; a missing part leaves a trailing space that trim() removes,
        // for example "Ann " becomes "Ann".
        name += if (!chatEventData.firstName.isNullOrEmpty()) {
            chatEventData.firstName!! + " "
        } else ""
        name += if (!chatEventData.lastName.isNullOrEmpty()) {
            chatEventData.lastName!!
        } else ""
        var profile = ""
        var profileOrignal = ""
        if (chatEventData.profilePictures != null) {
            profile = if (!chatEventData.profilePictures?.thumb.isNullOrEmpty()) {
                chatEventData.profilePictures?.thumb!!
            } else ""
            profileOrignal = if (!chatEventData.profilePictures?.orignal.isNullOrEmpty()) {
                chatEventData.profilePictures?.orignal!!
            } else ""
        }


        // agoraJoinId is non-null at this point because the copy above turns a null or empty value
        // into "".
        updateRoomUser(
            -1,
            chatEventData.agoraJoinId!!,
            name = name.trim(),
            profile,
            profileOrignal,
            isPermissionRequested,
            isConnectedUser
        )
        // The displayed list is rebuilt after each socket update so the new or replaced user shows
        // up.
        clearAndRefillLiveUsersData(false)

    }

    /**
     * This function update mute button status on screen
     * @param isMute pass status of mic button
     */
    fun setMuteButtonState(isMute: Boolean) {
        // Muted uses the error-red background with the tertiary tint; unmuted uses the hover
        // background with the primary tint.
        if (isMute) {
            mBinding.bottomSheet.relMuteAudio.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(applicationContext, R.drawable.ic_mute_audio)
            )
            mBinding.bottomSheet.relMuteAudio.setDrawableTintColor(getString(R.string.TERTIARY_FONT_COLOR))
            mBinding.bottomSheet.relMuteAudio.setButtonBgAndBorder(
                0,
                getString(R.string.SEMANTIC_ERROR_RED),
                getString(R.string.SEMANTIC_ERROR_RED)
            )
        } else {
            mBinding.bottomSheet.relMuteAudio.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(applicationContext, R.drawable.unmute)
            )
            mBinding.bottomSheet.relMuteAudio.setDrawableTintColor(getString(R.string.PRIMARY_FONT_COLOR))
            mBinding.bottomSheet.relMuteAudio.setButtonBgAndBorder(
                0,
                getString(R.string.STATE_HOVER_90),
                getString(R.string.STATE_HOVER_90)
            )
        }
    }


    override fun onFocusChange(view: View?, hasFocus: Boolean) {
    }

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager?, count: Int) :
        f0_2(manager!!) {
        val fragmentList = ArrayList<Fragment>()
        var pageCount: Int = count

        /**
         * pageCount is set by the caller and must not be greater than fragmentList.size, or k()
         * throws for the extra positions.
         */
        override fun c(): Int {
            return pageCount
        }

        override fun d(position: Int): CharSequence? {
            // For "ROOMS" the tab titles are taken from pendingRoomIds, so that list must hold at
            // least pageCount entries; for other room types tabTitles must.
            return if (roomType == "ROOMS") {
                pendingRoomIds[position]
            } else {
                tabTitles[position]
            }
        }

        override fun k(position: Int): Fragment {
            return fragmentList[position]
        }
    }


}
