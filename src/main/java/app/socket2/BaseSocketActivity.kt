/*
 * Base activity that reports user inactivity over a socket. On creation, a logged-in user with a
 * stored navigation key gets a connected socket wrapped in an EventTrackingSocket, which is also
 * registered as the application's state listener. Each resume decides by className whether
 * tracking is on; if it is, the activity becomes the DebounceTimer listener. Touches then restart
 * the timer, and a timeout marks the user INACTIVE and emits the inactive payload. Onpause
 * detaches the listener.
 */
package app.socket2

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.socket.EventTrackingSocket
import app.ui.helpers.DebounceTimer
import app.util2.AppPrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.socket.SocketConstant
import com.torritra.socket.SocketViewModel
import com.torritra.utils.eventtracking.EventTrackingHelper
import com.torritra.utils.eventtracking.EventTrackingHelper.UserState
import io.socket.client.Socket

/**
 * Subclasses must pass the exact literal name, because setupSocketTracking and onResume compare
 * className against string constants.
 */
abstract class BaseSocketActivity(private  val className:String) : AppCompatActivity(),
    DebounceTimer.Listener{

    private lateinit var socket: Socket
    /**
     * This gates onUserInteraction. onResume recomputes it each time, and enableTracking forces it
     * on.
     */
    private var trackingEnabled = false
    private var eventTracker: EventTrackingSocket? = null
    protected var resumed = false

    private val socketModel by viewModels<SocketViewModel>()
    /**
     * This is read only in onResume, where "SESSION" turns tracking off for FullVideoActivity.
     */
    protected var navigationSource = ""

    fun getSocketViewModel(): SocketViewModel {
        return socketModel
    }

    fun disconnectTracker(){
        eventTracker?.sendLeaveEvent()
    }

    fun setupSocketTracking(){
        val prefs = AppPrefs.AppPrefsProvider.getInstance(this)
        var tempKey = ""
        if (prefs != null) {
            // tempKey stays empty when prefs are unavailable or buildAndFormat returns null.
            tempKey = prefs.buildAndFormat("NAVIGATE_NEW_DATA_", "") ?: ""
        }
        val isLoggedIn = AppPrefs.AppPrefsProvider.getInstance(this)?.getBoolean("IsLoggedIn", false)
        // Only in this branch is eventTracker set. Otherwise it stays null, and every eventTracker
        // call below is skipped through the safe call.
        if (isLoggedIn!! && tempKey.isNotEmpty()) {
            socket = getSocketViewModel().getSocket()
            if (socket?.connected() == false) {
                getSocketViewModel().socketRepository.connect()
            }
            eventTracker = EventTrackingSocket(socket)
            (application as TorritraApplicationClass).appStateListener = eventTracker
        }
        // This runs after the block above, so for EventListActivity any listener just registered
        // is cleared again.
        if (className == "EventListActivity"){
            (application as TorritraApplicationClass).appStateListener = null
        }
    }

    /**
     * Turns tracking on whatever className is, and makes this activity the timer listener.
     */
    fun enableTracking(){
        resumed = true
        trackingEnabled = true
        DebounceTimer.reschedule()
        DebounceTimer.listener = this
    }

    /**
     * DebounceTimer calls this when no interaction rescheduled it in time. While tracking is
     * paused, it only reschedules.
     */
    override fun onTimeout() {
        if (EventTrackingHelper.isTrackingPaused) {
            DebounceTimer.reschedule()
            return
        }
        eventTracker?.let { tracker ->
            if (EventTrackingHelper.userState != UserState.INACTIVE) {
                EventTrackingHelper.updateUserState(UserState.INACTIVE)
                if (tracker.socket?.connected() == true){
                    tracker.socket?.emit("h-attendee-action", SocketConstant.EventTrackingPayload.INACTIVE.payload)
                }else{
                    // With no connection, the state becomes NONE, so onUserInteraction will not
                    // later send an active event for an inactive report that was never sent.
                    EventTrackingHelper.updateUserState(UserState.NONE)
                }
            }
        }
        // This cancels any pending timer task without interrupting it.
        DebounceTimer.pendingTask?.cancel(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSocketTracking()
    }

    override fun onResume() {
        super.onResume()
        // For example, "LoginActivity" yields false and the timer is not rescheduled, while any
        // name not listed yields true.
        when (className) {
            "SessionDetailActivity" -> {
                trackingEnabled = false
            }
            "LoginActivity" -> {
                trackingEnabled = false
            }
            "EventListActivity" -> {
                trackingEnabled = false
            }
            "LoginActivity" -> {
                trackingEnabled = false
            }
            "OnBoardingActivity" -> {
                trackingEnabled = false
            }
            "ForgotPasswordActivity" -> {
                trackingEnabled = false
            }
            "ResetPasswordActivity" -> {
                trackingEnabled = false
            }
            "LoginWithCodeActivity" -> {
                trackingEnabled = false
            }
            "SetPasswordActivity" -> {
                trackingEnabled = false
            }
            "ChangePasswordActivity" -> {
                trackingEnabled = false
            }
            "SignUpActivity" -> {
                trackingEnabled = false
            }
            "VideoCallActivity" -> {
                trackingEnabled = false
            }
            "FullVideoActivity" -> {
                trackingEnabled = navigationSource != "SESSION"
            }
            else -> {
                trackingEnabled = true
            }
        }
        // When tracking is off, the timer is left alone; onPause already removed this activity as
        // listener.
        if (trackingEnabled) {
            DebounceTimer.listener = this
            DebounceTimer.reschedule()
        }
    }

    override fun onPause() {
        super.onPause()
        // onResume re-attaches the listener only when tracking is enabled.
        DebounceTimer.listener = null
    }

    /**
     * Declared final so subclasses cannot bypass it. When tracking is on and not paused, every
     * touch restarts the inactivity timer. If the user was INACTIVE, the tracker also sends an
     * active event.
     */
    final override fun onUserInteraction() {
        super.onUserInteraction()
        if (trackingEnabled && !EventTrackingHelper.isTrackingPaused) {
            DebounceTimer.reschedule()
            if (EventTrackingHelper.userState == UserState.INACTIVE) {
                eventTracker?.sendActiveEvent()
            }
        }
    }
}
