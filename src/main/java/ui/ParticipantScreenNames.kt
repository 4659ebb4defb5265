/*
 * Extension properties give the item card and chat screen views the names that the lounge table
 * and participant screens read, and RoomParticipantFragment is another name for
 * ParticipantsFragment. The join-room request's, chat event's and live user's boolean flags are
 * exposed without their is prefix.
 */
package ui

import app.databinding.ChatScreenBinding
import app.databinding.ItemCardBinding

/*
 * The lounge table info and participant tabs' views under the names those screens read them by;
 * a room's participant list is the participants fragment.
 */
val ItemCardBinding.imageLayout get() = detailsLayout
val ItemCardBinding.ivLoungeImage get() = logoImage
val ItemCardBinding.imageCard get() = cardView
val ItemCardBinding.btnExhibitor get() = actionButton
val ItemCardBinding.tvTopic get() = captionBottom
val ItemCardBinding.tvTableName get() = headingBottom
val ItemCardBinding.tvTableTitle get() = headingTop
val ItemCardBinding.tvSubtitle get() = captionTop
val ChatScreenBinding.moderateSpeakerViewPager get() = viewPager
typealias RoomParticipantFragment = ParticipantsFragment

/* The participant list's request, socket event and live user flags under the names it reads them by. */
var com.torritra.models.joinroom.JoinRoomRequest.participant get() = isParticipant; set(v) { isParticipant = v }
/**
 * Read-write properties write straight through, so setting spectator changes isSpectator on the
 * same request object.
 */
var com.torritra.models.joinroom.JoinRoomRequest.spectator get() = isSpectator; set(v) { isSpectator = v }
var com.torritra.models.joinroom.JoinRoomRequest.ban get() = isBan; set(v) { isBan = v }
var com.torritra.models.joinroom.JoinRoomRequest.raiseHand get() = isRaiseHand; set(v) { isRaiseHand = v }
/**
 * The chat event's flags are read-only here.
 */
val app.socket.ChatEventData.ban get() = isBan
val app.socket.ChatEventData.kickOff get() = isKickOff
val app.socket.ChatEventData.offAvByModerator get() = isOffAVByModerator
val app.socket.ChatEventData.channelExpiryMilli get() = channelExipryMilli
val app.socket.ChatEventData.active get() = isActive
/**
 * The live user's flags can be written too, which updates the item in place.
 */
var com.torritra.models.joinroom.LiveUserDataItem.active get() = isActive; set(v) { isActive = v }
var com.torritra.models.joinroom.LiveUserDataItem.offAVByModerator get() = isOffAVByModerator; set(v) { isOffAVByModerator = v }
var com.torritra.models.joinroom.LiveUserDataItem.kickOff get() = isKickOff; set(v) { isKickOff = v }
val app.socket.ProfilePictures.original get() = orignal
