/*
 * Shows the generic failure toast for 3000 ms at the top of the sheet's host activity whenever
 * invoked, ignoring the Boolean argument and doing nothing once the sheet is no longer attached.
 */
package app.belvavia

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

internal class ErrorToastHandler(private val caller: DorteRexProfileSheet) : Function1<Boolean, Unit> {
    override fun invoke(noNetwork: Boolean) {
        if (caller.isAdded) {
            val context = caller.requireActivity()
            AppHelper.instance.showToastDefault(context, caller.getString(R.string.SOMETHING_WENT_WRONG), caller.requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP)
        }
    }
}
