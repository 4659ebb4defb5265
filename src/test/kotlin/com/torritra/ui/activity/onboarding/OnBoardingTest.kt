package com.torritra.ui.activity.onboarding

import android.view.View
import app.util2.AppPrefs
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.geckocon24.StandInServer
import com.torritra.ui.activity.main.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Onboarding as a new account meets it: the launcher leads a signed-in user whose profile is not
 * complete from the main screen to onboarding; skipping it marks the profile done on the server
 * (users/on-board/ver/1_1), and the main screen then stays.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {

    @Test
    fun aNewAccountIsSentToOnboardingAndSkippingItLeadsToTheMainScreen() {
        StandInServer.reset()
        val user = StandInApi.post("users/signup", JSONObject().put("email", "nia@geckocon.test")
            .put("firstName", "Nia").put("lastName", "Newcomer").put("password", "gecko789"), "")
        val token = user.getString("accessToken")
        AppPrefs.instance = null // opened again on this test's application
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).apply {
            putString("AccessToken", token)
            putBoolean("IsLoggedIn", true)
            putString("LoggedInUSerMongoId", user.optString("_id"))
        }

        val main = AppStart.launch() as MainActivity
        val onboarding = AppStart.open(AppStart.next(main, "onboarding")) as OnBoardingActivity
        assertTrue(main.isFinishing)
        StandInApi.await("the profile form") { onboarding.profileSettingResponse }
        assertEquals(View.VISIBLE, onboarding.binding.bodyText.visibility)

        onboarding.binding.bodyText.performClick()
        val next = AppStart.next(onboarding, "the main screen")
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("YES", StandInApi.post("users/profile/ver/1_2", JSONObject(), token).optString("onboardingDone"))

        val again = AppStart.open(next) as MainActivity
        StandInApi.await("the sections") { again.mainTabs.takeIf { it.isNotEmpty() } }
        StandInApi.await("the navigate answer") { again.navigateResponse }
        assertTrue(!again.isFinishing)
    }
}
