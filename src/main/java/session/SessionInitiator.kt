/*
 * Starts a new session as soon as it is constructed: it advances the shared session index, stores
 * a SessionInfo as the current session synchronously, and only then notifies the listener in a
 * launched coroutine.
 */
package session

import clock.CursorUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import store.SessionDataStore
import kotlin.coroutines.CoroutineContext

class SessionInitiator(
    timeSource: CursorUtil,
    val scope: CoroutineContext,
    initiator: SessionComponent.InitiateListener,
    val dataStore: SessionDataStore,
    val sessionState: FragmentEntryPointR
) {
    val timeSource: SessionTimes = timeSource
    val initiator: FragmentEntryPointT = initiator
    var lastActiveTime: Long =  timeSource.getStartTime()

    /**
     * Runs after initiator and lastActiveTime are assigned, because initialisers and init blocks
     * execute in source order; lifecycleObserver is created afterwards.
     */
    init {
        initiateSession()
    }

    val lifecycleObserver = SessionLifecycleObserver(this)

    fun initiateSession() {
        // The index is incremented before the test, so only a start from -1 reuses firstSessionId:
        // -1 becomes 0 and uses it, while later calls generate new ids.
        val sessionId: String = sessionState.run { if (++sessionIndex == 0) firstSessionId else generateSessionId() }
        val previousSessionId: String = sessionState.firstSessionId
        val sessionIndex: Int = sessionState.sessionIndex
        val sessionStartTimestamp: Long =
            sessionState.timeSource.getCurrentTime()
        val sessionInfo = SessionInfo(
            sessionStartTimestamp = sessionStartTimestamp,
            sessionIndex = sessionIndex,
            sessionId = sessionId,
            previousSessionId = previousSessionId
        )
        sessionState.currentSession = sessionInfo
        CoroutineScope(scope).launch {
            initiator.onInitiateSession(sessionInfo)
        }
    }

}
