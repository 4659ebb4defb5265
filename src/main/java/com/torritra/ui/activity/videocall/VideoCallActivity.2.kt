package com.torritra.ui.activity.videocall

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import app.videocall.BaseVideoCallActivity
import com.torritra.geckocon24.R
import com.torritra.models.RoomUser
import com.torritra.models.joinroom.LiveUserDataItem
import com.torritra.models.lounge.ChannelUsersItem
import app.util2.AppPrefs

class VideoCallActivity : BaseVideoCallActivity(), View.OnClickListener,
    View.OnFocusChangeListener {

    var attachedVideoView: RelativeLayout? = null
    var isScreenSharing: Boolean = false
    var discussionActive: Boolean = false

    var roomType: String = ""

    var audioOnJoin: String? = null

    val liveUsers = arrayListOf<LiveUserDataItem?>()
    val liveUsers2 = arrayListOf<LiveUserDataItem?>()


    val roomUsersByMongoId = hashMapOf<String, RoomUser>()

    val channelUsers = arrayListOf<ChannelUsersItem?>()
    val channelUsers2 = arrayListOf<ChannelUsersItem?>()

    var callDurationText: String? = null

    lateinit var eventHandler: AgoraEventHandler

    var activeSpeakerId: String? = null

    var pendingUserId: String? = null


    fun clearAndRefillLiveUsersData(isScreenShareActive: Boolean) {
        // -1 means no uid was resolved; only a positive uid leads to remote video.
        var liveUserUID: Int = -1
        var joinedUser: LiveUserDataItem? = null
        // Rooms are driven by liveUsers/liveUsers2; every other roomType uses
        // channelUsers/channelUsers2, with the copy going the opposite direction.
        if (roomType == "ROOMS") {
            liveUsers.clear()
            if (liveUsers2.isNotEmpty()) {
                // active users whose video is not attached yet
                liveUsers.addAll(liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == false})
            }

            // Any exception inside is only printed, so a failure leaves liveUsers partly rebuilt
            // and the list refresh still runs.
            try {
                // the one active user whose video is attached, null if none or several
                joinedUser = liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == true}.singleOrNull()

                if (joinedUser == null) {
                    if (liveUsers.size > 0) {
                        val liveUserItem = liveUsers[0]
                        if (liveUserItem != null) {
                            // An empty stored id never equals a non-null userId, so without a
                            // saved login nobody counts as the local user.
                            val isAttachedToVideoIsMine =
                                liveUserItem.userId != null && liveUserItem.userId == (AppPrefs.getInstance(applicationContext)
                                    ?.getString(
                                        "LoggedInUSerMongoId", ""
                                    ))

                            // liveUserUID stays -1 unless the agoraJoinId maps to a known
                            // RoomUser, so the remote setup below is skipped when the mapping is
                            // missing.
                            if (liveUserItem.agoraJoinId != null && roomUsersByMongoId[liveUserItem.agoraJoinId] != null) {
                                liveUserUID =
                                    roomUsersByMongoId[liveUserItem.agoraJoinId]!!.uid
                            }

                            if (!discussionActive) {
                                // attach the first waiting user to the video
                                val lastActiveUser2 = liveUsers2.filter { it?.userId == liveUserItem.userId }.singleOrNull()
                                // singleOrNull yields null when the userId matches zero or several
                                // entries, and then no one is marked attached.
                                lastActiveUser2?.isUserAttachedInVideo = true

                                liveUsers.apply {
                                    clear()
                                    addAll(liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == false})
                                }

                                // The local user is shown from the local camera or screen share;
                                // remote users need a resolved uid.
                                if (isAttachedToVideoIsMine) {
                                    setupLocalVideo(isScreenShareActive)
                                } else if (liveUserUID > 0) {
                                    setupRemoteVideo(liveUserUID, false, true)
                                }
                                updateLiveUserAttachments()
                            }
                        }
                        // Hidden whenever someone was waiting, even if discussionActive kept them
                        // from being attached.
                        mBinding.footerInclude.videoLayout.isVisible = false
                    } else {
                        // The footer video layout is shown only when nobody is attached, which
                        // here only applies when audioOnJoin is exactly "NO"; otherwise its
                        // visibility is left unchanged.
                        if (audioOnJoin == "NO") {
                            joinedUser = liveUsers2.filter { !it?.avStatus.isNullOrEmpty() && it?.avStatus.equals("ACTIVE", ignoreCase = true) && it?.isUserAttachedInVideo == true}.singleOrNull()
                            if (joinedUser == null) {
                                mBinding.footerInclude.videoLayout.isVisible = true
                            } else {
                                mBinding.footerInclude.videoLayout.isVisible = false
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                println("Lounge Fragment clearAndRefillLiveUsersData => ${e.message}")
            }
        } else {
            channelUsers2.clear()
            if (channelUsers.isNotEmpty()) {
                // Throws a NullPointerException if any entry, or its isUserAttachedInVideo, is
                // null; the crash happens outside the try below and is not caught.
                channelUsers2.addAll(channelUsers.filter { !it?.isUserAttachedInVideo!! })
            }
               try {
                   val activeSpeaker =
                       channelUsers2.filter { it?.isUserAttachedInVideo!! }.singleOrNull()

                   if (activeSpeaker == null) {
                       if (channelUsers2.size > 0) {
                           val activeSpeaker = channelUsers2[0]
                           if (activeSpeaker != null) {
                               val isSpeakerMine =
                                   activeSpeaker.userId != null && activeSpeaker.userId == AppPrefs.getInstance(applicationContext)
                                       ?.getString("LoggedInUSerMongoId", "")


                               if (activeSpeaker.agoraJoinId != null && roomUsersByMongoId[activeSpeaker.agoraJoinId] != null) {
                                   liveUserUID =
                                       roomUsersByMongoId[activeSpeaker.agoraJoinId]!!.uid
                               }

                               // In the channel branch nothing is marked attached, so the same
                               // first user is chosen again on the next call.
                               if (!discussionActive) {
                                   if (isSpeakerMine) {
                                       setupLocalVideo(false)
                                   } else {
                                       if (liveUserUID > 0) {
                                           setupRemoteVideo(liveUserUID, false, true)
                                       }
                                   }
                               }
                           }
                       }
                   }
               } catch (e: Exception) {
                   println("Lounge Fragment clearAndRefillLiveUsersData => ${e.message}")
               }
        }

        // Runs on every path, including after a caught exception.
        refreshLiveUsersList()
    }

    /**
     * With isEnabled true, an active share shows a selected red button and an idle one shows the
     * normal style; isEnabled false greys the button and makes it unclickable. The active-share
     * path leaves isClickable as it was.
     */
    fun setScreenShareEnabled(isEnabled: Boolean) {
        println("Enables or disabled = $isEnabled")
        if (isEnabled) {
            if (isScreenSharing) {
                mBinding.bottomSheet.relScreenShare.isSelected = true
                mBinding.bottomSheet.relScreenShare.setDrawableTintColor(
                    getString(R.string.TERTIARY_FONT_COLOR)
                )
                mBinding.bottomSheet.relScreenShare.setButtonBgAndBorder(
                    bgType = 0,
                    bgColor = getString(R.string.SEMANTIC_ERROR_RED),
                    bgBorder = getString(R.string.SEMANTIC_ERROR_RED)
                )
            } else {
                mBinding.bottomSheet.relScreenShare.isClickable = true
                mBinding.bottomSheet.relScreenShare.setDrawableTintColor(
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
                mBinding.bottomSheet.relScreenShare.setButtonBgAndBorder(
                    bgType = 0,
                    bgColor = getString(R.string.STATE_HOVER_90),
                    bgBorder = getString(R.string.STATE_HOVER_90)
                )
            }
        } else {
            mBinding.bottomSheet.relScreenShare.isClickable = false
            mBinding.bottomSheet.relScreenShare.setDrawableTintColor(
                getString(R.string.STATE_DISABLE_50)
            )

            mBinding.bottomSheet.relScreenShare.setButtonBgAndBorder(
                bgType = 0,
                bgColor = getString(R.string.STATE_HOVER_90),
                bgBorder = getString(R.string.STATE_HOVER_90)
            )
        }
    }


}
