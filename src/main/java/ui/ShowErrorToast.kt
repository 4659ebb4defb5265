/*
 * Shows the generic something-went-wrong toast on the Q&A fragment's activity, attached to the
 * window's decor view with a duration of 3000; the Boolean argument is ignored.
 */
package ui

import android.view.ViewGroup
import com.torritra.geckocon24.R
import kotlin.jvm.internal.Lambda
import app.util2.AppHelper

class ShowErrorToast(private val `$loadBoothQuestions`: QnaParticipateFragment) : Lambda<Unit>(1),
        Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        AppHelper.showToastDefault(`$loadBoothQuestions`.requireActivity(),
                `$loadBoothQuestions`.getString(R.string.SOMETHING_WENT_WRONG),
                (`$loadBoothQuestions`.requireActivity().window.decorView as ViewGroup),
                3000)
    }
}
