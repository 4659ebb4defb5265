/*
 * Shows profile editing as a tab pager whose tabs depend on AppPrefs flags. onCreateView must run
 * first to set binding. onViewCreated then picks the pages, attaches a TitledFragmentAdapter on
 * the child fragment manager, binds the tab layout to the pager and restyles every tab.
 */
package app.profile2

import adapters.TitledFragmentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding2
import app.util2.AppPrefs
import com.torritra.geckocon24.R
import com.torritra.models.FragmentWithTitle

class EditProfileFragment : HiltFragmentD() {
   lateinit var binding: TabPagerBinding2

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
   }

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // inflates the data binding for the layout
      binding = DataBindingUtil.inflate(
         LayoutInflater.from(componentContext),
         R.layout.fragment_edit_profile,
         null,
         false
      )
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // Tabs appear in insertion order, and personal info is always added, so the list holds one
      // to four pages.
      val list = ArrayList<FragmentWithTitle>()
      list.add(
         FragmentWithTitle(
            resources.getString(R.string.PERSONAL_INFO),
            PersonalInfoFragment()
         )
      )
      // Each flag defaults to true, so a missing key still shows its tab. The interests tab title
      // comes from INTEREST_TAB_NAME and falls back to the INTERESTS string.
      if (AppPrefs.getInstance(this.requireContext())
            ?.getBoolean("IS_SHOW_INTERESTS_TAB", true) == true
      ) list.add(
         FragmentWithTitle(
            AppPrefs.getInstance(this.requireContext())
               ?.getString("INTEREST_TAB_NAME", resources.getString(R.string.INTERESTS)).toString(),
            InterestsFragment()
         )
      )
      if (AppPrefs.getInstance(this.requireContext())
            ?.getBoolean("IS_SHOW_SOCIAL_LINKS_TAB", true) == true
      ) list.add(
         FragmentWithTitle(
            resources.getString(R.string.SOCIAL_LINKS),
            SocialLinksFragment()
         )
      )
      if (AppPrefs.getInstance(this.requireContext())
            ?.getBoolean("IS_SHOW_LOOKING_FOR", true) == true
      ) list.add(
         FragmentWithTitle(
            resources.getString(R.string.LOOKING_AND_OFFERING),
            LookingForFragment()
         )
      )
      val adapter = TitledFragmentAdapter(this.childFragmentManager, list)
      binding.viewPager.setAdapter(adapter)
      // A limit of count minus one keeps every page alive while switching. For example, four tabs
      // give a limit of three, so no page is destroyed when moving between them.
      binding.viewPager.setOffscreenPageLimit(adapter.count - 1)
      binding.tabLayout.setupWithViewPager(binding.viewPager)
      for (i in 0 until (binding.viewPager.adapter?.count ?: 0)) {
         // setupWithViewPager creates one tab per adapter page, so getTabAt has a tab for every
         // index in this range. The custom view replaces the default tab text, so the title is
         // copied from the tab before the view is set.
         binding.tabLayout.getTabAt(i)!!.view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
         val cView = layoutInflater.inflate(R.layout.tab_custom_textview, null)
         val tv = cView.findViewById<TextView>(R.id.tab_tittle)
         tv.text = binding.tabLayout.getTabAt(i)?.text
         binding.tabLayout.getTabAt(i)?.customView = tv
      }
   }
}
