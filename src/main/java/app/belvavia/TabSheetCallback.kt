/*
 * Reacts to bottom-sheet state changes of a DorteRexProfileSheet: on collapse it gives every tab
 * the same muted styling that TabTextColorListener.onTabUnselected applies, though it leaves
 * titles untouched.
 */
package app.belvavia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.databinding.SessionDetailsBinding

/**
 * Resets the tab colours when the bottom sheet collapses and dismisses the sheet once it is hidden.
 */
class TabSheetCallback(private val fragment: DorteRexProfileSheet) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(view: View, state: Int) {
        // On collapse, nothing happens if the ViewPager has no adapter yet. The loop count comes
        // from the adapter, so the TabLayout must hold at least that many tabs.
        if (BottomSheetBehavior.STATE_COLLAPSED == state) {

            val binding: SessionDetailsBinding = fragment.fragmentDorteRexViewProfileBinding
                if (binding.toolbarLayout.viewPager.adapter != null) {

                    val adapter = binding.toolbarLayout.viewPager.adapter
                    val count = adapter!!.count

                    // Each tab needs a custom view containing tvTabTitle, ivTabImage and
                    // viewNotifier, or the !! operators throw NullPointerException.
                    for (i in 0 until count) {
                        val tab = binding.toolbarLayout.tabLayout.getTabAt(i)
                        val mView: View = tab!!.customView!!
                        val tabText = mView.findViewById<TextView>(R.id.tvTabTitle)!!
                        val tabImage = mView.findViewById<ImageView>(R.id.ivTabImage)!!
                        val tabNotifier = mView.findViewById<View>(R.id.viewNotifier)!!
                        // Text uses the SECONDARY_FONT_COLOR_GHOST_45 theme key and the icon tint
                        // uses SECONDARY_FONT_COLOR_BODY_20, both resolved against hostContext.
                        tabText.setTextColor(
                            HDSThemeColorHelper.getColorByKey(
                                fragment.hostContext,
                                fragment.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                            )
                        )
                        tabImage.setColorFilter(
                            HDSThemeColorHelper.getColorByKey(
                                fragment.hostContext,
                                fragment.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                            )
                        )
                        if (tabNotifier.visibility == View.VISIBLE) {
                            tabNotifier.visibility = View.GONE
                        }
                    }
                }

            }

        // This check is separate from the collapse branch, and reaching the hidden state ends the
        // whole sheet fragment.
        if (BottomSheetBehavior.STATE_HIDDEN == state) {
            fragment.dismiss()
        }
    }

    /**
     * Slide offsets are ignored, since only settled states matter here.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {

    }
}
