/*
 * Loads agenda filter sections through FilterViewModel against the StandInServer and checks both
 * what the view model publishes and what it writes to the filter cache. setUp resets the server,
 * signs alice in over plain HTTP and stores her token in AppPrefs before the client is built. It
 * then wires the view model to a Room database and its cacheDao. load starts one fetch and spins
 * the main looper until filterMetaResponse is set.
 */
package com.torritra.filter.viewmodel

import android.app.Application
import android.os.Looper
import androidx.room.Room
import app.client.DataSources
import app.network2.ApiClient
import app.util2.AppPrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.database.AppDatabase
import com.torritra.filter.models.FilterMeta
import com.torritra.geckocon24.StandInServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The agenda filter sheet's values (agenda/filters/meta) as its view model loads them, signed in as alice,
 * through the app's Retrofit client and the app's filter cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilterViewModelTest {
    private lateinit var db: AppDatabase
    private lateinit var viewModel: FilterViewModel

    @Before
    fun setUp() {
        StandInServer.reset()
        val app = RuntimeEnvironment.getApplication()
        TorritraApplicationClass.appContext = app
        AppPrefs.getInstance(app).putString("AccessToken", signIn("alice@geckocon.test", "gecko123"))
        // allowMainThreadQueries is needed because the tests call the DAO on the Robolectric main
        // thread, where Room otherwise refuses queries.
        db = Room.databaseBuilder(app, AppDatabase::class.java, "filters.db").allowMainThreadQueries().build()
        viewModel = FilterViewModel(DataSources(ApiClient.create(app), db.cacheDao()))
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun eachSectionGetsItsOwnValuesFromTheServerAndKeepsThem() {
        assertEquals(listOf("Main Stage", "Workshops"), load("TRACKS"))
        // The cache is keyed by screen, event and section, the reverse of getFilterMetaData's
        // section, event, screen order.
        assertEquals(listOf("Main Stage", "Workshops"), db.cacheDao().getFilterMeta("AGENDA", "24", "TRACKS")!!.map { it!!.name })
        assertEquals(true, load("SPEAKERS").contains("Carla Reyes"))
    }

    @Test
    fun storedValuesOfASectionAreShownWithoutAskingTheServer() {
        // Saved before the load; the result then holds only this cached name and none of the
        // server's values.
        db.cacheDao().saveCache("AGENDA", "24", "TAGS", listOf(FilterMeta(0, 9, "Kept offline", null)))
        assertEquals(listOf("Kept offline"), load("TAGS"))
    }

    /** The names the view model publishes for [section], once they arrive. */
    private fun load(section: String): List<String?> {
        // Cleared first so the loop waits for this section's answer and not for a value left over
        // from an earlier load.
        viewModel.filterMetaResponse.value = null
        viewModel.getFilterMetaData(section, "24", "AGENDA")
        // The limit is 15 s of real time. Each round runs the main looper's pending work, where
        // the answer is posted, then sleeps 20 ms for the network thread.
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.filterMetaResponse.value == null) {
            check(System.currentTimeMillis() < deadline) { "no filter values for $section" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.filterMetaResponse.value!!.list.map { it.name }
    }

    private fun signIn(email: String, password: String): String {
        val c = URL("${StandInServer.URL}api/users/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        val data = JSONObject().put("email", email).put("password", password)
        // The body is wrapped as payload.data, the envelope the server reads. A refused login
        // surfaces as an IOException from inputStream and fails setUp.
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", data)).toString().toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("success").getJSONObject("data").getString("accessToken")
    }
}
