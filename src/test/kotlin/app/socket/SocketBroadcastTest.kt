/*
 * Each test starts from a fresh process and a reset server and registers itself as an EventBus
 * subscriber; afterwards it unregisters and drops the socket. The test thread blocks on two
 * CountDownLatch objects, one for the handshake and one for the broadcast, for at most ten seconds
 * each. Socket callbacks and the subscriber count them down.
 */
package app.socket

import app.network2.ApiClient
import app.util2.AppPrefs
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A torritraBroadcast from the stand-in server's socket reaches an EventBus subscriber: the app's
 * socket (SocketAuth) connects with the signed-in user's auth, SocketConnectorImpl registers the
 * BroadcastListener, the user joins a session channel and a chat message sent there comes back.
 */
@RunWith(RobolectricTestRunner::class)
class SocketBroadcastTest {

    private val received = CountDownLatch(1)
    /**
     * Written by onBroadcast on the delivering thread and read by the test thread once the latch
     * opens; volatile makes the write visible across threads.
     */
    @Volatile private var event: BroadcastEvent? = null

    @Subscribe
    fun onBroadcast(e: BroadcastEvent) {
        event = e
        received.countDown()
    }

    @Before fun setUp() {
        StandInApi.freshProcess()
        StandInServer.reset()
        EventBus.getDefault().register(this)
    }

    @After fun tearDown() {
        EventBus.getDefault().unregister(this)
        SocketAuth.socket?.disconnect()
        // Nulling the shared field means no socket from this test is left in SocketAuth for the
        // next one.
        SocketAuth.socket = null
    }

    @Test fun broadcastFromTheSessionChannelReachesTheSubscriber() {
        val context = RuntimeEnvironment.getApplication()
        val login = ApiClient.create(context)
            .login(Request(Payload(UserRequest(email = "alice@geckocon.test", password = "gecko123"))))
            .blockingGet().success?.data as LoginResponse
        // Both prefs are written before getSocket, since the socket connects with the signed-in
        // user's auth.
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
        AppPrefs.getInstance(context).putString("LoggedInUSerMongoId", login.id)

        val socket = SocketAuth.getSocket(context)
        val joined = CountDownLatch(1)
        // The handshake listener is attached before connect so that a fast handshake cannot slip
        // by unseen.
        socket.once("handShakeSuccess") { joined.countDown() }
        SocketConnectorImpl(SocketManager(socket, context)).connect()
        val channel = ChannelSocketHandler(socket, "session", "501")
        assertTrue("socket connected", joined.await(10, TimeUnit.SECONDS))
        channel.joinChannel()
        // Context SESSION and contextId 501 match the channel built above, so the message comes
        // back on the channel the user just joined.
        val message = JSONObject().put("context", "SESSION").put("contextId", "501")
            .put("data", JSONObject().put("payload", JSONObject().put("action", "message")
                .put("data", JSONObject().put("message", "Hello geckos"))))
        channel.emitWithAck("h-messageToChannelByUser", message) {}

        assertTrue("broadcast received", received.await(10, TimeUnit.SECONDS))
        val data = event!!.data!!
        assertEquals("session_24_501", data.getString("to"))
        assertEquals("Hello geckos", data.getJSONObject("data").getJSONObject("payload").getJSONObject("data").getString("message"))
    }
}
