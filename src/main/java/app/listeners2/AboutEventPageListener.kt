/*
 * Shows or hides two theme images on the about-event screen based on the selected pager page,
 * reaching them through the activity's binding. Only page selection acts; the scroll callbacks do
 * nothing.
 */
package app.listeners2

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torritra.models.statecall.EventDataItem
import com.torritra.ui.activity.AboutEventActivity

class AboutEventPageListener(
    private val activity: AboutEventActivity,
    private val eventList: List<EventDataItem>?
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // No implementation required
    }

    override fun onPageSelected(position: Int) {
        when {
            position == 0 -> {
                activity.mBinding.themeImage1.visibility = View.VISIBLE
                activity.mBinding.themeImage2.visibility = View.GONE
            }

            // A null list makes the last index -1, which matches no page. With one item, page 0
            // takes the first branch instead, so only themeImage1 shows.
            position == (eventList?.size ?: 0) - 1 -> {
                activity.mBinding.themeImage1.visibility = View.GONE
                activity.mBinding.themeImage2.visibility = View.VISIBLE
            }

            else -> {
                // Every page between the first and the last shows both images.
                activity.mBinding.themeImage1.visibility = View.VISIBLE
                activity.mBinding.themeImage2.visibility = View.VISIBLE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // No implementation required
    }
}
