/*
 * Function object that, while the fragment is attached, shows the SOMETHING_WENT_WRONG string as a
 * toast over the activity's decor view.
 */
package dorterex

import android.view.ViewGroup

import app.util2.AppHelper
import com.torritra.geckocon24.R

import kotlin.jvm.internal.Lambda

internal class GenericErrorHandler(val fragment : TeamMemberFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                // The cast accepts a Boolean or null and throws for any other type.
                val t = p1 as Boolean?
                val activity = fragment.activity
                // While the fragment is attached, activity is non-null for the !! and
                // requireActivity does not throw.
                if (fragment.isAdded) {
                    AppHelper
                        .showToastDefault(
                            activity!!, fragment.getString(R.string.SOMETHING_WENT_WRONG),
                            fragment.requireActivity()
                                .window.decorView as ViewGroup
                        )
                }
            }
        }
