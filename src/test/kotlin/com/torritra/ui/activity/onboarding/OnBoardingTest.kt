/*
 * Robolectric tests that sign up a new account on StandInServer, write its token into AppPrefs as
 * a logged-in session, and launch the app so that MainActivity hands off to OnBoardingActivity.
 * onboardingOfANewAccount builds that state and waits for the profile form. Each test then drives
 * the form and reads the stored profile back through profile(), which uses the shared token. The
 * token field is only filled by the helper, so profile() is only meaningful after the helper has
 * run.
 */
package com.torritra.ui.activity.onboarding

import adapters.IndustryAdapter
import android.view.View
import app.util2.AppPrefs
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Onboarding as a new account meets it: the launcher leads a signed-in user whose profile is not
 * complete from the main screen to onboarding; continuing saves the profile and skipping marks it
 * done on the server (users/on-board/ver/1_1), and the main screen then stays.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @After
    fun close() = AppStart.close()

    /**
     * Written by onboardingOfANewAccount and read by profile(), so it holds the newest signup's
     * token.
     */
    private var token = ""

    /** A new account signed in on the device, started from the launcher up to its onboarding form. */
    private fun onboardingOfANewAccount(): OnBoardingActivity {
        // The reset comes before signup, so the same email can sign up again in every test.
        StandInServer.reset()
        val user = StandInApi.post("users/signup", JSONObject().put("email", "nia@geckocon.test")
            .put("firstName", "Nia").put("lastName", "Newcomer").put("password", "gecko789"), "")
        token = user.getString("accessToken")
        // Called between signup and the prefs writes, so the launch sees only the session written
        // just below.
        StandInApi.freshProcess()
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).apply {
            putString("AccessToken", token)
            putBoolean("IsLoggedIn", true)
            // The keys must match the spelling the app reads, including "LoggedInUSerMongoId"
            // exactly as written.
            putString("LoggedInUSerMongoId", user.optString("_id"))
        }
        val main = AppStart.launch() as MainActivity
        val onboarding = AppStart.open(AppStart.next(main, "onboarding")) as OnBoardingActivity
        // MainActivity must both start onboarding and finish itself; if it stayed alive, leaving
        // onboarding would fall back to it.
        assertTrue(main.isFinishing)
        // The form only becomes usable once profileSettingResponse has arrived; acting earlier
        // would work on empty lists.
        StandInApi.await("the profile form") { onboarding.profileSettingResponse }
        return onboarding
    }

    /**
     * Posts an empty body with the account's token and returns the stored profile. Its
     * onboardingDone flag stays "NO" until the form is saved or skipped.
     */
    private fun profile() = StandInApi.post("users/profile/ver/1_2", JSONObject(), token)

    @Test
    fun aNewAccountIsSentToOnboardingAndSkippingItLeadsToTheMainScreen() {
        val onboarding = onboardingOfANewAccount()
        assertEquals(View.VISIBLE, onboarding.binding.bodyText.visibility)

        // Tapping bodyText takes the skip path: the main screen starts and the server flag turns
        // to "YES" without any form data.
        AppStart.onScreen(onboarding.binding.bodyText).performClick()
        val next = AppStart.next(onboarding, "the main screen")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("YES", profile().optString("onboardingDone"))

        val again = AppStart.open(next) as MainActivity
        StandInApi.await("the sections") { again.mainTabs.takeIf { it.isNotEmpty() } }
        StandInApi.await("the navigate answer") { again.navigateResponse }
        assertTrue(!again.isFinishing)
    }

    @Test
    fun theFilledProfileIsSavedAndAnEmptyFirstNameIsRefused() {
        val onboarding = onboardingOfANewAccount()
        val interest = StandInApi.await("the interests") {
            onboarding.binding.agendaList.findViewHolderForAdapterPosition(0) as IndustryAdapter.IndustryViewHolder?
        }
        AppStart.onScreen(interest.binding!!.rootLayout).performClick()
        onboarding.binding.phoneEdit.setText("Herpetologist")
        onboarding.binding.nameEdit.setText("Gecko Society")

        onboarding.binding.websiteEdit.setText(" ")
        AppStart.onScreen(onboarding.binding.submitButton).performClick()
        // The condition is always true and the wait is 1000 ms, so pending looper work runs before
        // the test checks that nothing was started.
        StandInApi.await("the looper to settle", 1_000) { true }
        assertNull(shadowOf(onboarding).nextStartedActivity)
        assertEquals("NO", profile().optString("onboardingDone"))

        onboarding.binding.websiteEdit.setText("Nia")
        AppStart.onScreen(onboarding.binding.submitButton).performClick()
        assertEquals(MainActivity::class.java.name, AppStart.next(onboarding, "the main screen").component?.className)
        val saved = profile()
        assertEquals("YES", saved.optString("onboardingDone"))
        assertEquals("Herpetologist", saved.optString("designation"))
        assertEquals("Gecko Society", saved.optString("organisation_name"))
        // "intrests" is the key as the server returns it; it holds one entry because only the
        // first interest row was tapped.
        assertEquals(1, saved.getJSONArray("intrests").length())
    }
}
