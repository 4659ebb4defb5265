/*
 * Ties the main activity's bottom sheet to the screen around it. While the sheet slides, two
 * divider views fade. When it settles in a state, a 150 ms colour animation runs on the window,
 * between the theme accent and a half-brightness version of that accent. Expanding goes from the
 * dark accent to the full accent. Collapsing goes from the full accent to the dark one, unless the
 * activity's skipAnimation flag is set; that flag is then cleared. Hiding goes from the dark
 * accent back to the full accent and removes the bottom divider from layout.
 */
package app.main.callbacks

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import app.ui.text.StatusBarColorAnimator as ColorAnimatorListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.activity.main.MainActivity

class BottomSheetCallback(val activity: MainActivity) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * BottomSheetBehavior reports slideOffset from -1 when hidden, through 0 when collapsed, to 1
     * when expanded.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Only offsets between collapsed and expanded set the separator, so at 0.4 it is 40%
        // opaque; below collapsed it keeps the last alpha it was given.
        if (slideOffset.toDouble() in 0.0..1.0) {
            activity.binding.separatorView.setAlpha(slideOffset)
        }
        // Adding one maps the hidden-to-collapsed range (-1..0) onto 0..1, so an offset of -0.25
        // gives the bottom divider 0.75 alpha; at or above collapsed it is fully opaque.
        if (slideOffset + 1 <= 1f) {
            activity.binding.bottomDivider.setAlpha(slideOffset + 1)
        } else {
            activity.binding.bottomDivider.setAlpha(1f)
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                // The start colour keeps the accent's alpha and halves each RGB channel,
                // truncating the result. For example, ARGB (255, 200, 101, 50) becomes (255, 100,
                // 50, 25). Halved channels are never negative, so the max with 0 keeps them as
                // they are.
                val accentColor = HDSThemeColorHelper.instance.getAccentColorValue(activity)
                // The 0..1 float only drives progress; the colours come from the from and to
                // values handed to the listener.
                val colorAnimationDown = ValueAnimator.ofFloat(0f, 1f)
                colorAnimationDown.addUpdateListener(
                    ColorAnimatorListener(
                        Color.argb(
                            Color.alpha(accentColor),
                            Math.max((0.5f * Color.red(accentColor)).toInt(), 0),
                            Math.max((0.5f * Color.green(accentColor)).toInt(), 0),
                            Math.max((0.5f * Color.blue(accentColor)).toInt(), 0)
                        ),
                        HDSThemeColorHelper.instance.getAccentColorValue(activity), activity.window
                    )
                )
                // All three colour transitions use the same 150 ms duration.
                colorAnimationDown.duration = 150
                colorAnimationDown.start()
                activity.binding.bottomDivider.visibility = View.VISIBLE
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                // skipAnimation works one time only: when it is set, this collapse skips the
                // colour change and clears the flag, so the next collapse animates again.
                if (!activity.skipAnimation) {
                    val colorAnimationDown = ValueAnimator.ofFloat(0f, 1f)
                    val skipFrom = HDSThemeColorHelper.instance.getAccentColorValue(activity)
                    val accentColor = HDSThemeColorHelper.instance.getAccentColorValue(activity)
                    val skipTo = Color.argb(
                        Color.alpha(accentColor),
                        Math.max((0.5f * Color.red(accentColor)).toInt(), 0),
                        Math.max((0.5f * Color.green(accentColor)).toInt(), 0),
                        Math.max((0.5f * Color.blue(accentColor)).toInt(), 0)
                    )
                    colorAnimationDown.addUpdateListener(ColorAnimatorListener(skipFrom, skipTo, activity.window))
                    colorAnimationDown.duration = 150
                    colorAnimationDown.start()
                } else {
                    activity.skipAnimation = false
                }
                // The divider is made visible whether or not the animation ran.
                activity.binding.bottomDivider.visibility = View.VISIBLE
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // GONE takes the divider out of layout; only a later expanded, collapsed or other
                // non-hidden state brings it back.
                activity.binding.bottomDivider.visibility = View.GONE
                val window = activity.window
                val accentColor = HDSThemeColorHelper.instance.getAccentColorValue(activity)
                val upFrom = Color.argb(
                    Color.alpha(accentColor),
                    Math.max((0.5f * Color.red(accentColor)).toInt(), 0),
                    Math.max((0.5f * Color.green(accentColor)).toInt(), 0),
                    Math.max((0.5f * Color.blue(accentColor)).toInt(), 0)
                )
                // Same direction as the expanded case: from the half-brightness accent back to the
                // full accent.
                val upTo = HDSThemeColorHelper.instance.getAccentColorValue(activity)
                val colorAnimationUp = ValueAnimator.ofFloat(0f, 1f)
                colorAnimationUp.addUpdateListener(ColorAnimatorListener(upFrom, upTo, window))
                colorAnimationUp.duration = 150
                colorAnimationUp.start()
            }
            else -> {
                // Dragging, settling and any other state only make sure the divider is visible,
                // with no colour change.
                activity.binding.bottomDivider.visibility = View.VISIBLE
            }
        }
    }
}
