/*
 * Ignores its flag and, only while the fragment is added, shows the SOMETHING_WENT_WRONG string as
 * a toast over the activity's decor view for 3000. The isAdded check guards requireActivity, which
 * throws when the fragment is detached.
 */
package ui

import android.view.ViewGroup
import com.torritra.geckocon24.R
import app.util2.AppHelper

class ErrorToastLambda(val fragment: QnaParticipateFragment): (Boolean) -> Unit {
    override fun invoke(flag: Boolean) {
        val mContext = fragment.activity
        if(fragment.isAdded){
                AppHelper.showToastDefault(
                        mContext,
                        fragment.getString(R.string.SOMETHING_WENT_WRONG),
                        fragment.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
        }
    }
}
