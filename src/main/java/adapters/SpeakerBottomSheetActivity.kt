/*
 * Hosts a speaker's profile sheet and finishes once that sheet is destroyed outside a
 * configuration change. The id comes from whichever speaker model the intent holds, and is empty
 * otherwise.
 */
package adapters

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.leaderboard.HiltActivity
import app.ui.PeopleProfileBottomSheet2
import com.torritra.geckocon24.R
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItemDetail

/**
 * A session speaker's card, opened from the speaker avatars: shows the speaker's profile card for
 * the speaker passed under EXTRA_EXHIBITOR_PROFILE and closes with it.
 */
class SpeakerBottomSheetActivity : HiltActivity<ViewDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Without the isChangingConfigurations check, a rotation, which destroys the sheet
                // before recreating it, would close the activity.
                if (f is PeopleProfileBottomSheet2 && !isChangingConfigurations) finish()
            }
        }, false)
        // On recreation the fragment manager restores the sheet itself, so showing a new one would
        // stack a second copy.
        if (savedInstanceState != null) return
        val speakerId = when (val speaker = intent.getSerializableExtra(getString(R.string.EXTRA_EXHIBITOR_PROFILE))) {
            is SpeakersItem -> speaker.id
            is SpeakersItemDetail -> speaker.id
            else -> null
        }.orEmpty()
        PeopleProfileBottomSheet2.newInstance(0, speakerId, intent.getStringExtra("fromWhere").orEmpty())
            .show(supportFragmentManager, PeopleProfileBottomSheet2.TAG)
    }
}
