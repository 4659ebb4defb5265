/*
 * Function object that takes a CommonResponse and, when it carries an error, shows the message
 * from CommonHelpers.getErrorMessage as a toast over the activity's decor view.
 */
package dorterex

import android.view.ViewGroup

import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse

import kotlin.jvm.internal.Lambda

internal class ErrorToastHandler2(val fragment : TeamMemberFragment) : Lambda<Unit>(1), Function1<Any?, Unit> {
            override fun invoke(p1: Any?) {
                // The cast throws if the argument is not a CommonResponse.
                val cr = p1 as CommonResponse<*>
                // The fragment must be attached here, since requireActivity throws otherwise.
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
