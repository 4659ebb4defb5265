/*
 * Serves as a Boolean callback that ignores its argument and shows the SOMETHING_WENT_WRONG string
 * as a toast over the sheet's activity decor view.
 */
package app.belvavia

import android.view.ViewGroup
import com.torritra.geckocon24.R
import app.util2.AppHelper
import kotlin.jvm.internal.Lambda

internal class ErrorToastBooleanCopy(private val fragment: ExhibitorMembersSheet) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        AppHelper.showToastDefault(
            fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }
}
