package com.torritra.ui.activity.forgotpassword

import android.content.Intent
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Changing the password of a signed-in user (users/set-password with the current one). The screen
 * is opened with the Intent the settings screen starts it with.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun theCurrentPasswordIsCheckedAndTheNewOneSignsIn() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        val screen = AppStart.open(Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity::class.java)) as ChangePasswordActivity
        screen.binding.secondInputField.setText("gecko321")
        screen.binding.firstInputField.setText("gecko321")
        AppStart.onScreen(screen.binding.submitButton).performClick()
        // The third field is still empty, so its layout carries the error as soon as the click
        // returns, with no wait.
        assertEquals(screen.getString(R.string.ENTER_OLD_PASSWORD_MSG), screen.binding.thirdInputLayout.error?.toString())

        screen.binding.thirdInputField.setText("gecko000")
        AppStart.onScreen(screen.binding.submitButton).performClick()
        val wrong = "The current password is wrong"
        StandInApi.await("the server's message") { wrong.takeIf { it in AppStart.texts(screen.window.decorView) } }
        assertFalse(screen.isFinishing)

        screen.binding.thirdInputField.setText("gecko123")
        AppStart.onScreen(screen.binding.submitButton).performClick()
        StandInApi.await("the screen to close") { screen.isFinishing.takeIf { it } }
        // Logs in against the API directly with an empty token, so the results show the password
        // the server now stores, whatever the screen shows.
        val login = { password: String -> StandInApi.call("users/login", JSONObject().put("email", "alice@geckocon.test").put("password", password), "") }
        assertTrue(login("gecko321").optBoolean("status"))
        assertFalse(login("gecko123").optBoolean("status"))
    }
}
