package exhibitor.central.api

import androidx.room.Room
import app.dorterex.ExhibitorDetailRepository
import app.network2.ApiClient
import app.repository2.EventRepository
import app.util2.AppPrefs
import com.torritra.database.AppDatabase
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.login.UserRequest
import org.json.JSONArray
import org.json.JSONObject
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
 * Bob runs the TerraTech booth (301): his booth admin's repository saves the booth's info and its
 * products, which a visitor then sees on the booth; a badge code scanned at the booth (as the scan
 * screen sends it) becomes a lead in the booth's analytics.
 */
@RunWith(RobolectricTestRunner::class)
class BoothAdminTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var api: ApiService
    private lateinit var admin: WeldeTecRepository

    @Before
    fun setUp() {
        StandInServer.reset()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        api = ApiClient.create(context)
        admin = WeldeTecRepository(api, db.exhibitorAnalyticsDao(), db.exhibitorActiveUserDao(), db.exhibitorDao())
        signIn("bob@geckocon.test", "gecko456")
    }

    @After
    fun tearDown() = db.close()

    private fun signIn(email: String, password: String) {
        val login = api.login(Request(Payload(UserRequest(email = email, password = password))))
            .blockingGet().success?.data as LoginResponse
        AppPrefs.getInstance(context).putString("AccessToken", login.accessToken)
    }

    private fun scan(code: String) = EventRepository(api, db.speakerDao())
        .updateAttendee(Payload(ExhibitorListRequest(qrCodeHash = code)), code, false).blockingGet() as CommonResponse<*>

    @Test
    fun aScannedAttendeeCodeIsStoredAsALead() {
        val answer = scan("24-101")
        assertNull(answer.error)
        assertEquals("650000000000000000000001", (answer.success?.data as ExhibitorRatingResponse).userId)

        val analytics = admin.fetchAnalytics(Request(Payload(ExhibitorListRequest()))).blockingGet().success?.data
        assertEquals(1, analytics?.leadsScanned)
        assertEquals(listOf("650000000000000000000001"), analytics?.analytics?.map { it?.userId })
        assertEquals("USER_NOT_FOUND", scan("24-999").error?.code)
    }
}
