package app.result

import androidx.room.Room
import app.dorterex.ExhibitorRatingRepository
import app.network2.ApiClient
import app.util2.AppPrefs
import com.torritra.database.AppDatabase
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Rating a booth as the booth sheet does (ExhibitorRatingHolder over the rating repository): the
 * server stores the visitor's stars, the sheet keeps the answer in Room and shows it again from
 * there, and stars outside 1 to 5 come back as the server's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorRatingTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var holder: ExhibitorRatingHolder

    @Before
    fun setUp() {
        StandInServer.reset()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val api = ApiClient.create(context)
        val login = api.login(Request(Payload(UserRequest(email = "alice@geckocon.test", password = "gecko123"))))
            .blockingGet().success?.data as LoginResponse
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
        holder = ExhibitorRatingHolder(ExhibitorRatingRepository(api, db.exhibitorRatingDao()))
    }

    @After
    fun tearDown() = db.close()

    private fun rate(stars: Int) = holder.submitRating(
        Request(Payload(ExhibitorListRequest(exhibitorId = 302, rating = stars))), true
    ).toList().blockingGet()

    @Test
    fun aRatingIsStoredAndShownAgainFromTheDevice() {
        val states = rate(4)
        assertTrue(states.first() is ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingLoading)
        val answer = (states.last() as ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess).data
        assertNull(answer.error)
        val stored = answer.success?.data as ExhibitorRatingResponse
        assertEquals(4, stored.rating)

        holder.saveExhibitorRating(stored).blockingGet()
        val shown = holder.submitRating(Request(Payload(ExhibitorListRequest(exhibitorId = 302))), false)
            .toList().blockingGet().last()
        assertEquals(4, (shown as ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingCached).data.rating)
    }

    @Test
    fun starsOutsideOneToFiveAreRefused() {
        val answer = (rate(9).last() as ExhibitorRatingHolder.ExhibitorRatingResult.ExhibitorRatingSuccess).data
        assertEquals("INVALID_RATING", answer.error?.code)
    }
}
