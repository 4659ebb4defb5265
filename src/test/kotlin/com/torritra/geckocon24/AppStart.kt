package com.torritra.geckocon24

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util2.AppPrefs
import com.torritra.ui.activity.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app as the launcher starts it: the launcher activity from the package's launch intent, and the
 * screens each one starts in turn, built with the Intent the app passed. [close] ends them after the test.
 */
object AppStart {

    /** The screens built in this test, oldest first. */
    private val screens = ArrayList<ActivityController<out Activity>>()

    /** Starts the app from its launcher and returns the screen the splash leads to. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A fresh process: the preferences singleton opens this test's application's file again, at once, so
        // that an earlier test's application opening it late off the main thread (initAppData) can't take it.
        AppPrefs.instance = null
        AppPrefs.getInstance(app)
        // The notification prompt is answered before the start, as a user who allowed it before.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // What screens opened earlier in the test started (a main screen its welcome) is not this start's.
        generateSequence { shadowOf(app).nextStartedActivity }.count()
        return open(next(open(launch)))
    }

    /** The next screen [from] starts, of class [type] when given (answers come back on the main looper). */
    fun next(from: Activity, what: String = "the next screen", type: Class<out Activity>? = null): Intent =
        StandInApi.await(what) {
            generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { type == null || it.component?.className == type.name }
        }

    /** Builds the screen [intent] names, as the system would start it. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity = build(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    /** Builds the screen [type] with [intent] (created, started and resumed), kept for [close]. */
    fun <A : Activity> build(type: Class<A>, intent: Intent? = null): A = keep(Robolectric.buildActivity(type, intent)).setup().get()

    /** Keeps [screen], a screen the test builds itself, for [close]. */
    fun <C : ActivityController<out Activity>> keep(screen: C): C = screen.also { screens += it }

    /** The controller kept for [screen], to take it through the user leaving the app and coming back. */
    fun controller(screen: Activity): ActivityController<out Activity> = screens.first { it.get() === screen }

    /**
     * Ends what the test started, as when the user leaves the app: each screen built through its onPause, onStop and
     * onDestroy (the newest first), then the app's socket and event bus.
     */
    fun close() {
        val open = screens.reversed()
        screens.clear()
        open.forEach { it.close() }
        StandInApi.freshProcess()
    }

    /**
     * The main screen as the login screen starts it for a signed-in user, with the section [key] of the
     * event's state opened as the bar and the "more" sheet open it.
     */
    fun mainSection(key: String): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = build(MainActivity::class.java, Intent(app, MainActivity::class.java))
        StandInApi.await("the main screen's sections") { main.mainTabs.takeIf { it.isNotEmpty() } }
        main.openScreen(null, key)
        return main
    }

    /** The message a screen shows in its toast (AppHelper's toast view over the window), if any. */
    fun toast(activity: Activity): String? =
        activity.window.decorView.findViewById<TextView>(R.id.txtMessage)?.takeIf { it.isShown }?.text?.toString()

    /** The texts shown under [view], in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * [view] as a user sees it: drawn inside the window, where a scrolling parent holds it once scrolled to it as a
     * user would. Fails when it is hidden, has no size, or lies outside the window.
     */
    fun <V : View> onScreen(view: V): V {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(shown) && !shown.isEmpty) {
            "${view.javaClass.simpleName} ${runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")} " +
                "is not drawn inside the window (${view.width}x${view.height}, visible part $shown)"
        }
        return view
    }
}
