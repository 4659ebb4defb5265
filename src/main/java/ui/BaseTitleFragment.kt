package ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.main.MainActivity
import config.EventConfig
import app.dispatch.DispatchTask

open class BaseTitleFragment : Fragment() {
    /**
     * Stays FLAG_DEFAULT until onCreate reads the configured mode.
     */
    var startMode = FLAG_DEFAULT

    // Posts a task carrying the title to the main looper after 200 ms.
    fun showTitleDelayed(title: String) {
        Handler(Looper.getMainLooper()).postDelayed(DispatchTask(9, this, title), 200)
    }

    /** The toolbar title under the names the contest screens call it by. */
    fun setCaption(title: String) = showTitleDelayed(title)

    fun showContestName(title: String) = showTitleDelayed(title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captures the mode at creation so onStart can detect a later change.
        startMode = EventConfig.eventId
    }


    override fun onResume() {
        super.onResume()
        // Only these two activities get the delayed empty title on resume.
        if (activity is WeldeTecActivity || activity is ContestNavigationActivity) {
            showTitleDelayed("")
        }
    }

    override fun onStart() {
        super.onStart()
        // The restart check applies only to the "MULTI" event type.
        if (Store.defaultEventType == "MULTI") {
            // Reopen the main screen when the start mode changed since this fragment was created.
            if (startMode != FLAG_DEFAULT && startMode != EventConfig.eventId) {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
            }
        }
    }

    companion object {
        const val FLAG_DEFAULT = 0
    }

}
