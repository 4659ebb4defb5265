/*
 * Inflates a tab-pager layout and, once the view exists, fills its pager with two titled child
 * fragments and links the pager to a tab strip so that tapping a tab and swiping stay in step.
 */
package app.profile2

import adapters.TitledFragmentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle

/**
 * The settings section of the profile: a general tab (privacy switches, blocked users, password,
 * delete my data) and a notifications tab, paged under a tab strip.
 */
class SettingsFragment : HiltBaseDialogFragment() {

    lateinit var binding: TabPagerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with no parent and without attaching, so the returned root is attached later by
        // the fragment framework.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = arrayListOf(
            FragmentWithTitle(getString(R.string.GENERAL), SettingsGeneralFragment()),
            FragmentWithTitle(getString(R.string.NOTIFICATIONS), NotificationsSettingsFragment())
        )
        // The child fragment manager ties the tab fragments to this fragment's lifecycle.
        val adapter = TitledFragmentAdapter(childFragmentManager, tabs)
        binding.pager.adapter = adapter
        // One less than the page count: with the two tabs here the limit is 1, so both pages stay
        // alive while switching.
        binding.pager.offscreenPageLimit = adapter.count - 1
        binding.tabStrip.setupWithViewPager(binding.pager)
    }
}
