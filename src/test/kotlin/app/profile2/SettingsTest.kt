/*
 * Signs in before each test, then changes a privacy switch and a notification box through the
 * settings screens. Each change is confirmed by polling the server's settings endpoints with the
 * same token. Settings is then reopened to see the saved switch shown as on.
 */
package app.profile2

import android.view.View
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings, opened from the profile home's row: the privacy switches and the notification boxes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun close() = AppStart.close()

    /**
     * Set in signIn before every test; the server polls below reuse it, so they read the same
     * account the screen changed.
     */
    private lateinit var token: String

    @Before
    fun signIn() {
        token = StandInApi.signIn("alice@geckocon.test", "gecko123")
    }

    @Test
    fun privacyAndNotificationChangesAreSaved() {
        val screen = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSettings)

        // The privacy answer reveals the opt-out switches the event offers; opting out of chat.
        val general = StandInApi.await("the privacy switches") {
            // switchTwo stays hidden until the privacy answer is in, so its visibility signals
            // that the switch now reflects the server.
            ProfileScreens.find<SettingsGeneralFragment>(screen)?.takeIf { it.binding.switchTwo.visibility == View.VISIBLE }
        }
        AppStart.onScreen(general.binding.switchTwo).performClick()
        StandInApi.await("the saved opt-out") {
            StandInApi.post("settings/my-privacy", JSONObject(), token).optString("is_opt_out_chat").takeIf { it == "YES" }
        }

        // New polls: the first box of the web-push channel, on until the user turns it off.
        val notifications = StandInApi.await("the notification boxes") {
            ProfileScreens.find<NotificationsSettingsFragment>(screen)?.takeIf { it.binding.firstCheckBox.isChecked }
        }
        // Tab 1 is tapped before the click so that the notification page is the one the pager
        // shows.
        ProfileScreens.find<SettingsFragment>(screen)!!.binding.let { ProfileScreens.tapTab(it.tabStrip, it.pager, 1) }
        AppStart.onScreen(notifications.binding.firstCheckBox).performClick()
        // The server is polled only after secondaryButton is tapped, so the saved value is
        // expected from that tap and not from the box alone.
        AppStart.onScreen(notifications.binding.secondaryButton).performClick()
        StandInApi.await("the saved notification choice") {
            StandInApi.post("settings/get-settings-web", JSONObject(), token).getJSONObject("DESKTOP")
                .takeIf { !it.getBoolean("newPoll") }
        }

        // Shown as saved when the settings are opened again.
        screen.finish()
        val again = ProfileScreens.openSection(ProfileScreens.openProfile(), R.id.lnSettings)
        val reopened = StandInApi.await("the saved switch") {
            ProfileScreens.find<SettingsGeneralFragment>(again)?.takeIf { it.binding.switchTwo.visibility == View.VISIBLE }
        }
        assertTrue(reopened.binding.switchTwo.isChecked)
    }
}
