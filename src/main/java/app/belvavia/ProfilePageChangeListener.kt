package app.belvavia

import android.view.View
import androidx.viewpager.widget.ViewPager

class ProfilePageChangeListener(@JvmField val fragment: DorteRexProfileSheet) :
    ViewPager.i_2 {
    override fun b(p0: Int) {
    }

    override fun d(
        p0: Int,
        p1: Float
    ) {
    }

    /**
     * Both branches set GONE, so the action view stays hidden whichever page is selected. The
     * other two callbacks do nothing.
     */
    override fun c(
        pagerPos: Int
    ) {
        if (pagerPos == 0)
            fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.actionView.visibility = View.GONE
        else
            fragment.fragmentDorteRexViewProfileBinding.toolbarLayout.actionView.visibility = View.GONE
    }
}
