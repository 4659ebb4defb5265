/*
 * Handles a profile lookup answer for the web view fragment, and does nothing once the fragment is
 * detached. On success it hides progress, reloads the page if forceReload is set, stores the
 * exhibitor detail on the fragment and opens a DorteRexProfileSheet for it. On error it only hides
 * progress.
 */
package app.webview

import androidx.fragment.app.FragmentActivity
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import app.belvavia.DorteRexProfileSheet

class ExhibitorDetailCallback(
    private val fragment: WebViewFragment,
    private val url: String,
    private val title: String?
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val res = input as CommonResponse<*>?
        if (fragment.isAdded) {
            if (res!!.error == null) {
                fragment.toggleProgress(false)
                if (fragment.forceReload) {
                    fragment.binding?.webView?.reload()
                }
                // A missing detail or id opens the sheet with id 0. The title argument is passed
                // as expoFpUrl, and becomes an empty string when null.
                fragment.exhibitorDetail = res.success?.data as ExhibitorDetailResponse?
                DorteRexProfileSheet.Factory.newInstance(
                    fragment.exhibitorDetail?.exhibitorProfileDetailId ?: 0,
                    expoFpUrl = title ?: ""
                ).also {
                    it.show(
                        (fragment.activity as FragmentActivity).supportFragmentManager,
                        DorteRexProfileSheet.TAG
                    )
                }
            } else {
                fragment.toggleProgress(false)
            }
        }
    }
}
