/*
 * Shows a received error through AppHelper only when an error is present and the device is online;
 * offline errors and nulls are dropped without any message.
 */
package app.main.callbacks

import com.torritra.models.error.Error
import com.torritra.ui.activity.main.MainActivity
import network.NetworkUtils
import app.util2.AppHelper

class ErrorDisplayHandler(val activity: MainActivity) : Function1<Error?, Unit> {
    override fun invoke(e: Error?) {
        if (e != null && NetworkUtils.isConnected(activity)) AppHelper.instance.showErrorMessage(activity, e, "", false)
    }
}
