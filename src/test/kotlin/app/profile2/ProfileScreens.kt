/*
 * Helpers shared by the profile tests for opening screens and reading what they show. The profile
 * openers build ProfileActivity through AppStart and return it only after the home fragment and
 * the state call's answer have arrived. openSection takes the intent the tapped row started and
 * builds the section activity from it. find and all search every nested fragment, and withText and
 * tapText walk the view tree depth first.
 */
package app.profile2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.torritra.geckocon24.AppStart
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * The profile as the main screen's avatar opens it (an Intent for ProfileActivity), and its sections
 * as the profile home's rows open them.
 */
object ProfileScreens {

    fun openProfile(): ProfileActivity = profile(Intent(RuntimeEnvironment.getApplication(), ProfileActivity::class.java))

    /** The profile opened by tapping the main screen's avatar, once the main screen has kept its navigate answer. */
    fun openProfileFromMain(): ProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        val main = AppStart.build(MainActivity::class.java, Intent(app, MainActivity::class.java))
        StandInApi.await("the main screen's navigate answer") { main.navigateResponse }
        AppStart.onScreen(main.binding.shapeImage).performClick()
        return profile(AppStart.next(main, "the profile's start", ProfileActivity::class.java))
    }

    private fun profile(intent: Intent): ProfileActivity {
        val profile = AppStart.build(ProfileActivity::class.java, intent)
        StandInApi.await("the profile home") { find<ProfileHomeFragment>(profile) }
        // The profile's state call keeps the event's sections, which the bookmark tabs follow.
        StandInApi.await("the event's state") { profile.stateCallResponse }
        return profile
    }

    /** Taps the profile home's row [rowId] and opens the section screen the tap starts. */
    fun openSection(profile: ProfileActivity, rowId: Int): ProfileSectionsActivity {
        AppStart.onScreen(profile.findViewById<View>(rowId)).performClick()
        // nextStartedActivity hands over each started intent only once and is null until the tap
        // has started one, so await polls for it.
        val intent = StandInApi.await("the section's start") { shadowOf(profile).nextStartedActivity }
        return AppStart.build(ProfileSectionsActivity::class.java, intent)
    }

    /**
     * Taps tab [index] of [tabs] and waits until [pager] has slid that page into the window. The slide's scroll runs
     * as each frame draws; Robolectric draws no frames, so each step of the wait runs it as a frame would.
     */
    fun tapTab(tabs: TabLayout, pager: ViewPager, index: Int) {
        AppStart.onScreen(tabs.getTabAt(index)!!.view).performClick()
        // The page has fully slid in when scrollX equals index times the pager's width. For
        // example, index 2 at width 480 gives 960.
        StandInApi.await("tab $index's page") { pager.computeScroll(); pager.takeIf { it.scrollX == index * it.width } }
    }

    /** The text of the file a download on [screen] hands to the browser (the link it opens). */
    fun downloaded(screen: Activity): String = URL(StandInApi.await("the downloaded file's link") {
        // Started intents are drained in order until the first ACTION_VIEW one. Any intents before
        // it are consumed and skipped.
        generateSequence { shadowOf(screen).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_VIEW }?.dataString
    }).readText()

    /** The screen's fragment of type [T] that is shown (a section opened twice keeps the first, hidden). */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().let { found ->
            found.lastOrNull { it.view?.isShown == true } ?: found.lastOrNull { it.view != null }
        }

    /**
     * Depth first: each fragment is followed by all of its child fragments, so sections nested in
     * pagers are found.
     */
    fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown view under [root] whose text is [text], if any. */
    fun withText(root: View, text: String): View? = when {
        // A view that is not visible hides its whole subtree, and a text must match in full. The
        // first match in depth-first order wins.
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row showing [text]: the nearest view up from the text that takes clicks. */
    fun tapText(root: View, text: String) {
        var view: View? = withText(root, text) ?: error("no \"$text\" shown")
        // Walks up the parents until a view has a click listener. If it passes the root, view is
        // null and checkNotNull fails with the message.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.let(AppStart::onScreen).performClick()
    }
}
