/*
 * The tabs are chosen in onViewCreated and handed to a TitledFragmentAdapter on the child fragment
 * manager; the tab strip follows the pager and takes its titles from the adapter.
 */
package app.profile2

import adapters.TitledFragmentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding8
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle

/**
 * The briefcase section of the profile: files and documents, notes and, when the event runs
 * continuing education (the isCepEnabled argument is "1"), certificates, paged under a tab strip.
 */
class BriefcaseFragment : HiltBaseActivityFragment() {

    lateinit var binding: TabPagerBinding8

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; the fragment framework attaches the returned root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_briefcase, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = arrayListOf(
            FragmentWithTitle(getString(R.string.FILES_AND_DOCUMENTS), FileAndDocumentsFragment()),
            FragmentWithTitle(getString(R.string.NOTES), NotesFragment())
        )
        // Only the exact string "1" adds the third tab; missing arguments or any other value leave
        // two.
        if (arguments?.getString("isCepEnabled") == "1") {
            tabs.add(FragmentWithTitle(getString(R.string.CERTIFICATES), CertificatesFragment()))
        }
        val adapter = TitledFragmentAdapter(childFragmentManager, tabs)
        binding.viewPager.adapter = adapter
        // Keeps every page other than the current one alive (2 with three tabs, 1 with two), so
        // switching tabs never rebuilds a page.
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
