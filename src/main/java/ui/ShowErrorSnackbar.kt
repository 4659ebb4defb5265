/*
 * Whatever Boolean arrives, shows the SOMETHING_WENT_WRONG string through AppHelper.showSnackbar
 * on the activity's decor view, passing 3000.
 */
package ui

import android.view.ViewGroup
import app.util2.AppHelper
import com.torritra.geckocon24.R

 class ShowErrorSnackbar(
    private val fragment: QnaParticipateFragment) :Function1<Boolean?, Unit> {

    override fun invoke(it: Boolean?) {
        AppHelper.showSnackbar(fragment.requireActivity(),
            fragment.getString(R.string.SOMETHING_WENT_WRONG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000)
    }
}
