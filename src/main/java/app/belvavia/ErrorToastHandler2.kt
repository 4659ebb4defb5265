/*
 * Shows the generic SOMETHING_WENT_WRONG toast at the top of the dialog's activity window whenever
 * it is invoked; the Boolean argument is ignored.
 */
package app.belvavia

import android.view.Gravity
import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

class ErrorToastHandler2(val fragment: ExhibitorBoothViewMoreDialog) :
  Function1<Boolean, Unit> {
  override fun invoke(value: Boolean) {
    AppHelper.showToastDefault(
      fragment.requireActivity(),
      fragment.getString(R.string.SOMETHING_WENT_WRONG),
      fragment.requireActivity().window.decorView as ViewGroup, 3000, false, Gravity.TOP
    )
  }
}
