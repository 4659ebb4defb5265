/*
 * Signs in as a seeded user, opens the profile screen, taps the logout row and confirms the
 * dialog. It then checks that the login screen starts with IS_FROM_LOGOUT, that the profile
 * finishes, and that the saved AccessToken is cleared. A last server call with the old token shows
 * that the session also ended on the server, not only on the device.
 */
package com.torritra.ui.activity.profile

import android.content.DialogInterface
import android.view.View
import app.profile2.ProfileScreens
import app.util2.AppPrefs
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.login.LoginActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out from the profile home: confirmed, it ends the session and returns to the login screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun logOutReturnsToTheLoginScreenAndClearsTheToken() {
        val token = StandInApi.signIn("alice@geckocon.test", "gecko123")
        val profile = ProfileScreens.openProfile()

        AppStart.onScreen(profile.findViewById<View>(R.id.linLogout)).performClick()
        // The dialog appears asynchronously, so await polls until an AppCompat AlertDialog is the
        // latest one.
        val confirm = StandInApi.await("the confirmation") { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        AppStart.onScreen(confirm.getButton(DialogInterface.BUTTON_POSITIVE)).performClick()

        val next = StandInApi.await("the login screen") {
            // Only an intent for LoginActivity ends the wait; any other started activity keeps it
            // polling.
            shadowOf(profile).nextStartedActivity?.takeIf { it.component?.className == LoginActivity::class.java.name }
        }
        assertTrue(next.getBooleanExtra("IS_FROM_LOGOUT", false))
        assertTrue(profile.isFinishing)
        // The default is "", so the check passes whether the key was removed or set to empty.
        assertEquals("", AppPrefs.getInstance(RuntimeEnvironment.getApplication()).getString("AccessToken", ""))
        // The server no longer takes the old token.
        assertFalse(StandInApi.call("users/profile/ver/1_2", JSONObject(), token).optBoolean("status"))
    }
}
