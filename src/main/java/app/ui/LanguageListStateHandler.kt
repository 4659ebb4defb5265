package app.ui

import app.utils.ViewVisibility

class LanguageListStateHandler(val fragment: LanguageTimezoneBottomSheet) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        // Zero items shows the empty screen; any other value, including negatives, shows the list.
        if (value == 0) {
            ViewVisibility.hide(fragment.layoutBottomSheetBinding.rvLanguages)
            ViewVisibility.show(fragment.layoutBottomSheetBinding.relEmptyScreen)
            fragment.setShimmerVisible(false)
        } else {
            ViewVisibility.hide(fragment.layoutBottomSheetBinding.relEmptyScreen)
            ViewVisibility.show(fragment.layoutBottomSheetBinding.rvLanguages)
            // Shimmer stays on while the list is shown and turns off only for the empty state.
            fragment.setShimmerVisible(true)
        }
    }
}
