/*
 * Handles a timezone-list response. On success it stores the list in a shared reference and passes
 * it to an optional adapter callback, and on error it shows a toast with the extracted message.
 */
package app.listeners2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.callback.TimezoneListCallback
import app.torritra.callbacks.CommonHelpers
import app.util2.AppHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import kotlin.jvm.internal.Ref

/**
 * The Ref.ObjectRef lets the creator read the loaded value after this handler runs.
 */
class TimezonesResponseHandler(
    private val timezones: Ref.ObjectRef<Timezones>,
    private val timezoneAdapter: TimezoneListCallback?,
    private val activity: BaseBindingActivity<ViewDataBinding>,
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The cast throws if data is null or not Timezones.
            val timezones = response.success?.data as Timezones
            this.timezones.element = timezones
            // A null timeZoneList is passed to the adapter as an empty list.
            this.timezoneAdapter?.onTimezonesLoaded(
                timezones.timeZoneList ?: arrayListOf()
            )
        } else {
            AppHelper.instance.showToastDefault(
                activity,
                CommonHelpers.getErrorMessage(response),
                activity.window.decorView as ViewGroup,
                3000
            )
        }
    }
}
