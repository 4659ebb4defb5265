/*
 * On dismiss, opens the system app-details settings screen for this app's package, where
 * permissions can be granted by hand. onComplete does nothing.
 */
package app.webview

import android.net.Uri
import app.callback.LoadCallback
import com.torritra.database.AppUtils
import com.torritra.ui.fragments.embed_your_app.WebViewFragment

class PermissionSettingsListener(private val fragment: WebViewFragment) : LoadCallback {
    override fun onDismiss2() {
        val intent = AppUtils.createActionIntent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.activity!!.packageName, null)
        fragment.startActivity(intent)
    }

    override fun onComplete() {
    }
}
