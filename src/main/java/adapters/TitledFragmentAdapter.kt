/*
 * Serves a pager with the fragment and title from each FragmentWithTitle, in list order. No pager
 * state is ever saved, and any failure while restoring state is logged and ignored.
 */
package adapters

import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.models.FragmentWithTitle

class TitledFragmentAdapter(mgr: FragmentManager?, list: ArrayList<FragmentWithTitle>) : FragmentStatePagerAdapter(mgr!!) {

    var pages = list

    override fun getCount() = pages.size

    override fun getPageTitle(position : Int) : CharSequence =
        pages[position].title

    /**
     * Any exception from the base restore is logged under "TAG" and swallowed.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        }catch (e: Exception){
            Log.e("TAG","Error Restore State of Fragment : "+e.message.toString(),e)
        }

    }

    override fun getItem(position: Int): Fragment {
        return pages[position].fragment
    }

    /**
     * Returning null gives the framework no saved state for this pager.
     */
    override fun saveState(): Parcelable? = null

}
