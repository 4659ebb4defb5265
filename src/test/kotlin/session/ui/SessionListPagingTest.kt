package session.ui

import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The session list's next page keeps the filters of the page before it. */
@RunWith(RobolectricTestRunner::class)
class SessionListPagingTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    @Test
    fun theNextPageKeepsTheFilters() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = SessionListFragment()
        main.supportFragmentManager.beginTransaction().replace(R.id.layout_inflate, list).commitNow()
        // The first page as the filter sheet asks for it: the Main Stage track, one session a page.
        list.sessionViewModel.fetchSessionList(SessionInitApiRequest(list.getTimezoneName(), page = 1, limit = 1, tracks = listOf(1)))
        StandInApi.await("the first page") { list.allAgendaItems?.takeIf { it.isNotEmpty() } }
        list.loadNextPage()
        StandInApi.await("the second page") { list.allAgendaItems?.takeIf { !list.needsReload } }
        val ids = list.allAgendaItems!!.flatMap { it.agendaList.orEmpty() }.map { it.id }
        // Page two of the Main Stage is its second session; the workshop (the other track) is not on it.
        assertTrue(ids.toString(), 502 in ids && ids.all { it in listOf(501, 502, 504, 505) })
    }
}
