/*
 * Serves as a Boolean callback that shows the generic SOMETHING_WENT_WRONG string as a toast over
 * the host activity's decor view, whatever value it receives.
 */
package app.belvavia

import android.view.ViewGroup
import com.torritra.geckocon24.R
import app.util2.AppHelper
import kotlin.jvm.internal.Lambda

internal class ErrorToastBoolean(private val fragment: ExhibitorMembersSheet) : Lambda<Unit>(1),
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
