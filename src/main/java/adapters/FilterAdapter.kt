/*
 * ViewPager2 adapter that serves prebuilt fragments from a list of FragmentWithTitle entries, one
 * page per entry.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torritra.models.FragmentWithTitle
import java.util.ArrayList

private fun FragmentWithTitle.getFragment(): Fragment? = fragment

class FilterAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,fragments :ArrayList<FragmentWithTitle>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var fragments: ArrayList<FragmentWithTitle>
    init {
        this.fragments = fragments
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance as is; an entry with a null fragment throws
        // NullPointerException here.
        val fragment = fragments[position].getFragment()
        return fragment!!
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
