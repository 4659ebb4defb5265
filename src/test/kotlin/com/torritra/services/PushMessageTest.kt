/*
 * Builds TorritraFirebaseMessagingService with Robolectric and hands it a RemoteMessage made from
 * a Bundle of data fields. It then reads the content intents of the notifications recorded by the
 * NotificationManager shadow. The user signs in before the message arrives. A tap intent is then
 * opened with AppStart to check which screen it leads to.
 */
package com.torritra.services

import android.app.NotificationManager
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.messaging.RemoteMessage
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.R
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.ViewAllNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.PeopleTabsFragment

/**
 * A push message as FCM hands it to the app's messaging service: the notification it posts opens
 * the section its context names, under the navigation screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    @After
    fun close() = AppStart.close()

    private fun receive(context: String) {
        // Only the context varies between calls. custom is a JSON string whose contextId the test
        // expects back as the CONTEXT_ID extra.
        Robolectric.setupService(TorritraFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "GeckoCon 24"); putString("body", "Someone viewed your profile"); putString("context", context)
            putString("id", "n9"); putString("event_id", "24"); putString("custom", "{\"contextId\":\"6500000000000000000000b2\"}")
        }))
    }

    /**
     * Lists the saved intent behind each posted notification's contentIntent, covering every
     * notification posted so far.
     */
    private fun taps() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .allNotifications.map { shadowOf(it.contentIntent).savedIntent }

    @Test
    fun aMessageOpensTheSectionOfItsContext() {
        StandInApi.signIn("alice@geckocon.test", "gecko123")
        receive("PROFILE_VIEW")
        // single() fails unless exactly one notification has been posted at this point.
        val tap = taps().single()
        assertEquals(ViewAllNavigationActivity::class.java.name, tap.component?.className)
        assertEquals("6500000000000000000000b2", tap.getStringExtra("CONTEXT_ID"))

        val screen = AppStart.open(tap) as FragmentActivity
        StandInApi.await("the people section") { screen.supportFragmentManager.findFragmentById(R.id.content_frame) as? PeopleTabsFragment }
        // A message without a context posts a notification that opens no screen.
        receive("")
        assertEquals(listOf(null), taps().filter { it !== tap }.map { it.component })
    }
}
