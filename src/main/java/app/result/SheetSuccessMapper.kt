/*
 * Wraps any CommonResponse in the bottom sheet's SheetState.CommonSuccessState, returned as Any.
 */
package app.result

import com.torritra.models.common.CommonResponse

object SheetSuccessMapper : (CommonResponse<*>) -> Any {
    override fun invoke(p1: CommonResponse<*>): Any = BaseBottomSheetDialogFragment.SheetState.CommonSuccessState(p1)
}
