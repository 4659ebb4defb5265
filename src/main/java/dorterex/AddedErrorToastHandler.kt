/*
 * Function object that takes a CommonResponse and, if the fragment is still attached and the
 * response carries an error, shows the message from CommonHelpers.getErrorMessage as a toast over
 * the activity's decor view.
 */
package dorterex

import android.view.ViewGroup

import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

import kotlin.jvm.internal.Lambda

internal class AddedErrorToastHandler(val fragment : TeamMemberFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                // The cast throws if the argument is not a CommonResponse.
                val cr = p1 as CommonResponse<*>
                // The isAdded guard stops requireActivity below from throwing after the fragment
                // has detached.
                if (fragment.isAdded) {
                    if (cr.error != null) {
                        val errorMessage = CommonHelpers.getErrorMessage(cr)
                        AppHelper
                            .showToastDefault(
                                fragment.requireActivity(), errorMessage,
                                fragment.requireActivity()
                                    .window.decorView as ViewGroup
                            )
                    }
                }
            }
        }
