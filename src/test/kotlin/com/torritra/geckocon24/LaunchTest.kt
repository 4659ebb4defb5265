/*
 * Runs one start of the app as the launcher would and records where it ends. The test checks what
 * the Application set up (its class, Firebase, the notification channel) and builds the splash
 * from the launch intent. It waits for the intent the splash starts, then builds that screen when
 * the manifest declares it. It prints the visible texts and renders the screen to a PNG. server
 * resets the StandInServer first, and AppStart.close ends the screens afterwards.
 */
package com.torritra.geckocon24

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.PlainBinding2
import app.util2.AppPrefs
import com.google.firebase.FirebaseApp
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start as the launcher runs it: the Application, the launcher activity with its layout
 * bound, the state call against the stand-in server and the screen the splash leads to. It prints
 * the texts of the screen reached and writes a PNG of it (the start command runs this test).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchTest {

    @After
    fun close() = AppStart.close()

    @Before
    fun server() = StandInServer.reset()

    @Test
    fun startsFromTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TorritraApplicationClass)
        // FirebaseApp.getApps is non-empty only once Firebase has been initialised, which the
        // Application's start must have done.
        assertFalse(FirebaseApp.getApps(app).isEmpty())
        // The channel is looked up by the id Store gives; null would mean the Application never
        // created it.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(Store.getAppChannel()))
        // The notification prompt is answered before the start, as a user who allowed it before.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest names the splash as the launcher activity.
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        val splash = AppStart.build(SplashScreenActivity::class.java, launch)
        val root = splash.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // A binding is attached to the content root only when the layout was inflated through data
        // binding.
        assertTrue(DataBindingUtil.getBinding<PlainBinding2>(root) is PlainBinding2)

        val next = awaitNextActivity(app)
        // The state call's answer was read: the stand-in's token is kept for the next calls.
        assertFalse(AppPrefs.getInstance(app).getString("AccessToken", "").isNullOrEmpty())
        // The splash finishes itself once it has started the next screen.
        assertTrue(splash.isFinishing)

        // When the next screen can't be built (it has no component or is not declared), the splash
        // is what gets printed and saved.
        val screen = reach(next) ?: splash
        println("start: reached ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("text: $it") }
        // The default is relative and resolves against the working directory; -Dscreenshot.dir
        // overrides it.
        val png = save(screen.window.decorView, File(System.getProperty("screenshot.dir", "target/screenshots"), "start.png"))
        println("start: screenshot ${png.absolutePath}")
    }

    /** Runs the main looper until the splash starts the next screen (the state call answers on it). */
    private fun awaitNextActivity(app: android.app.Application): Intent {
        // Allows 20 s of real time. Each round idles the main looper, where the state call's
        // answer is delivered, checks the application's started-activity queue, then sleeps 50 ms.
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            check(System.currentTimeMillis() < deadline) { "the splash started no screen" }
            Thread.sleep(50)
        }
    }

    /** The started screen, when the app declares it; else the splash stays the screen reached. */
    @Suppress("UNCHECKED_CAST")
    private fun reach(intent: Intent): Activity? {
        val name = intent.component?.className ?: return null
        // resolveActivity gives null for an activity the manifest does not declare, so such a
        // class is never built.
        if (RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0) == null) return null
        val type = Class.forName(name) as Class<Activity>
        return AppStart.build(type, intent).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, file: File): File {
        // At w411dp and xxhdpi (3 px per dp) a full-width decor view is 1233 px wide.
        // coerceAtLeast(1) keeps createBitmap from rejecting a zero size when the view was never
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Under @GraphicsMode NATIVE the canvas draws real pixels, so the PNG shows the screen.
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // The quality of 100 has no effect on lossless PNG.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
