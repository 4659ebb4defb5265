/*
 * Whatever Boolean it is called with, shows the SOMETHING_WENT_WRONG string through
 * AppHelper.showToastDefault on the host activity's decor view, with 3000, false and top gravity
 * as the other arguments.
 */
package ui

import android.view.Gravity
import android.view.ViewGroup
import com.torritra.geckocon24.R
import app.util2.AppHelper

class ErrorToastHandler2(host: QnaParticipateFragment) : Function1<Boolean?, Unit> {
    private var host: QnaParticipateFragment = host

    override fun invoke(it: Boolean?) {
        AppHelper.showToastDefault(
            AppHelper.instance,
            host.requireActivity(),
            host.getString(R.string.SOMETHING_WENT_WRONG),
            (host.requireActivity().window.decorView as ViewGroup), 3000,
            false,
            Gravity.TOP
        )
    }
}
