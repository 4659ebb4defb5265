package app.dorterex

import androidx.room.Room
import app.network2.ApiClient
import app.util2.AppPrefs
import com.torritra.database.AppDatabase
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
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
import service.ApiService

/**
 * A visitor's booth jobs through the booth repositories the booth list and sheet read from: the
 * seeded booths and a category that narrows them, a booth's products and team, and a bookmark that
 * the list then shows (and that can only be removed once).
 */
@RunWith(RobolectricTestRunner::class)
class BoothVisitTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        StandInServer.reset()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        api = ApiClient.create(context)
        val login = api.login(Request(Payload(UserRequest(email = "alice@geckocon.test", password = "gecko123"))))
            .blockingGet().success?.data as LoginResponse
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
    }

    @After
    fun tearDown() = db.close()

    private fun booths(request: ExhibitorListRequest) =
        ExhibitorListRepository(api, db.exhibitorListDao()).fetchExhibitorList(Request(Payload(request)))
            .blockingGet().success?.data?.exhibitors.orEmpty()

    @Test
    fun theBoothListShowsTheSeededBoothsAndACategoryNarrowsIt() {
        assertEquals(setOf("TerraTech", "Skink Systems", "Lizard Labs"), booths(ExhibitorListRequest()).map { it.name }.toSet())
        val hardware = booths(ExhibitorListRequest(categoryList = listOf("1")))
        assertEquals(listOf("TerraTech"), hardware.map { it.name })
        assertEquals("Hardware", hardware.single().category)
    }

    @Test
    fun aBoothOpensWithItsProductsAndTeam() {
        val booth = Request(Payload(ExhibitorListRequest(exhibitorId = 301)))
        val detail = ExhibitorDetailRepository(api, db.exhibitorDetailDao()).fetchDetail(booth).blockingGet().success?.data
        assertEquals("TerraTech", detail?.name)
        assertTrue(detail?.productImages.orEmpty().contains("HumidiSense"))
        val team = ExhibitorTeamMemberRepository(api, db.teamMemberDao()).fetchTeamMembers(booth).blockingGet().success?.data
        assertEquals(listOf("Bob"), team?.members?.map { it.firstName })
    }

    @Test
    fun aBookmarkIsStoredShownAndRemovedOnce() {
        val booth = Request(Payload(ExhibitorListRequest(exhibitorId = 302)))
        assertNull(ExhibitorBookmarkRepository(api, db.bookmarkDao()).getBookmarkList(booth).blockingGet().error)
        assertEquals(listOf("Skink Systems"), booths(ExhibitorListRequest(isBookmark = true)).map { it.name })

        val remove = ExhibitorRemoveBookmarkRepository(api, db.countDao())
        assertNull(remove.removeBookmark(booth).blockingGet().error)
        assertTrue(booths(ExhibitorListRequest(isBookmark = true)).isEmpty())
        assertEquals("NOT_BOOKMARKED", remove.removeBookmark(booth).blockingGet().error?.code)
    }
}
