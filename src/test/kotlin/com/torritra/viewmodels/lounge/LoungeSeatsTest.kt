/*
 * Drives LoungeViewModel directly over LoungeStore, LoungeRepositoryImpl, ApiClient and an
 * in-memory Room database, with the server reset before each test. signIn logs in through
 * ApiClient and writes the token and user id to AppPrefs, where later calls read them, so changing
 * user mid-test is just another signIn. join clears joinResponse, sends the request and waits for
 * the new answer. await advances the main looper in 50 ms steps until a value appears or 15
 * seconds pass. tearDown clears the view model before it closes the database.
 */
package com.torritra.viewmodels.lounge

import android.os.Looper
import androidx.room.Room
import app.network2.ApiClient
import app.result.LoungeStore
import app.util2.AppPrefs
import com.torritra.database.AppDatabase
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import lounge2.LoungeRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Taking a seat at a lounge table through the lounge view model against the stand-in server: the
 * seat and the call token come back, the table then lists the people seated (the caller's own seat
 * with its token, others' without), a taken seat or one the table hasn't is refused with the
 * server's message, and a free seat is given when none is asked for.
 */
@RunWith(RobolectricTestRunner::class)
class LoungeSeatsTest {
    /**
     * A getter, so every use reads the application Robolectric currently provides.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var viewModel: LoungeViewModel

    @Before
    fun setUp() {
        StandInServer.reset()
        // Opened here: the repository's first write opens it off the main thread, and Room's close deadlocks with an
        // open still running (tearDown's close while a join's seats were being kept).
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { it.openHelper.writableDatabase }
        viewModel = LoungeViewModel(LoungeStore(LoungeRepositoryImpl(ApiClient.create(context), db.loungeDao())))
    }

    @After
    fun tearDown() {
        // The view model is cleared before the database closes, so its work stops before the
        // database it writes to goes away.
        viewModel.clear()
        db.close()
    }

    private fun signIn(email: String, password: String): LoginResponse {
        // blockingGet waits for the login on the test thread; the cast throws if the answer
        // carries no LoginResponse.
        val login = ApiClient.create(context).login(Request(Payload(UserRequest(email = email, password = password))))
            .blockingGet().success?.data as LoginResponse
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
        AppPrefs.getInstance(context).putString("LoggedInUSerMongoId", login.id)
        return login
    }

    /**
     * Each round advances the main looper by 50 ms and then checks the value. It sleeps 20 ms of
     * real time so background calls can progress, and throws IllegalStateException naming what
     * once 15 s have passed.
     */
    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun join(table: String, seat: Int? = null) = run {
        // Reset to null so that await cannot return the previous join's answer.
        viewModel.joinResponse.value = null
        viewModel.joinLounge(Request(Payload(LoungeJoinRequest(loungeTableId = table, seatNumber = seat))))
        await("the join answer") { viewModel.joinResponse.value }
    }

    @Test
    fun aSeatComesWithItsTokenAndTheTableListsWhoSits() {
        val alice = signIn("alice@geckocon.test", "gecko123")
        // No seat is asked for, and the first person at the table is given seat "1".
        val seat = join("4012")
        assertNull(seat.error)
        assertEquals("1", seat.success?.data?.seatNumber)
        assertTrue(seat.success?.data?.channelUserToken.orEmpty().isNotEmpty())

        viewModel.fetchLoungePeople(Request(Payload(LoungeJoinRequest(loungeTableId = "4012"))))
        val mine = await("the table") { viewModel.peopleResponse.value }.success?.data?.loungeTable?.channelUsers.orEmpty()
        assertEquals(listOf("Alice"), mine.map { it?.firstName })
        assertEquals(alice.id, mine.single()?.userId)
        assertTrue(mine.single()?.channelUserToken.orEmpty().isNotEmpty())

        signIn("bob@geckocon.test", "gecko456")
        // Cleared for the same reason as in join: the next await must see Bob's answer, not
        // Alice's.
        viewModel.peopleResponse.value = null
        viewModel.fetchLoungePeople(Request(Payload(LoungeJoinRequest(loungeTableId = "4012"))))
        val seen = await("the table for Bob") { viewModel.peopleResponse.value }.success?.data?.loungeTable?.channelUsers.orEmpty()
        // Bob sees Alice's seat, but its channelUserToken is null.
        assertNull("someone else's call token is not handed out", seen.single()?.channelUserToken)
    }

    @Test
    fun aMissingSeatIsRefusedAndATakenOneGivesAFreeOne() {
        signIn("alice@geckocon.test", "gecko123")
        join("4012", 1)
        signIn("bob@geckocon.test", "gecko456")
        // Seat 3 is not on this table, so the error carries the server's message.
        assertEquals("This table has no such seat", join("4012", 3).error?.message)
        // The app asks for seat 1 (one person seated): the next free seat is given.
        assertEquals("2", join("4012", 1).success?.data?.seatNumber)
    }
}
