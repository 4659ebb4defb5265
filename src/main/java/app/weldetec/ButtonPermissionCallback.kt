/*
 * When the permission dialog calls onDismiss2, opens this app's details screen in system settings
 * from ProductImageAddFragment; onComplete does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.callback.LoadCallback
import com.torritra.database.AppUtils

class ButtonPermissionCallback(private val fragment: ProductImageAddFragment) : LoadCallback {
    override fun onDismiss2() {
        val intent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }

    override fun onComplete() {
    }
}
