/*
 * Handles a response by redrawing one row of the fragment's shimmerList when the response has no
 * error. If the binding, the list or its adapter is null, nothing is redrawn.
 */
package ui

import com.torritra.models.common.CommonResponse

class AdapterItemRefresher(
    private val fragment: DelegatesFragment,
    private val itemPosition : Int) : Function1<CommonResponse<*>, Unit> {

    override fun invoke(it: CommonResponse<*>) {
        if (it.error == null) {
            fragment.binding?.shimmerList?.adapter?.notifyItemChanged(itemPosition)
        } else {
            // Requires the error to carry a message
            it.error.message!!
        }
    }
}
