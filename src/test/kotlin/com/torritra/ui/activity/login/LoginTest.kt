package com.torritra.ui.activity.login

import android.content.Intent
import android.view.View
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.signup.SignUpActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Logging in from the launcher: the splash leads a signed-out user to the login screen, whose
 * e-mail check (users/check-email) picks the way in and whose login (users/login) leads on.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun server() = StandInServer.reset()

    /** The login screen the launcher leads to, once its state call has told the event's login settings. */
    private fun loginScreen(): LoginActivity {
        val login = AppStart.launch() as LoginActivity
        StandInApi.await("the event's state") { login.stateCallResponse }
        return login
    }

    private fun LoginActivity.submitEmail(email: String) {
        binding.emailField.setText(email)
        binding.submitButton.performClick()
    }

    @Test
    fun passwordLoginReachesTheMainScreenAndAWrongOneStays() {
        val login = loginScreen()
        login.submitEmail("alice@geckocon.test")
        StandInApi.await("the password row") { login.binding.socialContainerFour.takeIf { it.visibility == View.VISIBLE } }

        login.binding.passwordField.setText("gecko000")
        login.binding.submitButton.performClick()
        assertEquals("The e-mail or password is wrong", StandInApi.await("the server's message") { AppStart.toast(login) })
        assertNull(shadowOf(login).nextStartedActivity)

        login.binding.passwordField.setText("gecko123")
        login.binding.submitButton.performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next(login, "the main screen").component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedBeforeAnyCall() {
        val login = loginScreen()
        login.submitEmail("")
        assertEquals(login.getString(R.string.INVALID_EMAIL), login.binding.emailLayout.error?.toString())
        login.submitEmail("alice@")
        assertEquals(login.getString(R.string.EMAIL_FORMAT_IS_INCORRECT), login.binding.emailLayout.error?.toString())
        StandInApi.await("the looper to settle", 1_000) { true }
        assertEquals(View.GONE, login.binding.socialContainerFour.visibility)
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun anUnknownEmailSignsUpAndAnIncompleteProfileGoesToOnboarding() {
        val login = loginScreen()
        login.submitEmail("newcomer@geckocon.test")
        val signUpIntent = AppStart.next(login, "the sign-up screen")
        assertEquals(SignUpActivity::class.java.name, signUpIntent.component?.className)
        assertEquals("newcomer@geckocon.test", signUpIntent.getStringExtra("EmailData"))

        val signUp = AppStart.open(signUpIntent) as SignUpActivity
        signUp.binding.secondTextField.setText("newcomer@geckocon.test")
        signUp.binding.thirdTextField.setText("Nia")
        signUp.binding.fourthTextField.setText("Newcomer")
        signUp.binding.fifthTextField.setText("gecko789")
        signUp.binding.firstTextField.setText("gecko789")
        signUp.binding.submitButton.performClick()

        // A new account has not completed its profile: the main screen sends it to onboarding.
        val main = AppStart.open(AppStart.next(signUp, "the main screen"))
        assertTrue(main is MainActivity)
        assertEquals(OnBoardingActivity::class.java.name, AppStart.next(main, "onboarding").component?.className)
    }

    @Test
    fun aCodeOnlyEventLeadsToTheCodeScreen() {
        val c = URL("${StandInServer.URL}__event").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("""{"otpLogin":true}""".toByteArray()) }
        check(c.responseCode == 200)
        val login = loginScreen()
        login.submitEmail("alice@geckocon.test")
        val code: Intent = AppStart.next(login, "the code screen")
        assertEquals(LoginWithCodeActivity::class.java.name, code.component?.className)
        assertEquals("alice@geckocon.test", code.getStringExtra("EmailData"))
        assertEquals(View.GONE, login.binding.socialContainerFour.visibility)
    }
}
