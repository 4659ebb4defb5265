package com.torritra.ui.activity.forgotpassword

import android.view.View
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.login.LoginActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * A forgotten password from the login screen: the e-mail gets a code to sign in with
 * (users/email/send-code), the confirmation screen follows and leads back to login.
 */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {

    @After
    fun close() = AppStart.close()

    @Test
    fun aForgottenPasswordMailsACodeAndLeadsBackToLogin() {
        StandInServer.reset()
        val login = AppStart.launch() as LoginActivity
        // The submit waits until the login screen's state call has answered, so it acts on a
        // screen that has the event's settings.
        StandInApi.await("the event's state") { login.stateCallResponse }
        login.binding.emailField.setText("alice@geckocon.test")
        AppStart.onScreen(login.binding.submitButton).performClick()
        StandInApi.await("the password row") { login.binding.socialContainerFour.takeIf { it.visibility == View.VISIBLE } }
        AppStart.onScreen(login.binding.titleText).performClick()
        val forgot = AppStart.open(AppStart.next(login, "the forgot-password screen")) as ForgotPasswordActivity

        // "alice@" has no domain: the error title must show and no screen may start.
        forgot.binding.input.setText("alice@")
        AppStart.onScreen(forgot.binding.subtitle).performClick()
        assertEquals(View.VISIBLE, forgot.binding.title.visibility)
        // The one-second wait lets pending work run, so a null next Intent means nothing was
        // started, not merely nothing yet.
        StandInApi.await("the looper to settle", 1_000) { true }
        assertNull(shadowOf(forgot).nextStartedActivity)

        forgot.binding.input.setText("alice@geckocon.test")
        AppStart.onScreen(forgot.binding.subtitle).performClick()
        val sent = AppStart.open(AppStart.next(forgot, "the confirmation")) as ResetPasswordActivity
        assertEquals(1, JSONArray(URL("${StandInServer.URL}__outbox?email=alice@geckocon.test").readText()).length())
        AppStart.onScreen(sent.binding.txtBackToLogin).performClick()
        assertEquals(LoginActivity::class.java.name, AppStart.next(sent, "the login screen").component?.className)
    }
}
