package app.profile2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torritra.geckocon24.StandInApi
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile as the main screen's avatar opens it (an Intent for ProfileActivity), and its sections
 * as the profile home's rows open them.
 */
object ProfileScreens {

    fun openProfile(): ProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup().get()
        StandInApi.await("the profile home") { find<ProfileHomeFragment>(profile) }
        // The profile's state call keeps the event's sections, which the bookmark tabs follow.
        StandInApi.await("the event's state") { profile.stateCallResponse }
        return profile
    }

    /** Taps the profile home's row [rowId] and opens the section screen the tap starts. */
    fun openSection(profile: ProfileActivity, rowId: Int): ProfileSectionsActivity {
        profile.findViewById<View>(rowId).performClick()
        val intent = StandInApi.await("the section's start") { shadowOf(profile).nextStartedActivity }
        return Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get()
    }

    /** The screen's fragment of type [T] that is shown (a section opened twice keeps the first, hidden). */
    inline fun <reified T : Fragment> find(activity: FragmentActivity): T? =
        all(activity.supportFragmentManager).filterIsInstance<T>().let { found ->
            found.lastOrNull { it.view?.isShown == true } ?: found.lastOrNull { it.view != null }
        }

    fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The shown view under [root] whose text is [text], if any. */
    fun withText(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the row showing [text]: the nearest view up from the text that takes clicks. */
    fun tapText(root: View, text: String) {
        var view: View? = withText(root, text) ?: error("no \"$text\" shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        checkNotNull(view) { "nothing takes a tap on \"$text\"" }.performClick()
    }
}
