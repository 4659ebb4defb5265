/*
 * Turns a CommonResponse delivered through LiveData into user feedback for a
 * QnaParticipateFragment. A non-empty success message becomes a short Toast, and an error becomes
 * a three-second, top-aligned AppHelper toast over the activity's decor view. The constructor's
 * mode picks the branch: mode 0 only reports, while any other mode also clears the fragment's
 * input on success and does nothing unless the fragment is added.
 */
package ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import app.util2.AppHelper
import app.torritra.callbacks.CommonHelpers

class CommonResponseObserver(
    private val owner: QnaParticipateFragment,
    private val mode: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        // Only 0 is singled out, so every other value, such as 1 or -1, takes the else branch.
        when(mode){
            0 ->{
                // The cast throws ClassCastException if null or anything other than a
                // CommonResponse is emitted.
                val commonResponse = it as CommonResponse<*>

                if (commonResponse.error == null) {
                    if (commonResponse.success?.message != null) {
                        if (commonResponse.success!!.message!!.isNotEmpty()) {
                            // When the owner's lastAction is 4 the success message is not shown,
                            // but an error in this mode is still shown.
                            if (owner.lastAction != 4) {
                                Toast.makeText(
                                    owner.requireActivity(),
                                    commonResponse.success?.message!!,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                } else {
                    val errorHandlingMsg: String = CommonHelpers.getErrorMessage(commonResponse)
                    AppHelper.showToastDefault(
                        owner.requireActivity(),
                        errorHandlingMsg,
                        owner.requireActivity().window.decorView as ViewGroup,
                        3000,
                        false, Gravity.TOP
                    )
                }
            }
            else ->{
                val commonResponse = it as CommonResponse<*>
                // Checking isAdded keeps the requireActivity calls below from throwing when the
                // emission arrives after the fragment is detached.
                if (owner.isAdded) {
                    if (commonResponse.error == null) {
                        // Input is cleared on any success, even when no message follows.
                        owner.clearInput()
                        if (commonResponse.success?.message != null) {
                            if (commonResponse.success!!.message!!.isNotEmpty()) {
                                Toast.makeText(
                                    owner.requireActivity(),
                                    commonResponse.success?.message!!,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    } else {
                        val errorHandlingMsg: String = CommonHelpers.getErrorMessage(commonResponse)
                        AppHelper.showToastDefault(
                            owner.requireActivity(),
                            errorHandlingMsg,
                            owner.requireActivity().window.decorView as ViewGroup,
                            3000,
                            false, Gravity.TOP
                        )
                    }

                }

            }
        }

    }

}
