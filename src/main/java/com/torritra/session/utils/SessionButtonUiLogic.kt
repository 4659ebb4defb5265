/*
 * Picks the action button for a session row from an AgendaX record, the current time and app-wide
 * settings: a label resource, visibility, a secondary status line, an enabled flag, a register
 * flag and a tag. buildSessionButtonState is the only entry point that returns a state, and it
 * routes to the registration, time-based or engage builder. The registration builder hands off to
 * the time-based builder once the user counts as registered. The registration and time-based
 * builders classify times through resolveTypeOnTime, while the engage builder compares times
 * directly. The registration path writes back into the passed AgendaX (registration_count,
 * isRegistrationUnlimited, registration_status), so callers see those fields changed afterwards.
 */
package com.torritra.session.utils

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.models.session.Engagement
import com.torritra.session.model.response.AgendaX
import app.util.AppConstants
import app.util2.AppPrefs
import errorhandling.ErrorHandler
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Encapsulates all business/UI logic to determine:
 *  • Button visibility
 *  • Button text
 *  • Enabled/disabled state
 *  • isRegisterFlag
 *  • Tag for session type
 *  • Registration status
 */
object SessionButtonUiLogic {

    enum class RegistrationStatus {
        PENDING, REJECTED, ACCEPTED
    }

    /**
     * Result of every builder. stringId and registrationStatus are string resource ids: the button
     * label and a secondary status line such as seats left. buttonVisibility is a View visibility
     * constant. registerFlag is true only on states built directly in buildRegistrationButton, and
     * tag holds a SessionEnum.SessionType name or an empty string.
     */
    class SessionButtonState(
        var stringId: Int?,
        var buttonVisibility: Int,
        val registrationStatus: Int?,
        var isEnabled: Boolean,
        var registerFlag: Boolean,
        @JvmField
        var tag: String?
    ) {
        override fun toString(): String {
            return (
                    "SessionButtonState(" +
                            "stringId=" + stringId +
                            ", buttonVisibility=" + buttonVisibility +
                            ", registrationStatus=" + registrationStatus +
                            ", isEnabled=" + isEnabled +
                            ", registerFlag=" + registerFlag +
                            ", tag=" + tag +
                            ")"
                    )
        }

        /**
         * Compares all six fields, the same set hashCode combines, so equal states hash alike.
         * Because most fields are var, changing one after a state is stored in a hash-based
         * collection changes its hash.
         */
        override fun equals(o: Any?): Boolean {
            if (o === this) return true
            if (o !is SessionButtonState) return false
            val other = o
            if (this.stringId != other.stringId) return false
            if (this.buttonVisibility != other.buttonVisibility) return false
            if (this.registrationStatus != other.registrationStatus) return false
            if (this.isEnabled != other.isEnabled) return false
            if (this.registerFlag != other.registerFlag) return false
            if (this.tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            // Uses the usual 31-multiplier combination: null fields contribute 0 and booleans
            // contribute 1 or 0, over exactly the fields equals checks.
            var result = if (stringId == null) 0 else stringId.hashCode()
            result = result * 31 + buttonVisibility.hashCode()
            result = result * 31 + if (registrationStatus == null) 0 else registrationStatus.hashCode()
            result = result * 31 + if (isEnabled) 1 else 0
            result = result * 31 + if (registerFlag) 1 else 0
            result = result * 31 + if (tag == null) 0 else tag.hashCode()
            return result
        }

    }

    /**
     * With start false and isUnlimited false, or with start true, streaming sessions get the
     * time-based button and non-streaming sessions get the engage button. The exception is an
     * in-person stream of type 9 that has not ended, which also gets the engage button. With start
     * false and isUnlimited true, the registration builder decides. seatLeft becomes the
     * time-based preset or the registration seat count, and start is passed as the time-based
     * isPoster flag.
     */
    fun buildSessionButtonState(
        context: Context,
        agenda: AgendaX,
        isRegisteredThroughApi: Boolean?,
        seatLeft: Int,
        isUnlimited: Boolean,
        is_registered: String = "NO",
        registrationStatus: String = "",
        preset: Int = 0,
        heading: Boolean = false,
        isPoster: Boolean = false,
        start: Boolean = false
    ): SessionButtonState {
        // Read once so every branch agrees on whether the in-person label is active.
        val oldConference = AppConstants.currentLabel == "IN_PERSON"

        return if (!start) {
            if (!isUnlimited) {
                // A missing is_stream counts as not streaming.
                val isStreaming = (agenda.is_stream ?: "0") == "1"
                if (isStreaming) {
                    // A missing end time becomes 0, so any current time counts as after the end; a
                    // non-numeric string throws NumberFormatException.
                    val endMillis = (agenda.end_time_milli ?: "0").toLong()
                    val shouldUseTimeBased = ErrorHandler.currentTimeMillis() <= endMillis
                    // Example: label IN_PERSON, stream_type_id 9, end 2000 and now 1500 give the
                    // engage button. At now 2500 the same session falls to the time-based button,
                    // which reports it as ENDED when start is at most 2500.
                    if (oldConference && shouldUseTimeBased && (agenda.stream_type_id ?: 0) == 9) {
                        buildEngageButton(context, oldConference, agenda, isPoster)
                    } else {
                        buildTimeBasedButton(agenda, seatLeft, null, start)
                    }
                } else {
                    buildEngageButton(context, oldConference, agenda, isPoster)
                }
            } else {
                // A null API registration flag is treated as not registered.
                buildRegistrationButton(agenda, isRegisteredThroughApi ?: false, preset, is_registered, registrationStatus, seatLeft, isUnlimited, isPoster)
            }
        } else {
            // Same routing as the limited-seat branch above; when start is true the isUnlimited
            // check is skipped entirely.
            val isStreaming = (agenda.is_stream ?: "0") == "1"
            if (isStreaming) {
                val endMillis = (agenda.end_time_milli ?: "0").toLong()
                val shouldUseTimeBased = ErrorHandler.currentTimeMillis() <= endMillis
                if (oldConference && shouldUseTimeBased && (agenda.stream_type_id ?: 0) == 9) {
                    buildEngageButton(context, oldConference, agenda, isPoster)
                } else {
                    buildTimeBasedButton(agenda, seatLeft, null, start)
                }
            } else {
                buildEngageButton(context, oldConference, agenda, isPoster)
            }
        }
    }

    private fun buildRegistrationButton(
        agenda: AgendaX,
        isRegisteredThroughApi: Boolean,
        preset: Int,
        isRegisteredUiVisible: String,
        registrationUiStatus: String,
        seatSessionLeft: Int,
        isRegistrationUnlimited: Boolean,
        isPoster: Boolean
        ): SessionButtonState {
        // Registration window state. Missing bounds become 0, so a session with neither bound
        // resolves to ENDED and, when open, shows REGISTRATION_CLOSED unless the user is already
        // registered.
        val typeOnTime = resolveTypeOnTime(
            (agenda.registration_start_time_milli ?: "0").toLong(),
            (agenda.registration_end_time_milli ?: "0").toLong(),
            Date().time
        )

        // A zero count is replaced by the caller's seat figure before the waitlist checks read it,
        // and this write stays on the AgendaX.
        if (agenda.registration_count == 0) {
            agenda.registration_count = seatSessionLeft
        }
        agenda.isRegistrationUnlimited = isRegistrationUnlimited

        // Only the value 1 opens registration; 0, null or any other value returns the disabled
        // REGISTRATION_CLOSED state.
        when (agenda.is_registration_status_open) {
            1 -> {
                return when (typeOnTime) {
                    TypeOnTime.LIVE -> {
                        // The user counts as registered per the record or per the caller's
                        // is_registered string. The caller's registrationStatus only fills an
                        // empty stored status.
                        if (agenda.is_registered == "YES" || isRegisteredUiVisible == "YES") {
                            if (agenda.registration_status.isNullOrEmpty()) {
                                agenda.registration_status = registrationUiStatus
                            }
                            // Maps the status to a secondary line and hands off to the time-based
                            // builder, so a registered user gets the join or watch button for the
                            // session itself. Any unknown status is shown as REJECTED.
                            when (agenda.registration_status) {
                                "PENDING" -> buildTimeBasedButton(agenda, View.GONE, R.string.PENDING, isPoster)
                                "REJECTED" -> buildTimeBasedButton(agenda, View.GONE, R.string.REJECTED, isPoster)
                                "ACCEPTED" -> buildTimeBasedButton(agenda, preset, R.string.CONFIRMED, isPoster)
                                else -> buildTimeBasedButton(agenda, View.GONE, R.string.REJECTED, isPoster)
                            }
                        } else {
                            // Check waitlist logic
                            if (agenda.is_waitlist_registration == 1) {
                                // Checks run in order: waitlist, remaining seats, unlimited, then
                                // waitlist-after-limit (null counts as 0). Only when all of them
                                // fail is REGISTER disabled with NO_SEAT_LEFT. Example: count and
                                // seatLeft both 0, unlimited false and is_waitlist_after_limit 1
                                // still give an enabled REGISTER.
                                SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                            } else if (agenda.registration_count != 0) {
                                // Seats still available
                                SessionButtonState(
                                    R.string.REGISTER,
                                    View.VISIBLE,
                                    R.string.COUNT_SEATS_LEFT,
                                    true,
                                    true,
                                    ""
                                )
                            } else if (agenda.isRegistrationUnlimited == true) {
                                SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                            } else if ((agenda.is_waitlist_after_limit ?: 0) == 1) {
                                SessionButtonState(R.string.REGISTER, View.VISIBLE, null, true, true, "")
                            } else {
                                // No seats left
                                SessionButtonState(
                                    R.string.REGISTER,
                                    View.VISIBLE,
                                    R.string.NO_SEAT_LEFT,
                                    false,
                                    true,
                                    ""
                                )
                            }
                        }
                    }
                    // Before the registration window opens, REGISTER shows but stays disabled.
                    TypeOnTime.UPCOMING -> {
                        // Registration not open yet
                        SessionButtonState(
                            R.string.REGISTER,
                            View.VISIBLE,
                            R.string.REGISTRATION_STARTING_SOON,
                            false,
                            true,
                            ""
                        )
                    }
                    // After the window closes, only registered users move on to the time-based
                    // button. Here an ACCEPTED status passes no status line, whereas the LIVE
                    // branch shows CONFIRMED.
                    TypeOnTime.ENDED -> {
                        if (agenda.is_registered != "YES" && isRegisteredUiVisible != "YES") {
                            SessionButtonState(
                                R.string.REGISTER,
                                View.VISIBLE,
                                R.string.REGISTRATION_CLOSED,
                                false,
                                true,
                                ""
                            )
                        } else {
                            if (agenda.registration_status.isNullOrEmpty()) {
                                agenda.registration_status = registrationUiStatus
                            }
                            when (agenda.registration_status) {
                                "PENDING" -> buildTimeBasedButton(agenda, View.GONE, R.string.PENDING, isPoster)
                                "REJECTED" -> buildTimeBasedButton(agenda, View.GONE, R.string.REJECTED, isPoster)
                                "ACCEPTED" -> buildTimeBasedButton(agenda, preset, null, isPoster)
                                else -> buildTimeBasedButton(agenda, View.GONE, R.string.REJECTED, isPoster)
                            }
                        }
                    }
                }
            }
            else -> {
                return SessionButtonState(
                    R.string.REGISTER,
                    View.VISIBLE,
                    R.string.REGISTRATION_CLOSED,
                    false,
                    true,
                    ""
                )
            }
        }
    }

    /**
     * Builds the button state from the session's start/end time and its stream settings.
     */
    private fun buildTimeBasedButton(
        agenda: AgendaX,
        preset: Int,
        registrationStatus: Int?,
        isPoster: Boolean
    ): SessionButtonState {
        // This is null when hosting_properties is null, so below only an empty string counts as
        // having no hosting data.
        val hasHosting = agenda.hosting_properties?.isNotEmpty()
        if (agenda.is_stream == "1") {
            val recordLink = agenda.stream_recording_link
            // Hides a streaming session only when both the recording link and hosting_properties
            // are present but empty; null values skip this check.
            if (recordLink?.isEmpty() == true && hasHosting == false) {
                return SessionButtonState(null, View.GONE, registrationStatus, true, false, "")
            }
        }

        // Uses the session window, not the registration window; missing times become 0.
        val startTimeMillis = (agenda.start_time_milli ?: "0").toLong()
        val endTimeMillis = (agenda.end_time_milli ?: "0").toLong()
        val nowMillis = Date().time
        val timeType = resolveTypeOnTime(startTimeMillis, endTimeMillis, nowMillis)
        return when (timeType) {
            TypeOnTime.LIVE -> {
                val setBtnText = R.string.JOIN_NOW
                val buttonVisibility: Int
                val isEnabled: Boolean
                val registerFlag: Boolean
                val tag: String?
                if (agenda.is_stream == "1") {
                    buttonVisibility = View.VISIBLE
                    isEnabled = true
                    registerFlag = false
                    tag = SessionEnum.SessionType.JOIN.toString()
                } else {
                    buttonVisibility = View.GONE
                    isEnabled = false
                    registerFlag = false
                    tag = SessionEnum.SessionType.JOIN.toString()
                }
                return SessionButtonState(
                    setBtnText,
                    buttonVisibility,
                    registrationStatus,
                    isEnabled,
                    registerFlag,
                    tag
                )
            }
            TypeOnTime.UPCOMING -> {
                var tag: String? = ""
                val setButtonText: Int
                val visibility: Int
                val isEnabled: Boolean
                val registerFlag: Boolean
                // Classifies the stream link against known player kinds. Any match leaves tag
                // empty; no match sets it to Other, which later yields a disabled JOIN_NOW.
                val verify = if(agenda.stream_link.isNullOrEmpty()) "" else agenda.stream_link.toString()
                val streamType6 = agenda.stream_type_id == 6
                val selfHosted = agenda.is_self_hosted ?: ""
                val playerTypeId = agenda.player_type_id ?: ""
                // Self-hosted 2 with player type 2 is one recognised combination; player type 3
                // with self-hosted 2 (verify_container) is another.
                val containsAC2 = selfHosted == "2" && playerTypeId == "2"
                var safe_liveurl =""
                // Extracts the video id that follows watch?v=, /videos/, embed/, youtu.be/, /v/ or
                // their percent-encoded forms, stopping at #, &, ? or a newline. For example, text
                // containing watch?v=abc&t=5 yields abc.
                val pattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*")
                val matcher = pattern.matcher(verify)
                if (matcher.find()) {
                    safe_liveurl = matcher.group()
                }
                val containsAC3 = safe_liveurl.length > 0
                val is_vimeo = verify.contains("vimeo", false)
                val selfHosted2= selfHosted == "2"
                val verify_container = selfHosted2 && (agenda.player_type_id == "3")
                var isMP4 = ""
                // Example: a link ending in clip.mp4 gives mp4. One ending in clip.mp4?sig=a.b
                // gives b, so it only counts below if it also contains m3u8 or mux.
                if (verify.contains(".mp4", false)) {
                    // File extension without the leading dot
                    isMP4 = verify.substring(verify.lastIndexOf(".") + 1)
                    isMP4 = isMP4.lowercase()
                }
                val is_azure_media = verify.contains("m3u8", false) || verify.contains("mux", false) || isMP4=="mp4"
                // Any single match keeps the session recognised, including self_hosted 0 or stream
                // type 6.
                if (selfHosted == "0" || streamType6 || containsAC2 || containsAC3 || is_vimeo || verify_container || is_azure_media) {
                    tag = ""
                } else {
                    tag = "Other"
                }
                if (agenda.is_stream == "1") {
                    if (tag == "Other") {
                        setButtonText = R.string.JOIN_NOW
                        visibility = View.VISIBLE
                        isEnabled = false
                        registerFlag = false
                        tag = SessionEnum.SessionType.JOIN.toString()
                    } else if (selfHosted == SessionEnum.SessionSelfHostType.ZOOM_WEBINAR.value) {
                        setButtonText = R.string.JOIN_NOW
                        visibility = View.VISIBLE
                        isEnabled = isPoster
                        registerFlag = false
                        tag = SessionEnum.SessionType.JOIN.toString()
                    } else {
                        // Other recognised streams offer an enabled VIEW_DETAILS before start
                        // instead of joining.
                        setButtonText = R.string.VIEW_DETAILS
                        visibility = View.VISIBLE
                        isEnabled = true
                        registerFlag = false
                        tag = SessionEnum.SessionType.JOIN.toString()
                    }
                } else {
                    // Non-streaming sessions stay hidden before start.
                    setButtonText = R.string.JOIN_NOW
                    visibility = View.GONE
                    isEnabled = false
                    registerFlag = false
                    tag = SessionEnum.SessionType.JOIN.toString()
                }
                return SessionButtonState(
                    setButtonText,
                    visibility,
                    registrationStatus,
                    isEnabled,
                    registerFlag,
                    tag
                )
            }
            TypeOnTime.ENDED -> {
                // Past session logic
                val recordLink = agenda.stream_recording_link
                // After the end, a null or empty recording link hides the button; otherwise the
                // session offers WATCH_SESSION with the WATCH tag.
                return if (recordLink.isNullOrEmpty()) {
                    // No recording link => hidden
                    SessionButtonState(null, View.GONE, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                } else {
                    if (AppConstants.currentLabel == "IN_PERSON" || AppConstants.currentLabel == "HYBRID") {
                        val link = agenda.stream_recording_link
                        if (link?.isEmpty() == true) {
                            return SessionButtonState(R.string.VIEW_DETAILS, View.VISIBLE, registrationStatus, true, false, SessionEnum.SessionType.INPERSON.toString())
                        }
                    }
                    if (agenda.stream_recording_link?.isNotEmpty() == true) {
                        // Watch
                        val btnText = if (AppConstants.currentLabel == "IN_PERSON" ||
                            AppConstants.currentLabel == "HYBRID"
                        ) R.string.WATCH_SESSION else R.string.WATCH_SESSION
                        SessionButtonState(
                            btnText,
                            View.VISIBLE,
                            registrationStatus,
                            true,
                            false,
                            SessionEnum.SessionType.WATCH.toString()
                        )
                    } else {
                        // Join
                        SessionButtonState(null, preset, registrationStatus, true, false, SessionEnum.SessionType.JOIN.toString())
                    }
                }
            }
        }
    }

    @JvmStatic
    private fun buildEngageButton(
        context: Context,
        oldConference: Boolean,
        agenda: AgendaX,
        statusFlags: Boolean
    ): SessionButtonState {
        // Engage applies when agenda.type is 1, or for stream type 9 under the in-person label.
        // All other sessions get a hidden REGISTER state.
        val hardIsEngageSession = oldConference && ((agenda.stream_type_id ?: 0) == 9)
        val tag = SessionEnum.SessionType.INPERSON.toString()
        val isALong = agenda.type == 1
        val isEngage = isALong || hardIsEngageSession
        var setButtonText: Int
        val visibility: Int
        if (isEngage) {
            // The session is over when now is past both start and end, and the button is then
            // hidden.
            if (ErrorHandler.currentTimeMillis() > (agenda.start_time_milli ?: "0").toLong() && ErrorHandler
                    .currentTimeMillis() > (agenda.end_time_milli ?: "0").toLong()
            ) {
                // session already over
                setButtonText = R.string.REGISTER
                visibility = View.GONE
            } else {
                // beforeStart gates ENGAGE, which only appears once the start time is reached.
                val beforeStart = (agenda.start_time_milli ?: "0").toLong() > ErrorHandler.currentTimeMillis()
                val afterEngageStart = (agenda.start_time_milli ?: "0").toLong() <= ErrorHandler.currentTimeMillis() &&
                        Date().time <= (agenda.end_time_milli ?: "0").toLong()
                val prefs = AppPrefs.AppPrefsProvider.getInstance(context)
                // On-site status comes from the stored IS_ON_SITE flag; a missing preferences
                // instance counts as off site.
                val isOnSite = prefs?.getBoolean("IS_ON_SITE",false) ?: false
                if ((agenda.hosting_properties ?: "").length > 0) {
                    // hosting_properties is parsed as a JSON array of Engagement. Malformed JSON
                    // gives an empty list, which means no active engagement and therefore
                    // VIEW_DETAIL.
                    val listTypeToken = object : TypeToken<List<Engagement>?>() {}.type
                    val list: List<Engagement> = if (agenda.hosting_properties.isNullOrEmpty()) {
                        mutableListOf()
                    } else {
                        try {
                            Gson().fromJson(agenda.hosting_properties, listTypeToken)
                        } catch (e: Exception) {
                            mutableListOf()
                        }
                    }
                    // An engagement is active when isActive, uppercased, equals YES, so yes and
                    // Yes also match.
                    val activeEngagement = list.firstOrNull {
                        !it.isActive.isNullOrEmpty() &&
                                it.isActive.uppercase(Locale.ROOT) == "YES".uppercase(Locale.ROOT)
                    }
                    // ENGAGE needs all three conditions: on site, an active engagement and a
                    // started session.
                    if (isOnSite && activeEngagement != null && !beforeStart) {
                        setButtonText = R.string.ENGAGE
                        visibility = View.VISIBLE
                    } else {
                        setButtonText = R.string.VIEW_DETAIL
                        visibility = View.VISIBLE
                    }
                } else {
                    // Without hosting data, the caller's statusFlags stands in for the
                    // active-engagement check.
                    if (isOnSite && statusFlags && !beforeStart) {
                        setButtonText = R.string.ENGAGE
                        visibility = View.VISIBLE
                    } else {
                        setButtonText = R.string.VIEW_DETAIL
                        visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // not engage
            setButtonText = R.string.REGISTER
            visibility = View.GONE
        }
        // Engage states are always enabled, with registerFlag false and the INPERSON tag.
        // Visibility alone hides finished and non-engage sessions.
        return SessionButtonState(setButtonText, visibility, null, true, false, tag)
    }

    /**
     * Public alias that delegates unchanged to resolveTypeOnTime.
     */
    fun determineTypeOnTime(startMillis: Long, endMillis: Long, currentMillis: Long) =
        resolveTypeOnTime(startMillis, endMillis, currentMillis)

    /**
     * LIVE includes both boundaries, ENDED needs now past both times, and everything else is
     * UPCOMING. With start 1000 and end 2000: now 1000 or 2000 is LIVE, 2001 is ENDED, and 999 is
     * UPCOMING. With start and end both 0, any positive now is ENDED. An inverted window such as
     * start 2000, end 1000 at now 1500 is UPCOMING.
     */
    fun resolveTypeOnTime(startMillis: Long, endMillis: Long, currentMillis: Long): TypeOnTime {
        return when {
            startMillis <= currentMillis && currentMillis <= endMillis -> {
                // Live
                TypeOnTime.LIVE
            }
            currentMillis > startMillis && currentMillis > endMillis -> {
                // Past
                TypeOnTime.ENDED
            }
            else -> {
                // Upcoming
                TypeOnTime.UPCOMING
            }
        }
    }

    enum class TypeOnTime {
        LIVE, UPCOMING, ENDED
    }
}
