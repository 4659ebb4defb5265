/*
 * Runs a fragment's embedded web view: it stores each URL followed on the fragment, passes link
 * loads to the fragment's scheme handler, and shows or hides the progress bar and layout as pages
 * finish or fail. For embed code containing "expofp", each history change asks the view model for
 * the exhibitor profile of the new URL, and the answer opens the detail sheet. The loading flag
 * and exhibitor id are shared by reference with whoever creates this client. The lookup runs only
 * while the flag is false, and onPageFinished sets it to false.
 */
package app.webview

import android.annotation.TargetApi
import android.os.Build
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.callbacks.CallbackAdapter
import app.ui.observeNext
import network.NetworkUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import config.EventConfig
import kotlin.jvm.internal.Ref
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.functions.Functions

@Suppress("DEPRECATION")
class ExhibitorWebViewClient(
    private val fragment: WebViewFragment,
    private val loadingState: Ref.BooleanRef,
    private val exhibitorIdRef: Ref.ObjectRef<String>
) : WebViewClient() {
    /**
     * Runs on every history change, reloads included; isReload is not checked, so a reload also
     * starts a lookup.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (fragment.embedCode.contains("expofp")) {
            // This marker sets forceReload, so a successful lookup makes ExhibitorDetailCallback
            // reload the page.
            if (fragment.embedCode.contains("forcereload")) {
                fragment.forceReload = true
            }
            // A null URL is sent as an empty floor plan URL.
            var currentUrl = ""
            if (url != null) {
                currentUrl = url
            }

            // While loadingState is true, history changes are ignored.
            if (!loadingState.element) {
                val tboothId = exhibitorIdRef.element
                val payload = Payload(ExhibitorListRequest().also { it.floorPlanUrl = currentUrl })
                val request = Request(payload)
                fragment.viewModel.loadProfile(
                    EventConfig.eventId,
                    request,
                    NetworkUtils.isNetworkAvailable(fragment.requireContext())
                )
                // Each navigation's observer replaces the previous one's (which would open the sheet
                // again) and skips the answer held for it, so the sheet opens with this URL.
                // The booth id is passed where the callback expects a URL, and the current URL
                // where it expects a title.
                fragment.viewModel.profileResponse.observeNext(fragment.requireActivity(), ObserverAdapter(
                    ExhibitorDetailCallback(fragment, tboothId, currentUrl)
                )::onChanged)
                // The error subscription is made only once per fragment, guarded by
                // isPermissionRequested, so repeated navigations do not stack error messages. The
                // observer is added to fragment.disposables so it can be disposed along with them.
                if (!fragment.isPermissionRequested) {
                    fragment.isPermissionRequested = true
                    val source = fragment.viewModel.profileUpdated.observable()
                    // Stream errors go to RxJava's missing-error handler, which reports them
                    // through RxJavaPlugins.
                    val observer = LambdaObserver(CallbackAdapter(ErrorSnackbarCallback(fragment), 8), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                    source.subscribe(observer)
                    fragment.disposables.add(observer)
                }
            }
        }
    }

    /**
     * Both overloads store the URL on the fragment and let handleUrlScheme decide. Returning true
     * stops the WebView from loading the URL itself.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        fragment.currentUrl = request.url.toString()
        return WebViewFragment.handleUrlScheme(fragment, view, request.url.toString())
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        fragment.currentUrl = url
        return WebViewFragment.handleUrlScheme(fragment, view, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Clearing the flag lets the next history change start a profile lookup.
        loadingState.element = false
        fragment.binding?.progressBar?.visibility = View.GONE
        if (fragment.binding?.linearLayout3?.visibility == View.GONE) {
            fragment.binding?.linearLayout3?.visibility = View.VISIBLE
        }

    }

    /**
     * Any failed resource, subresources included, hides the progress bar; the page content is left
     * as it is.
     */
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        fragment.binding?.progressBar?.visibility = View.GONE
    }
}
