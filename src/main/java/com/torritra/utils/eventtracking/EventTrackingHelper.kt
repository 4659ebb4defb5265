/*
 * A process-wide holder whose fields the tracking code reads and writes directly. updateUserState,
 * updateState and currentState all go through the single userState field.
 */
package com.torritra.utils.eventtracking

import java.util.concurrent.TimeUnit

/**
 * The attendee's activity state as last reported over the socket ("h-attendee-action"), and when
 * the idle timer may report it: not while tracking is off or the session plays in picture-in-picture.
 */
object EventTrackingHelper {

    enum class UserState { NONE, ACTIVE, INACTIVE, LEAVE }

    @Volatile
    @JvmStatic
    var userState: UserState = UserState.NONE

    @JvmStatic
    val currentState: UserState
        get() = userState

    @JvmStatic
    fun updateUserState(state: UserState) {
        userState = state
    }

    @JvmStatic
    fun updateState(state: UserState) = updateUserState(state)

    @JvmStatic
    var isEnabled = true

    @JvmStatic
    var isInPipMode = false

    /** Set when the app itself moves the session into picture-in-picture. */
    @JvmStatic
    var withinApp = false

    /**
     * True when tracking is off or the app is in picture-in-picture; withinApp plays no part.
     */
    @JvmStatic
    val isTrackingPaused: Boolean
        get() = !isEnabled || isInPipMode

    /** Time without interaction after which the attendee counts as inactive. */
    const val delay = 5L

    /**
     * Used together with delay; for example, delayUnit.toMillis(delay) is 300000.
     */
    @JvmField
    val delayUnit: TimeUnit = TimeUnit.MINUTES
}
