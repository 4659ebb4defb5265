/*
 * On an error-free response, tells the fragment's shimmerList adapter that the item at
 * itemPosition changed, so that row redraws. A null binding, list or adapter skips the call.
 */
package ui

import com.torritra.models.common.CommonResponse

 class NotifyItemChanged(
    private val fragment: DelegatesFragment,
    private val itemPosition: Int): Function1<CommonResponse<*>, Unit> {

    override fun invoke(it: CommonResponse<*>) {
        if (it.error == null) {
            fragment.binding?.shimmerList?.adapter?.notifyItemChanged(itemPosition)
        } else {
            // Requires the error to carry a message
            it.error.message!!
        }
    }
}
