package app.joinroom

import androidx.room.Room
import app.network2.ApiClient
import app.util2.AppPrefs
import com.torritra.database.AppDatabase
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/**
 * Joining the seeded room (601, moderated by Bob) through the join-room repository: a visitor comes
 * in as a spectator and the moderator as a participant, the people list filters participants and
 * raised hands, and someone the moderator banned is refused when coming back.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJoinTest {
    /**
     * A getter, so every use asks Robolectric for the current application instead of holding one
     * from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var repository: JoinRoomRepositoryImpl
    /**
     * Keyed by email. act reads it with getValue, so acting as an email that never signed in
     * throws NoSuchElementException.
     */
    private val tokens = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        StandInServer.reset()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        repository = JoinRoomRepositoryImpl(db.roomDao(), ApiClient.create(context))
    }

    @After
    fun tearDown() = db.close()

    private fun signIn(email: String, password: String): LoginResponse {
        // If the login fails and success is null, the cast to the non-null LoginResponse throws,
        // which stops the test at the sign-in.
        val login = ApiClient.create(context).login(Request(Payload(UserRequest(email = email, password = password))))
            .blockingGet().success?.data as LoginResponse
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
        // orEmpty stores an empty token rather than null when the answer carries no token.
        tokens[email] = login.accessToken.orEmpty()
        return login
    }

    /** A call the screens make through the user interaction endpoints, sent as [email] straight to the server. */
    private fun act(email: String, path: String, data: JSONObject) {
        // The URL is the server's base URL followed by "api/" and the path, for example
        // "api/rooms/banUser".
        val c = URL("${StandInServer.URL}api/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", tokens.getValue(email))
        // The data is wrapped as {"payload":{"data":...}}, the same payload and data nesting that
        // Request(Payload(...)) carries.
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", data)).toString().toByteArray()) }
        // Reading the input stream sends the request. optBoolean returns false when "status" is
        // missing, so a missing status also fails the check.
        check(JSONObject(c.inputStream.bufferedReader().readText()).optBoolean("status")) { "$path refused" }
    }

    private fun join(request: JoinRoomRequest) = repository.joinRoom(Request(Payload(request))).blockingGet()

    @Test
    fun visitorsSpectateModeratorsTakePartAndTheListFilters() {
        val alice = signIn("alice@geckocon.test", "gecko123")
        val visit = join(JoinRoomRequest(roomId = "601"))
        assertNull(visit.error)
        assertEquals("NO", visit.success?.data?.isModerator)
        assertEquals("SPECTATOR", visit.success?.data?.liveUserData?.single()?.userJoinAs)
        // Alice raises her hand here so that the raise-hand filter further down has exactly one
        // entry to return.
        act("alice@geckocon.test", "rooms/sendRaiseHandRequest", JSONObject().put("roomId", "601"))

        signIn("bob@geckocon.test", "gecko456")
        val moderator = join(JoinRoomRequest(roomId = "601")).success?.data
        assertEquals("YES", moderator?.isModerator)
        // Bob's join lists both users, Alice as a spectator and Bob himself.
        assertEquals(setOf("Alice", "Bob"), moderator?.liveUserData?.map { it.firstName }?.toSet())

        // The fallback call with isParticipant "YES" keeps only participants, and only the
        // moderator Bob joined as one.
        val participants = repository.joinRoomFallback(Request(Payload(JoinRoomRequest(roomId = "601", isParticipant = "YES")))).blockingGet()
        assertEquals(listOf("Bob"), participants.success?.data?.liveUserData?.map { it.firstName })
        val hands = repository.joinRoomFallback(Request(Payload(JoinRoomRequest(roomId = "601", isRaiseHand = "YES")))).blockingGet()
        // Raised hands are compared by user id, the id from Alice's login answer.
        assertEquals(listOf(alice.id), hands.success?.data?.liveUserData?.map { it.userId })
    }

    @Test
    fun someoneBannedIsRefusedComingBack() {
        val alice = signIn("alice@geckocon.test", "gecko123")
        join(JoinRoomRequest(roomId = "601"))
        signIn("bob@geckocon.test", "gecko456")
        join(JoinRoomRequest(roomId = "601"))
        // The ban goes out with Bob's token, because act picks the token by the email it is given.
        act("bob@geckocon.test", "rooms/banUser", JSONObject().put("roomId", "601").put("targetId", alice.id))

        // Alice signs in again so that the stored token is hers before she tries to rejoin.
        signIn("alice@geckocon.test", "gecko123")
        assertEquals("You were removed from this room", join(JoinRoomRequest(roomId = "601")).error?.message)
    }
}
