/*
 * Handles the join-room reply for a VideoCallActivity by writing its values into the activity and
 * then building the room's UI from them. On success it saves room flags to preferences and copies
 * the call settings over. It then rebuilds the activity's user lists from the live user data and
 * picks which side-panel tabs to show. Last, it sets up the bottom sheet and the discussion state.
 * On error it shows the message. Both paths end by dismissing the progress indicator.
 */
package app.videocall

import android.view.View
import com.torritra.geckocon24.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.internal.Lambda
import app.util2.AppHelper
import app.util2.AppPrefs.AppPrefsProvider

class JoinRoomCallback(@JvmField val activity: VideoCallActivity) :
    Lambda<Unit>(1), Function1<CommonResponse<JoinRoomResponse>, Unit> {
    /**
     * Hiding the loading state and showing the header come first, so they happen on both the
     * success path and the error path.
     */
    override fun invoke(p1: CommonResponse<JoinRoomResponse>): Unit {
        activity.roomViewModel.hideLoading()
        val binding = activity.binding
        binding.headerInclude.root.visibility = View.VISIBLE

        if (p1.error == null) {

            // A null error is taken as success, so the success payload is asserted to be present.
            val data = p1.success?.data!!

            activity.run {
                // Marks the user as being in a room rather than the lounge, and keeps the
                // activity's room id and name for later reads.
                AppPrefsProvider.getInstance(applicationContext)!!
                    .putBoolean("isUserJoinedInLounge", false)
                AppPrefsProvider.getInstance(applicationContext)!!
                    .putBoolean("isUserJoinedInRoom", true)
                AppPrefsProvider.getInstance(applicationContext)!!
                    .putString("roomId", roomId)
                AppPrefsProvider.getInstance(applicationContext)!!
                    .putString("roomNAME", room?.name)

                // Each response field below replaces the activity's value only when it is
                // non-empty, so an empty field keeps the earlier value; audioOnJoin is filled from
                // isModerator.
                if (!data.token.isNullOrEmpty()) {
                    agoraToken3 = data.token!!
                }

                if (!data.channel.isNullOrEmpty()) {
                    agoraChannelName = data.channel!!

                    AppPrefsProvider.getInstance(applicationContext)!!
                        .putString("roomChannelId", agoraChannelName)
                }

                if (!data.uid.isNullOrEmpty()) {
                    agoraAppId = data.uid!!
                }

                if (!data.isModerator.isNullOrEmpty()) {
                    audioOnJoin = data.isModerator!!
                }

                if (!data.isModerateQandA.isNullOrEmpty()) {
                    isQnaEnabled = data.isModerateQandA!!
                }

                if (!data.shareAVPermission.isNullOrEmpty()) {
                    shareAVPermission = data.shareAVPermission!!
                }

                if (!data.agoraJoinId.isNullOrEmpty()) {
                    agoraJoinId = data.agoraJoinId!!
                }

                // The lists are rebuilt only when the response carries users, so an empty or
                // missing list leaves the previous lists as they were.
                if (!data.liveUserData.isNullOrEmpty()) {
                    liveUsers.clear()
                    liveUsers3.clear()
                    // Entry of the logged-in user, only if it appears exactly once
                    var currentLoggedIn: LiveUserDataItem? = null
                    try {
                        currentLoggedIn = data.liveUserData!!.singleOrNull {
                            (it != null && !it.userId.isNullOrEmpty() && it.userId.equals(
                                AppPrefsProvider.getInstance(applicationContext)!!
                                    .getString("LoggedInUSerMongoId", ""),
                                false
                            ))
                        }
                    } catch (e: Exception) {
                    }

                    // liveUsers2 is cleared like liveUsers and liveUsers3, then filled with the
                    // full API list.
                    liveUsers2.clear()
                    liveUsers2.addAll(data.liveUserData!!)

                    // The logged-in entry is marked as attached in video, so the ACTIVE filter
                    // below leaves it out of liveUsers. That happens only when audioOnJoin is
                    // "YES". The index is found by indexOf and is valid, since currentLoggedIn was
                    // taken from this same list.
                    if (currentLoggedIn != null && audioOnJoin == "YES") {
                        val index = liveUsers2.indexOf(currentLoggedIn)
                        currentLoggedIn.isUserAttachedInVideo = true
                        liveUsers2.removeAt(index)
                        liveUsers2.add(index, currentLoggedIn)
                    }

                    println("Video call before => API  ${liveUsers2.size} ")

                    // Example: with three users, two of them ACTIVE in any letter case, and one of
                    // those two being the logged-in user marked above, liveUsers receives one
                    // entry.
                    liveUsers.addAll(liveUsers2.filter {
                        it != null && !it.avStatus.isNullOrEmpty() && it.avStatus.equals(
                            "ACTIVE",
                            true
                        ) && !it.isUserAttachedInVideo
                    })

                    for (i in liveUsers2.indices) {
                        val user = liveUsers2[i]
                        if (user != null) {
                            // This match does not require a single entry the way currentLoggedIn
                            // does, so if the user id repeats, the last matching entry sets
                            // raiseHandStatus and avStatus. Both are passed later to
                            // updateDiscussionState.
                            if (user.userId == AppPrefsProvider.getInstance(this)
                                    ?.getString("LoggedInUSerMongoId", "")
                            ) {
                                raiseHandStatus = user.raiseHandStatus ?: ""
                                avStatus = user.avStatus ?: ""
                            }
                            val joinId = if (!user.agoraJoinId.isNullOrEmpty()) user.agoraJoinId!! else ""
                            val handStatus =
                                if (!user.raiseHandStatus.isNullOrEmpty()) user.raiseHandStatus!! else "NOT_REQUESTED"
                            // Example: firstName "Ann" with no lastName gives "Ann ", which is
                            // trimmed to "Ann"; no firstName with lastName "Lee" gives "Lee".
                            var name = if (!user.firstName.isNullOrEmpty()) "${user.firstName} " else ""
                            if (!user.lastName.isNullOrEmpty()) {
                                name += user.lastName
                            }
                            val thumb: String
                            val orignal: String
                            if (user.profilePictures != null) {
                                thumb = if (!user.profilePictures!!.thumb.isNullOrEmpty())
                                    user.profilePictures!!.thumb!! else ""
                                orignal = if (!user.profilePictures!!.orignal.isNullOrEmpty())
                                    user.profilePictures!!.orignal!! else ""
                            } else {
                                thumb = ""
                                orignal = ""
                            }
                            // Every non-null user is passed with -1 as the first argument. The
                            // last flag is true only for the entry whose userId equals that of the
                            // logged-in entry.
                            updateRoomUser(
                                -1,
                                joinId,
                                name.trim(),
                                thumb,
                                orignal,
                                handStatus,
                                (currentLoggedIn?.userId != null && user.userId != null && currentLoggedIn.userId == user.userId)
                            )
                        }
                    }

                    // Spectators are taken from the response list, not from liveUsers2, and
                    // matched on userJoinAs without regard to letter case.
                    liveUsers3.addAll(data.liveUserData!!.filter {
                        it != null && !it.userJoinAs.isNullOrEmpty() && it.userJoinAs.equals(
                            "SPECTATOR",
                            true
                        )
                    })
                    if (liveUsers3.size > 0) {
                        binding.rightContainer.visibility = View.GONE
                    } else {
                        binding.rightContainer.visibility = View.GONE
                    }

                    // When audioOnJoin is not "YES" and the logged-in entry is missing or its
                    // avStatus is not exactly "ACTIVE", the user data is cleared and refilled
                    // before the adapter refresh.
                    if (audioOnJoin != "YES" && currentLoggedIn?.avStatus != "ACTIVE")
                        clearAndRefillLiveUsersData(false)

                    refreshUserAdapter()

                    // The meeting timer starts only when a unique logged-in entry exists and it
                    // carries an expiry value.
                    if (currentLoggedIn != null) {
                        if (!currentLoggedIn.channelExipryMilli.isNullOrEmpty()) {
                            startMeetingTimer(currentLoggedIn.channelExipryMilli!!)
                        }
                    }
                }
            }

            // Each flag equal to "YES" in any case adds a label to pendingRoomIds and an icon to
            // attendeeUids at the same step. This keeps the two lists index-aligned, in the order
            // chat, polls, Q&A, people, info.
            if (data.isChat != null && data.isChat.equals("YES", true)) {
                activity.pendingRoomIds.add(activity.resources.getString(R.string.LIVE_CHAT))
                activity.attendeeUids.add(R.drawable.ic_live_chat)
            }
            if (data.isPolls != null && data.isPolls.equals("YES", true)) {
                activity.pendingRoomIds.add(activity.resources.getString(R.string.POLLS))
                activity.attendeeUids.add(R.drawable.ic_poll)
            }
            if (data.isQandA != null && data.isQandA.equals("YES", true)) {
                activity.pendingRoomIds.add(activity.resources.getString(R.string.QNA))
                activity.attendeeUids.add(R.drawable.ic_ask_question)
            }
            if (data.isParticipant != null && data.isParticipant.equals("YES", true)) {
                activity.pendingRoomIds.add(activity.resources.getString(R.string.PEOPLE))
                activity.attendeeUids.add(R.drawable.ic_participate_lounge)
            }
            if (data.isRoomInfo != null && data.isRoomInfo.equals("YES", true)) {
                activity.pendingRoomIds.add(activity.resources.getString(R.string.INFO))
                activity.attendeeUids.add(R.drawable.ic_table_info_lounge)
            }

            // With no tabs, a layout listener is attached to the header's left container instead
            // of building tabs; configureBottomSheet runs in both cases.
            if (activity.pendingRoomIds.size == 0) {
                activity.binding.headerInclude.leftContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutHeightListener(activity)
                )
            } else {
                activity.setupBottomSheetTabs()
            }

            activity.configureBottomSheet()

            activity.updateDiscussionState(
                activity.shareAVPermission,
                activity.audioOnJoin,
                activity.avStatus,
                activity.raiseHandStatus
            )
        } else {
            println("Error Live room1")
            // The error message falls back to an empty string when the error carries none.
            AppHelper.instance.showErrorMessage(
                activity,
                null,
                p1.error?.message.orEmpty(),
                true
            )
        }

        activity.dismissProgress()
    }
}
