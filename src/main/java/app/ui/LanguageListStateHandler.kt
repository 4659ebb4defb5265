/*
 * Switches the language sheet between loaded and loading views: state 0 shows the header, hides
 * the shimmer list and turns the shimmer flag off; any other value does the reverse.
 */
package app.ui

import app.utils.ViewVisibility

class LanguageListStateHandler(val fragment: LanguageTimezoneBottomSheet) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        if (value == 0) {
            ViewVisibility.hide(fragment.binding.shimmerList)
            ViewVisibility.show(fragment.binding.headerLayout)
            fragment.setShimmerVisible(false)
        } else {
            ViewVisibility.hide(fragment.binding.headerLayout)
            ViewVisibility.show(fragment.binding.shimmerList)
            fragment.setShimmerVisible(true)
        }
    }
}
