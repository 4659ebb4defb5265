/*
 * BrochureUploadFragment passes this callback to its denied-permission dialog; onDismiss2 opens
 * this app's details screen in system settings, and onComplete does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.callback.LoadCallback
import com.torritra.database.AppUtils

class UploadPermissionCallback(private val fragment: BrochureUploadFragment) : LoadCallback {
    override fun onDismiss2() {
        val intent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }

    override fun onComplete() {
    }
}
