/*
 * Checks how ErrorHandler and AppHelper show a message in the window's R.id.txtMessage view. A
 * login the server refuses puts the server's text there, and the message is gone after four
 * seconds of main-looper time. showError with a null error shows the caller's own text instead.
 */
package errorhandling

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiClient
import app.util2.AppHelper
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInServer
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.login.UserRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A refused call's message from the stand-in server reaches the screen through ErrorHandler, and goes away again. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    @After
    fun close() = AppStart.close()

    /**
     * Searches the whole window's decor view and returns the view only while it is shown, so null
     * means absent or hidden.
     */
    private fun shownMessage(activity: AppCompatActivity): TextView? =
        (activity.window.decorView as ViewGroup).findViewById<TextView>(R.id.txtMessage)?.takeIf { it.isShown }

    @Test fun serverErrorIsShownOverTheScreenThenHidden() {
        StandInServer.reset()
        val activity = AppStart.build(AppCompatActivity::class.java)
        // blockingGet waits for the call, so the refused response is ready on the next line.
        val response = ApiClient.create(activity)
            .login(Request(Payload(UserRequest(email = "alice@geckocon.test", password = "wrong"))))
            .blockingGet()

        ErrorHandler.handle(response, AppHelper, activity, response.error)

        assertEquals("The e-mail or password is wrong", shownMessage(activity)?.text.toString())
        // Moves the main looper's clock on four seconds, running anything scheduled within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull("the message is gone after its time", shownMessage(activity))
    }

    @Test fun theCallersTextStandsInWhenTheErrorCarriesNone() {
        val activity = AppStart.build(AppCompatActivity::class.java)

        AppHelper.showError(activity, null, "Could not save")

        assertNotNull(shownMessage(activity))
        assertEquals("Could not save", shownMessage(activity)!!.text.toString())
    }
}
