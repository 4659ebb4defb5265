/*
 * Listens to the profile sheet's ViewPager and sets the toolbar's right icon to GONE on every page
 * selection, whichever page it is.
 */
package app.belvavia

import android.view.View
import androidx.viewpager.widget.ViewPager

class ProfilePageChangeListener(@JvmField val fragment: DorteRexProfileSheet) :
    ViewPager.OnPageChangeListener {
    /**
     * Scroll state and offset changes are ignored.
     */
    override fun onPageScrollStateChanged(p0: Int) {
    }

    override fun onPageScrolled(
        p0: Int,
        p1: Float,
        p2: Int
    ) {
    }

    override fun onPageSelected(
        pagerPos: Int
    ) {
        if (pagerPos == 0)
            fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.rightIcon.visibility = View.GONE
        else
            fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.rightIcon.visibility = View.GONE
    }
}
