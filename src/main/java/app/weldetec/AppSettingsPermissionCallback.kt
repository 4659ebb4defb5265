/*
 * Implements LoadCallback so that onDismiss2 opens the system app-details settings screen for the
 * hosting activity's own package, while onComplete does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.callback.LoadCallback
import com.torritra.database.AppUtils

class AppSettingsPermissionCallback(private val fragment: ExhibitorBannerFragment) :
    LoadCallback {
    override fun onDismiss2() {
        val myAppSettings = AppUtils.createActionIntent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        // The package URI selects whose details page the settings screen opens.
        myAppSettings.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(myAppSettings)
    }

    override fun onComplete() {
        // No action needed
    }
}
