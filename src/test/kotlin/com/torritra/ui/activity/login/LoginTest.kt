package com.torritra.ui.activity.login

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ui.AppUpdateSheet
import app.ui.SingleDeviceDialog
import com.torritra.constants.Common
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.signup.SignUpActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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

    @After
    fun close() = AppStart.close()

    @Before
    fun server() = StandInServer.reset()

    /** The login screen the launcher leads to, once its state call has told the event's login settings. */
    private fun loginScreen(): LoginActivity {
        val login = AppStart.launch() as LoginActivity
        StandInApi.await("the event's state") { login.stateCallResponse }
        return login
    }

    /**
     * The same submit button serves the e-mail step and the password step; the password row's
     * visibility shows which step the screen is on.
     */
    private fun LoginActivity.submitEmail(email: String) {
        binding.emailField.setText(email)
        AppStart.onScreen(binding.submitButton).performClick()
    }

    @Test
    fun passwordLoginReachesTheMainScreenAndAWrongOneStays() {
        val login = loginScreen()
        login.submitEmail("alice@geckocon.test")
        // The password row turns visible only after the e-mail check answers, so the test polls
        // for it instead of asserting right after the click.
        StandInApi.await("the password row") { login.binding.socialContainerFour.takeIf { it.visibility == View.VISIBLE } }

        login.binding.passwordField.setText("gecko000")
        AppStart.onScreen(login.binding.submitButton).performClick()
        // A wrong password shows the server's message as a toast and starts nothing; the same
        // screen then takes the right password.
        assertEquals("The e-mail or password is wrong", StandInApi.await("the server's message") { AppStart.toast(login) })
        assertNull(shadowOf(login).nextStartedActivity)

        login.binding.passwordField.setText("gecko123")
        AppStart.onScreen(login.binding.submitButton).performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next(login, "the main screen").component?.className)
        // Reaching the main screen also finishes the login screen.
        assertTrue(login.isFinishing)
    }

    @Test
    fun anEmptyOrMalformedEmailIsRefusedBeforeAnyCall() {
        val login = loginScreen()
        login.submitEmail("")
        // An empty address and one without a domain get different errors on the same layout, each
        // set as soon as the click returns.
        assertEquals(login.getString(R.string.INVALID_EMAIL), login.binding.emailLayout.error?.toString())
        login.submitEmail("alice@")
        assertEquals(login.getString(R.string.EMAIL_FORMAT_IS_INCORRECT), login.binding.emailLayout.error?.toString())
        // After a one-second settle, the password row is still hidden and no Intent was started,
        // which shows that neither address went on to the e-mail check's next step.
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
        // The typed address is passed to sign-up in the EmailData extra.
        assertEquals("newcomer@geckocon.test", signUpIntent.getStringExtra("EmailData"))

        val signUp = AppStart.open(signUpIntent) as SignUpActivity
        signUp.binding.secondTextField.setText("newcomer@geckocon.test")
        signUp.binding.thirdTextField.setText("Nia")
        signUp.binding.fourthTextField.setText("Newcomer")
        signUp.binding.fifthTextField.setText("gecko789")
        signUp.binding.firstTextField.setText("gecko789")
        // The first and fifth fields get matching passwords, so the submit goes on to the main
        // screen.
        AppStart.onScreen(signUp.binding.submitButton).performClick()

        // A new account has not completed its profile: the main screen sends it to onboarding.
        val main = AppStart.open(AppStart.next(signUp, "the main screen"))
        assertTrue(main is MainActivity)
        assertEquals(OnBoardingActivity::class.java.name, AppStart.next(main, "onboarding").component?.className)
    }

    @Test
    fun aOneTimeCodeSignsInAndTheFirstLoginSetsAPassword() {
        val login = loginScreen()
        login.submitEmail("erin@geckocon.test")
        val code = AppStart.open(AppStart.next(login, "the code screen")) as LoginWithCodeActivity
        // The code screen mails a code as it opens.
        val mailed = StandInApi.await("the mailed code") { mailedCode("erin@geckocon.test") }

        // A code other than the mailed one is refused: the server's message appears somewhere in
        // the screen's views, and nothing is started.
        code.binding.textField.setText("000000")
        AppStart.onScreen(code.binding.actionButton).performClick()
        val wrong = "The code is wrong or has expired"
        StandInApi.await("the server's message") { wrong.takeIf { it in AppStart.texts(code.window.decorView) } }
        assertNull(shadowOf(code).nextStartedActivity)

        code.binding.textField.setText(mailed)
        AppStart.onScreen(code.binding.actionButton).performClick()
        // A first login by code leads to setting a password, and once set, that password works
        // with users/login directly.
        val set = AppStart.open(AppStart.next(code, "the password screen")) as SetPasswordActivity
        set.binding.firstInputField.setText("gecko999")
        set.binding.secondInputField.setText("gecko999")
        AppStart.onScreen(set.binding.submitButton).performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next(set, "the main screen").component?.className)
        val again = StandInApi.call("users/login", JSONObject().put("email", "erin@geckocon.test").put("password", "gecko999"), "")
        assertTrue(again.optBoolean("status"))
    }

    /** The last code the stand-in mailed to [email] (GET /__outbox), if any. */
    private fun mailedCode(email: String): String? {
        val mails = JSONArray(URL("${StandInServer.URL}__outbox?email=$email").readText())
        // Takes the newest mail, the last in the list; on an empty list it returns null, which
        // keeps StandInApi.await polling.
        return if (mails.length() == 0) null else mails.getJSONObject(mails.length() - 1).getString("code")
    }

    /** Sets the event's flags on the stand-in (POST /__event). */
    private fun event(flags: String) {
        val c = URL("${StandInServer.URL}__event").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(flags.toByteArray()) }
        check(c.responseCode == 200)
    }

    @Test
    fun aSingleDeviceEventLogsTheOtherDeviceOutBeforeGoingOn() {
        event("""{"settings":{"isSingleDeviceLogin":1}}""")
        // A direct login first opens a session elsewhere, and its access token is kept for the
        // final check.
        val elsewhere = StandInApi.post("users/login", JSONObject().put("email", "alice@geckocon.test").put("password", "gecko123"), "")
            .getString("accessToken")
        val login = loginScreen()
        login.submitEmail("alice@geckocon.test")
        StandInApi.await("the password row") { login.binding.socialContainerFour.takeIf { it.visibility == View.VISIBLE } }
        login.binding.passwordField.setText("gecko123")
        AppStart.onScreen(login.binding.submitButton).performClick()

        val prompt = StandInApi.await("the single-device prompt") {
            login.supportFragmentManager.findFragmentByTag(SingleDeviceDialog.TAG) as SingleDeviceDialog?
        }
        // On a single-device event the password login stops at the prompt and starts no screen
        // until the prompt is confirmed.
        assertNull(shadowOf(login).nextStartedActivity)
        AppStart.onScreen(prompt.layoutBottomSheetBinding.actionButton).performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next(login, "the main screen").component?.className)
        // After the confirm, a call made with the earlier token no longer succeeds, which shows
        // that the other session was ended.
        assertTrue(!StandInApi.call("platformNew/navigate-new/ver/1_2", JSONObject(), elsewhere).optBoolean("status"))
    }

    @Test
    fun aNewerCompulsoryVersionShowsTheUpdatePromptWithoutNoThanks() {
        event("""{"appVersion":"1.2.0","compulsoryUpdate":true}""")
        Common.coverImageEnabled = false // once per start of the app
        val login = loginScreen()
        val sheet = StandInApi.await("the update prompt") {
            (login.supportFragmentManager.findFragmentByTag(AppUpdateSheet.TAG) as AppUpdateSheet?)?.dialog
        }
        assertEquals("Version 1.2.0 is available.", sheet.findViewById<TextView>(R.id.tvAppUpdateDescription).text.toString())
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.linButtonsCompulsory).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.linButtons).visibility)
    }

    @Test
    fun aCodeOnlyEventLeadsToTheCodeScreen() {
        event("""{"otpLogin":true}""")
        val login = loginScreen()
        login.submitEmail("alice@geckocon.test")
        val code: Intent = AppStart.next(login, "the code screen")
        assertEquals(LoginWithCodeActivity::class.java.name, code.component?.className)
        assertEquals("alice@geckocon.test", code.getStringExtra("EmailData"))
        // With otpLogin set, a known password account still goes to the code screen, and the
        // password row never shows.
        assertEquals(View.GONE, login.binding.socialContainerFour.visibility)
    }
}
