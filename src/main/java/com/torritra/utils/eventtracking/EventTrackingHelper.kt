package com.torritra.utils.eventtracking

import java.util.concurrent.TimeUnit

/**
 * The attendee's presence as the socket last reported it (h-attendee-action), and when idle tracking
 * is paused: while a session plays picture-in-picture, while a screen turned it off, or while the
 * user is in a part of the app that counts as present.
 */
object EventTrackingHelper {

    enum class UserState { NONE, ACTIVE, INACTIVE, LEAVE }

    /** How long without a touch before the user counts as inactive. */
    @JvmField var delay: Long = 5
    @JvmField var delayUnit: TimeUnit = TimeUnit.MINUTES

    @JvmField var isInPipMode = false
    @JvmField var isEnabled = true
    @JvmField var withinApp = false

    @JvmStatic var userState: UserState = UserState.NONE
        private set

    /** The same state under the name the tracking socket reads. */
    @JvmStatic val currentState: UserState get() = userState

    @JvmStatic val isTrackingPaused: Boolean get() = isInPipMode || !isEnabled || withinApp

    @JvmStatic fun updateUserState(state: UserState) { userState = state }
    @JvmStatic fun updateState(state: UserState) = updateUserState(state)
}
