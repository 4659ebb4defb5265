package ui

import android.os.Bundle
import android.widget.RadioButton
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The agenda as the main screen opens its AGENDA section (SessionViewPagerFragment with the
 * arguments openTab gives it), against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {

    companion object {
        @BeforeClass @JvmStatic fun server() = StandInServer.start()
    }

    private fun agenda(): SessionViewPagerFragment {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val agenda = MainActivity.sectionFragment("AGENDA") as SessionViewPagerFragment
        agenda.arguments = Bundle().apply { putString("camefrom", MainActivity::class.java.simpleName) }
        main.supportFragmentManager.beginTransaction().replace(R.id.layout_inflate, agenda).commitNow()
        return agenda
    }

    /** The session titles of the ALL page, once the agenda has answered. */
    private fun titles(agenda: SessionViewPagerFragment): List<String?>? =
        if (agenda.pagerAdapter == null) null else agenda.trackAndAgendaStack["ALL"]?.map { it.title }

    @Test
    fun listsTheSeededSessionsByDay() {
        val agenda = agenda()
        StandInApi.await("the agenda") { titles(agenda)?.takeIf { it.size == 5 } }
        // The second day's button lists that day's sessions alone.
        val days = agenda.getBinding().radioGroup
        assertEquals(2, days.childCount)
        (days.getChildAt(1) as RadioButton).performClick()
        StandInApi.await("the second day") { titles(agenda)?.takeIf { it == listOf("Panel: robots that climb", "Closing and awards") } }
    }
}
