package app.profile2

import android.view.View
import android.view.WindowManagerGlobal
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Session history, opened from the profile home's row: the section's title and the rows its list draws. */
@RunWith(RobolectricTestRunner::class)
class SessionHistoryTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun theSessionHistoryRowOpensItsList() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSessionHistory)
        assertEquals(screen.getString(R.string.SESSION_HISTORY), screen.binding.txtBodyA.text.toString())
        val list = StandInApi.await("the history rows") {
            ProfileScreens.find<SessionHistoryFragment>(screen)?.view?.findViewById<RecyclerView>(R.id.rvFilesAndDocuments)?.takeIf { it.childCount > 0 }
        }
        // The fragment lists four rows of the featured-session card, with nothing bound in them.
        assertEquals(4, list.adapter!!.itemCount)
        AppStart.onScreen(list.getChildAt(0))
    }

    @Test
    fun theTitlesMenuOpensTheSectionPickedAndCloses() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSessionHistory)
        AppStart.onScreen(screen.binding.txtBodyA).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        AppStart.onScreen(menu.findViewById<View>(R.id.lnSettings)).performClick()
        assertEquals(screen.getString(R.string.SETTINGS), screen.binding.txtBodyA.text.toString())
        // No menu is left in the window manager once a section is picked.
        assertEquals(0, WindowManagerGlobal.getInstance().windowViews.count { it.javaClass.enclosingClass == PopupWindow::class.java })
    }
}
