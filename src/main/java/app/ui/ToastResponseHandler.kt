/*
 * Shows any non-empty success message as a short toast and redraws the item at position. It does
 * nothing once the fragment is detached, since requireActivity would throw then.
 */
package app.ui

import android.widget.Toast
import com.torritra.models.common.CommonResponse
import kotlin.jvm.functions.Function1

class ToastResponseHandler(private val fragment: SessionDetailBottomSheet, private val position:Int) : Function1<CommonResponse<*>?, Unit> {

    override fun invoke(response: CommonResponse<*>?) {
        if (fragment.isAdded) {
            if (!response?.success?.message.isNullOrEmpty())
                Toast.makeText(fragment.requireActivity(), response?.success?.message
                    ?: "", Toast.LENGTH_SHORT).show()
            fragment.contentHolder?.notifyItemChanged(position)
        }
    }
}
