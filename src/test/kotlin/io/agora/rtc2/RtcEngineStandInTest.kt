package io.agora.rtc2

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Agora stand-in (stubs/android/io/agora/rtc2) reports what a call screen handles: its own
 * join, people joining and leaving the same channel (not other channels), their mute changes, and
 * live-broadcast audiences staying unseen until they take the broadcaster role.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RtcEngineStandInTest {

    private class Recorder : IRtcEngineEventHandler() {
        val events = mutableListOf<String>()
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) { events += "joined $channel" }
        override fun onUserJoined(uid: Int, elapsed: Int) { events += "in $uid" }
        override fun onUserInfoUpdated(uid: Int, userInfo: UserInfo) { events += "info ${userInfo.userAccount}" }
        override fun onUserOffline(uid: Int, reason: Int) { events += "out $uid" }
        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            events += if (reason == Constants.REMOTE_REASON_REMOTE_MUTED) "audio off $uid" else "audio on $uid"
        }
    }

    private val context get() = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = RtcEngine.destroy()

    @Test
    fun peopleInOneChannelSeeEachOtherJoinMuteAndLeave() {
        val a = Recorder()
        val b = Recorder()
        val stranger = Recorder()
        val alice = RtcEngine.create(context, "app", a)
        val bob = RtcEngine.create(context, "app", b)
        val other = RtcEngine.create(context, "app", stranger)
        alice.joinChannelWithUserAccount("t", "room-601", "alice")
        other.joinChannelWithUserAccount("t", "room-602", "carla")
        bob.joinChannelWithUserAccount("t", "room-601", "bob")
        idle()
        assertEquals(listOf("joined room-601", "in ${bob.uid}", "info bob"), a.events)
        assertEquals(listOf("joined room-601", "in ${alice.uid}", "info alice"), b.events)
        assertEquals(listOf("joined room-602"), stranger.events)

        bob.muteLocalAudioStream(true)
        bob.muteLocalAudioStream(true) // no change, nothing reported
        bob.leaveChannel()
        idle()
        assertEquals(listOf("audio off ${bob.uid}", "out ${bob.uid}"), a.events.drop(3))
        assertEquals("room-601", alice.channel)
        assertEquals(null, bob.channel)
    }

    @Test
    fun anAudienceIsUnseenUntilItBroadcasts() {
        val host = Recorder()
        val hostEngine = RtcEngine.create(context, "app", host)
        hostEngine.joinChannelWithUserAccount("t", "room-601", "host")
        val viewer = RtcEngine.create(context, "app", Recorder())
        viewer.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        viewer.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        viewer.joinChannelWithUserAccount("t", "room-601", "viewer")
        idle()
        assertEquals(listOf("joined room-601"), host.events)
        viewer.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
        idle()
        assertTrue(host.events.contains("in ${viewer.uid}"))
    }
}
