/*
 * Shows an embedded event section either as a local PDF or image, or as web content inside a
 * WebView. onCreateView reads the fragment arguments and compares them with values in shared
 * preferences to decide whether a new file must be downloaded, and sets the folder, file name and
 * source URL. showContent then picks a path. A file embed goes through downloadOrRenderFile,
 * renderPdfFile and renderPage, or through Glide for images. Anything else, and any failed PDF
 * step, goes to configureWebView. The permission results, the file-chooser result and the
 * URL-scheme handler all feed back into these same methods, and they share the binding, the Chrome
 * client and the PDF renderer.
 */
package com.torritra.ui.fragments.embed_your_app

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintManager
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callback.LoadCallback
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import config.EventConfig
import app.databinding.ImageDetailBinding
import app.util2.AppHelper
import app.util2.WebChromeClientImpl
import network.NetworkUtils
import io.reactivex.disposables.CompositeDisposable
import app.webview.BaseWebViewFragment
import app.webview.DelayedRefreshCallback
import app.webview.ExhibitorWebViewClient
import app.webview.PermissionSettingsListener
import app.webview.WebViewDownloadListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.SharedPrefsHelper
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.ui.activity.BaseActivity
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import java.io.File
import java.io.IOException
import java.math.BigInteger
import java.security.SecureRandom
import java.util.Date
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import app.listeners2.getEventId

/**
 * Holds the PDF renderer, its open page and the Chrome client, which keeps the pending
 * file-chooser callback, so these live only as long as this fragment instance.
 */
class WebViewFragment : BaseWebViewFragment() {

    // Companion object to hold static data
    companion object {
        const val DEFAULT_STATE = 0
        fun extractHost(url: String?): String {
            if (url == null || url.isEmpty()) {
                return ""
            }
            val doubleslash = url.indexOf("//")
            var start = if (doubleslash == -1) 0 else doubleslash + 2
            val end = url.indexOf('/', start).takeIf { it >= 0 } ?: url.length
            val separator = url.indexOf(':', start)
            // The port separator is used only when it falls before the path's first '/'. A ':'
            // inside the path is therefore ignored, and the host runs to the '/' instead.
            val chosenEnd = if (separator in 1 until end) separator else end
            Log.w("URL Host: ", url.substring(start, chosenEnd))
            return url.substring(start, chosenEnd)
        }

        /**
         * Handle URL Scheme
         * @param fragment WebViewFragment
         * @param view WebView
         * @param url String
         * @return boolean
         */
        fun handleUrlScheme(fragment: WebViewFragment, view: WebView, url: String): Boolean {
            // These checks run in order and stop at the first one that matches. With no network,
            // every URL is consumed here with a toast and true is returned, so the WebView loads
            // nothing, not even a same-host page. Returning true means the URL was handled here;
            // false lets the WebView load it itself.
            when {
                !NetworkUtils.isNetworkAvailable(fragment.activityContext) -> {
                    Toast.makeText(fragment.activityContext, fragment.getString(R.string.NO_INTERNET_CONNECTION), Toast.LENGTH_SHORT).show()
                    return true
                }

                // Reloads the fragment's current page in place, or the bundled offline page if
                // currentUrl is empty. openUrl with false adds a fresh rid parameter, so the
                // reload is not served from cache.
                url.startsWith("refresh:") -> {
                    val loadUrl = Uri.parse(url).toString()
                    if (Pattern.matches("URL", loadUrl.replace("refresh:", ""))) {
                        fragment.currentUrl = fragment.offlineUrl
                    }
                    fragment.openUrl(if (fragment.currentUrl != "") fragment.currentUrl else fragment.offlineUrl, false)
                    return true
                }

                url.startsWith("tel:") -> {
                    fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
                    return true
                }

                // The page is printed through the platform PrintManager with an A5 page size. The
                // job's status is read once, right after it is queued, and a toast is shown only
                // if it is already completed or failed at that moment.
                url.startsWith("print:") -> {
                    val title = view.title ?: ""
                    val printManager = fragment.requireActivity()
                        .getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val printAdapter = view.createPrintDocumentAdapter(title)
                    val printAttributesBuilder = android.print.PrintAttributes.Builder()
                    printAttributesBuilder.setMediaSize(android.print.PrintAttributes.MediaSize.ISO_A5)
                    val printJob = printManager.print(
                        title, printAdapter,
                        printAttributesBuilder.build()
                    )
                    if (printJob.isCompleted) {
                        Toast.makeText(
                            fragment.activityContext,
                            R.string.PRINT_COMPLETE,
                            Toast.LENGTH_LONG
                        ).show()
                    } else if (printJob.isFailed) {
                        Toast.makeText(
                            fragment.activityContext,
                            R.string.PRINT_FAILED,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    return true
                }

                // Tries the store app's market URI first. If no app can handle it, the Play web
                // page is tried. If that also fails, nothing is shown, but the URL still counts as
                // handled.
                url.startsWith("rate:") -> {
                    val appPackageName = fragment.requireActivity().packageName
                    try {
                        fragment.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=$appPackageName")
                            )
                        )
                    } catch (anfe: ActivityNotFoundException) {
                        try {
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                )
                            )
                        } catch (anf: ActivityNotFoundException) {
                        }
                    }
                    return true
                }

                url.startsWith("share:") -> {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_SUBJECT, view.title)
                    val body = view.title + "\nVisit: " + Uri.parse(url).toString()
                        .replace("share:", "")
                    share.putExtra(Intent.EXTRA_TEXT, body)
                    fragment.startActivity(Intent.createChooser(share, fragment.getString(R.string.SHARE_W_FRIENDS)))
                    return true
                }

                // Sends the user to the home screen by launching the launcher's main activity. The
                // task is not finished here; it only goes to the background.
                url.startsWith("exit:") -> {
                    val home = Intent(Intent.ACTION_MAIN)
                    home.addCategory(Intent.CATEGORY_HOME)
                    home.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    fragment.startActivity(home)
                    return true
                }
            }

            // isExternalLinkAllowed is a fixed true, so URLs that reach this point always go on to
            // the host comparison below.
            if (!fragment.isExternalLinkAllowed) {
                return false
            }

            // A URL whose host differs from baseHost opens outside the WebView, in a Custom Tab or
            // browser via openUrl with true. A URL on the same host returns false and loads in
            // place.
            val host = extractHost(url)
            if (host != fragment.baseHost) {
                fragment.openUrl(url, true)
                return true
            }

            return false
        }
    }

    // Object for creating new instance of fragment with arguments
    object Factory {
        /**
         * The bundle keys written here must match the ones read in onCreateView. A key mismatch
         * would silently fall back to the defaults there.
         */
        fun newInstance(
            embedCode: String,
            fileName: String,
            embedSectionId: String,
            resizeScreen: Boolean
        ): WebViewFragment {
            val bundle = Bundle()
            bundle.putString("EMBED_CODE", embedCode)
            bundle.putString("FILE_NAME", fileName)
            bundle.putString("EMBED_SECTION_ID", embedSectionId)
            bundle.putBoolean("RESIZE_SCREEN", resizeScreen)
            val fragment = WebViewFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    // Class variables
    val logTag = "PDF Embed - "
    /**
     * Three separate request codes (123, 1234 and 101) let onRequestPermissionsResult tell apart
     * the requests that share storagePermissions.
     */
    val storagePermissionRequestCode: Int = 123
    private val downloadPermissionRequestCode: Int = 1234
    var embedCode: String = ""
    @JvmField
    var fileName: String = ""
    private var embedSectionId: String = ""
    private var resizeScreen: Boolean = false
    private val isExternalLinkAllowed = true
    private val useCustomTabs = true
    private val offlineUrl = "file:///android_asset/offline.html"
    /**
     * Read and overwritten by the "refresh:" scheme in handleUrlScheme, which reloads this URL.
     */
    var currentUrl: String = offlineUrl
    /**
     * Compared with each clicked URL's host in handleUrlScheme to tell in-app links from external
     * ones.
     */
    private var baseHost: String = extractHost(offlineUrl)
    /**
     * Supplies the random bits for the rid cache-busting parameter in openUrl.
     */
    val random: SecureRandom = SecureRandom()
    private val writePermissionRequestCode = 101
    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Stored as the enum's name string and compared with EmbedFileType.PDF.toString(). It starts
     * as "PDF" and is switched to "IMAGE" only in showContent.
     */
    private var embedFileType: String = EmbedFileType.PDF.toString()
    private var folderPath: String = ""
    private var storedFileName: String = ""
    private var downloadFileName: String = ""
    private var embedSourceUrl: String = ""

    // ViewModel
    val viewModel: ExhibitorProfileViewModel by viewModels()
    var exhibitorDetail: ExhibitorDetailResponse? = null

    val disposables: CompositeDisposable = CompositeDisposable()

    // Booleans
    var isPermissionRequested = false
    var forceReload = false
    /**
     * True when no embed code was passed in, which makes showContent render a file instead of web
     * content.
     */
    private var isFileSelectedForEmbed: Boolean = false
    /**
     * Set in onCreateView when the argument file name differs from the one saved in preferences.
     * It makes downloadOrRenderFile download the file instead of rendering the local copy.
     */
    private var isDownloadRequired: Boolean = false

    // Databinding
    var binding: ImageDetailBinding? = null

    // File render register
    private lateinit var pdfRenderer: PdfRenderer
    /**
     * The page that is currently open. PdfRenderer allows only one open page at a time, so
     * renderPage closes this page before it opens another.
     */
    lateinit var currentPagePDF: PdfRenderer.Page

    // Web Chrome Client
    var chromeClient: WebChromeClientImpl? = null

    // Lifecycle methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Routes each result by request code. A denial leads either to a dialog that can open the
     * app's settings, or, for the download request, to the web-view fallback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when {
            // Here the first requested permission must be WRITE_EXTERNAL_STORAGE and must be
            // granted. Otherwise the permission dialog is shown.
            requestCode == writePermissionRequestCode -> {
                if (permissions[0] != Manifest.permission.WRITE_EXTERNAL_STORAGE || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    AppHelper.showPermissionDialog(
                        requireActivity(),
                        requireContext(),
                        requireContext().resources.getString(R.string.PERMISSION_TITLE),
                        requireContext().resources.getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                        requireContext().resources.getString(R.string.SETTINGS),
                        requireContext().resources.getString(R.string.CANCEL),
                        object : LoadCallback {
                            // Opens this app's system settings page in a new task kept out of
                            // history and recents, so the user can grant storage access by hand.
                            override fun onDismiss2() {
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                intent.addCategory(Intent.CATEGORY_DEFAULT)
                                intent.data = Uri.parse("package:" + activityContext!!.packageName)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                                activityContext!!.startActivity(intent)
                            }

                            // The other dialog choice only shows the storage-permission message
                            // over the activity's root view for 3000 ms.
                            override fun onComplete() {
                                val activity = requireActivity()
                                val message = getString(R.string.NEED_FILE_STORAGE_PERMISSION)
                                AppHelper.showMessage(
                                    activity,
                                    message,
                                    requireActivity().window?.decorView as ViewGroup,
                                    3000
                                )
                            }
                        }
                    )
                }
            }

            // An empty results array (an interrupted request) does nothing. The first denied entry
            // shows the settings dialog once and stops the loop, so later denials add no further
            // dialogs.
            requestCode == storagePermissionRequestCode -> {
                if (grantResults.isNotEmpty()) {
                    for (r in grantResults) {
                        if (r != PackageManager.PERMISSION_GRANTED) {
                            AppHelper.showPermissionDialog(
                                requireActivity(),
                                requireContext(),
                                resources.getString(R.string.PERMISSION_TITLE),
                                resources.getString(R.string.NEED_FILE_STORAGE_PERMISSION),
                                resources.getString(R.string.SETTINGS),
                                resources.getString(R.string.CANCEL),
                                PermissionSettingsListener(this)
                            )

                            return
                        }
                    }
                }
            }

            // The grant results follow storagePermissions' order, so index 0 is the
            // write-permission result. If it is granted, showContent runs again and reaches
            // downloadOrRenderFile. If not, the section is shown through the web view instead of
            // as a file.
            requestCode == downloadPermissionRequestCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showContent()
                } else {
                    binding?.relativeLayout3?.visibility = View.VISIBLE
                    binding?.compactLayout?.visibility = View.GONE
                    configureWebView()
                }
            }

        }
    }

    /**
     * Reads the arguments, resets all per-file state, then works out from preferences whether a
     * download is needed and which local name and folder to use. The view is returned without
     * showing content yet; onViewCreated does that.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activityContext), R.layout.fragment_web_view, null, false, null)

        // Every file-related field is reset whenever arguments exist, so state from an earlier
        // view of this fragment does not carry over.
        if (arguments != null) {
            embedCode = arguments?.getString("EMBED_CODE").toString()
            fileName = arguments?.getString("FILE_NAME", "") ?: ""
            embedSectionId = arguments?.getString("EMBED_SECTION_ID", "") ?: ""
            resizeScreen = arguments?.getBoolean("RESIZE_SCREEN", false) ?: false
            embedFileType = "PDF"
            isFileSelectedForEmbed = false
            folderPath = ""
            storedFileName = ""
            downloadFileName = ""
            isDownloadRequired = false
            embedSourceUrl = ""
            forceReload = false
        }

        isFileSelectedForEmbed = embedCode.isEmpty()
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(requireContext())
        println("${logTag}isFileSelectedForEmbed - $isFileSelectedForEmbed embed id $embedSectionId")

        // These build the preference keys "<eventId>_<sectionId>_API", which holds the last file
        // name seen, and "<eventId>_<sectionId>_Storage", which holds the local file's base name.
        // For example, event 42 and section 7 give "42_7_API" and "42_7_Storage".
        val apiKeyBuilder = StringBuilder()
        apiKeyBuilder.append(EventConfig.eventId).append('_')
        val apiKey = apiKeyBuilder.append(embedSectionId).append("_API").toString()
        val fileNameKeyBuilder = StringBuilder()
        fileNameKeyBuilder.append(EventConfig.eventId).append('_')
        val fileNameKey = fileNameKeyBuilder.append(embedSectionId).append("_Storage").toString()
        storedFileName = sharedPrefsHelper?.getString(apiKey, "") ?: ""
        // A new or changed file name marks the download as needed, removes the previously stored
        // PDF, saves the new name under the API key, and stores a new timestamped base name under
        // the Storage key, such as "42_7_1700000000000".
        if (fileName.isNotEmpty() && storedFileName != fileName) {
            isDownloadRequired = true
            val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            val storageFileName = sharedPrefsHelper?.getString(fileNameKey, "") ?: ""
            val dirPathUrl = File("$externalStorageDir$folderPath/$storageFileName.pdf")
            if (dirPathUrl.exists()) {
                println("PDF came to delete file - $dirPathUrl")
                dirPathUrl.delete()
            }

            val sharedPref = SharedPrefsHelper.getInstance(requireContext())
            sharedPref?.putString(apiKey, fileName)
            val storageNameHelper = SharedPrefsHelper.getInstance(requireContext())
            if (storageNameHelper != null) {
                val storageNameBuilder = StringBuilder()
                storageNameBuilder.append(EventConfig.eventId).append('_')
                storageNameHelper.putString(
                    fileNameKey,
                    storageNameBuilder.append(embedSectionId).append('_').append(Date().time).toString()
                )
            }
        }

        // The fallback name is used only when no Storage name is saved yet. Once a name is saved,
        // the same local file name is reused on later opens.
        val defaultNameBuilder = StringBuilder()
        defaultNameBuilder.append(EventConfig.eventId).append('_')
        val defaultFileName = defaultNameBuilder.append(embedSectionId).append('_').append(Date().time).toString()
        downloadFileName = sharedPrefsHelper?.getString(fileNameKey, defaultFileName) ?: defaultFileName

        // Gives a folder of the form "/<app name with spaces as
        // underscores>/<eventId>/files/<sectionId>". Both the local PDF path and the download
        // destination use it.
        if (embedSectionId.isNotEmpty()) {
            folderPath = "/" + requireActivity().resources.getString(R.string.app_name).replace(" ", "_") + "/${EventConfig.getEventId()}/files/$embedSectionId"
        }

        // The remote file URL is "<baseUrl>embed_app/<eventId>/<fileName>". configureWebView also
        // falls back to this URL when the embed code has no src attribute.
        if (fileName.isNotEmpty()) {
            embedSourceUrl = "${Store.baseUrl}embed_app/${EventConfig.getEventId()}/$fileName"
        }

        return binding?.root
    }

    /**
     * The linearLayout3 row is shown only when the resizeScreen argument was true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (resizeScreen) {
            binding?.linearLayout3?.visibility = View.VISIBLE
        } else {
            binding?.linearLayout3?.visibility = View.GONE
        }

        showContent()
    }

    /**
     * Forwarding the lifecycle lets the WebView pause and resume its own processing along with the
     * fragment.
     */
    override fun onResume() {
        binding?.webView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Clearing and destroying the WebView here means it cannot be used again. A new view must be
     * created before any further load.
     */
    override fun onDetach() {
        super.onDetach()
        binding?.webView?.clearHistory()
        binding?.webView?.clearCache(true)
        binding?.webView?.loadUrl("about:blank")
        binding?.webView?.destroy()
    }

    /**
     * Chooses between the file path (PDF render or image) and the web path. It is also called
     * again after the download permission is granted.
     */
    private fun showContent() {
        if (isFileSelectedForEmbed) {
            binding?.relativeLayout3?.visibility = View.GONE
            binding?.compactLayout?.visibility = View.VISIBLE

            val url = embedSourceUrl
            // The file type is decided from the source URL. If AppHelper reports it as an image,
            // Glide loads it; otherwise the PDF route is taken.
            if (AppHelper.isImageFile(url)) {
                embedFileType = EmbedFileType.IMAGE.toString()
            }

            if (EmbedFileType.PDF.toString() == embedFileType) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 33 on, the PDF route runs with no permission check. From API 23 to
                    // 32, READ_EXTERNAL_STORAGE is checked at runtime. Below 23 there is no
                    // runtime check. A denied read permission requests storagePermissions under
                    // the download code, and the result comes back through
                    // onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        downloadOrRenderFile(url)
                    } else {

                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_DENIED
                        ) {
                            requestPermissions(storagePermissions, downloadPermissionRequestCode)
                        } else {
                            downloadOrRenderFile(url)
                        }
                    }
                } else {
                    downloadOrRenderFile(url)
                }

                binding?.linearLayout2?.setOnClickListener(ClickDispatcher(18, this))
                binding?.linearLayout1?.setOnClickListener(ClickDispatcher2(23, this))
            } else {
                // Images are loaded straight from the remote URL into the zoomable image view.
                // Both the original and the transformed images are kept in Glide's disk cache.
                binding?.zoomImage?.let {
                    val context = requireContext()
                    Glide.with(context)
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }
            }
        } else {
            // An embed code was supplied, so the file views are hidden and the content goes to the
            // WebView.
            binding?.relativeLayout3?.visibility = View.VISIBLE
            binding?.compactLayout?.visibility = View.GONE
            configureWebView()
        }
    }

    /**
     * Sets up the WebView, then chooses how to load the embed: an extracted Google Docs URL, the
     * source URL as given, a Drive viewer around a PDF, the source URL for ExpoFP embeds, or the
     * embed HTML loaded as inline data. The same method is the fallback when a PDF cannot be
     * rendered.
     */
    private fun configureWebView() {
        binding?.webView?.setBackgroundColor(Color.TRANSPARENT)
        binding?.webView?.clearCache(true)
        binding?.webView?.clearHistory()
        binding?.webView?.clearFormData()
        // Clearing the cache and using LOAD_NO_CACHE makes every load go to the network instead of
        // showing an earlier copy.
        binding?.webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.setGeolocationEnabled(false)
        binding?.webView?.settings?.databaseEnabled = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.setDatabasePath(requireContext().getDatabasePath("myDatabase").absolutePath)
        // File access is allowed for the WebView itself, but pages loaded from file URLs may not
        // reach other files or other origins.
        binding?.webView?.settings?.allowFileAccess = true
        binding?.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding?.webView?.settings?.allowFileAccessFromFileURLs = false
        binding?.webView?.settings?.allowUniversalAccessFromFileURLs = false

        binding?.progressBar?.indeterminateTintList = ColorStateList.valueOf(
            HDSThemeColorHelper.getThemeColor(
                requireContext(),
                getString(R.string.ACCENT_COLOR)
            )
        )

        // The Chrome client keeps the pending file-chooser callback and the camera path that
        // onActivityResult reads. The action button below also closes its window through it.
        chromeClient = WebChromeClientImpl(
            requireActivity(),
            this,
            binding?.relativeLayout1,
            binding?.relativeLayout2,
            binding?.titleText
        )

        binding?.webView?.webChromeClient = chromeClient
        binding?.detailImageHolder?.bodyText?.text = ""

        // With no network, a no-internet placeholder replaces the content. The load steps below
        // still run whether or not this check passed.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())) {
            binding?.progressBar?.visibility = View.GONE
            binding?.detailImageHolder?.bodyText?.text = requireActivity().resources.getString(R.string.NO_INTERNET_CONNECTION)
            binding?.detailImageHolder?.imageView?.setImageResource(R.drawable.ic_no_internet)
            binding?.detailImageHolder?.container?.visibility = View.VISIBLE
        } else {

            binding?.detailImageHolder?.imageView?.setImageResource(R.drawable.ic_empty_search)
            binding?.detailImageHolder?.container?.visibility = View.GONE
            binding?.progressBar?.visibility = View.VISIBLE

            var src = ""
            val pattern = Pattern.compile("src=\"([^\"]+)\"")
            val matcher = pattern.matcher(embedCode)
            if (matcher.find()) {
                src = matcher.group(1) ?: ""
            }
            if (src.isEmpty()) {
                src = embedSourceUrl
            }

            println("ExpoFP $src")
            // The booleans and strings are passed in mutable holders, so the client can read them
            // and change them. Three of the load branches below replace this client with their
            // own.
            binding?.webView?.webViewClient = ExhibitorWebViewClient(this, Ref.BooleanRef().apply { element = true }, Ref.ObjectRef<String>().apply { element = src })
        }

        binding?.webView?.setDownloadListener(WebViewDownloadListener(this))
        binding?.actionButton?.setOnClickListener { binding?.webView?.let { chromeClient?.onCloseWindow(it) } }
        binding?.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding?.webView?.settings?.loadWithOverviewMode = true
        binding?.webView?.settings?.builtInZoomControls = true
        binding?.webView?.settings?.setSupportZoom(true)

        // Dismisses any progress dialog left open by a download that this method is now replacing.
        toggleProgress(false)
        var src = ""
        val pattern = Pattern.compile("src=\"([^\"]+)\"")
        val matcher = pattern.matcher(embedCode)
        if (matcher.find()) {
            src = matcher.group(1) ?: ""
        }
        if (src.isEmpty()) {
            src = embedSourceUrl
        }

        println("ExpoFP $src")
        if (src.isNotEmpty() && src.contains("https://docs.google.com/viewer?url") || src.contains("https://docs.google.com/spreadsheets?url")) {
            val url = src.split("=").toTypedArray()
            binding?.webView?.loadUrl(url[1])

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }
            }
        } else if (src.isNotEmpty() && src.contains("https://docs.google.com/viewer") || src.contains("https://docs.google.com/spreadsheets")) {
            // A Docs viewer or spreadsheet URL without a url parameter is loaded unchanged, with
            // the same progress-hiding client.
            binding?.webView?.loadUrl(src)

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }
            }
        } else if (src.contains(".pdf")) {
            // Any other source containing ".pdf" is shown through the Drive viewer in embedded
            // mode, with the raw source appended as its url parameter.
            val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=$src"
            binding?.webView?.loadUrl(url)

            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding?.progressBar?.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    return false
                }
            }
        } else {
            // ExpoFP embeds load their src URL directly. The "forcereload" marker sets the flag
            // that other code in the app reads.
            if (embedCode.contains("expofp")) {
                if (embedCode.contains("forcereload")) {
                    forceReload = true
                }
                binding?.webView?.loadUrl(src)
            } else {
                // Any other embed code is wrapped in a page whose CSS removes margins, padding and
                // borders and stretches the common elements to 100% width and height, so an iframe
                // fills the view.
                val responseString = "<!DOCTYPE html>\n" +
                    "<html>\n" +
                    "<head>\n" +
                    "<style>\n" +
                    "a,abbr,acronym,address,applet,article,aside,audio,b,big,blockquote,body,canvas,caption,center,cite,code,dd,del,details,dfn,div,dl,dt,em,embed,fieldset,figcaption,figure,footer,form,h1,h2,h3,h4,h5,h6,header,hgroup,html,i,iframe,img,ins,kbd,label,legend,li,mark,menu,nav,object,ol,output,pre,q,ruby,s,samp,section,small,span,strike,strong,sub,summary,sup,table,tbody,td,textarea,tfoot,th,thead,time,tr,tt,u,ul,var,video {\n" +
                    "background-color : transparent; \n" +
                    "width : 100%!important; \n" +
                    "height : 100%!important;\n" +
                    "margin : 0;\n" +
                    "padding : 0;\n" +
                    "outline : none;\n" +
                    "vertical-align : baseline;\n" +
                    "border : 0;}\n" +
                    "</style>\n" +
                    "</head>\n" +
                    "<body>\n" + embedCode + "</body>\n" +
                    "</html>"

                // Base64-encoding the page keeps characters such as '#' and '%' in the embed code
                // from being read as URL syntax by loadData.
                val encodedHtml = Base64.encodeToString(responseString.toByteArray(Charsets.UTF_8), Base64.NO_PADDING)
                binding?.webView?.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
            }
        }
    }

    /** The storage folder and the render step under the names the delayed Java step (UiActionRunnable 5) uses. */
    val folderName: String get() = folderPath
    /**
     * Public entry point to the private renderer for callers outside this class.
     */
    fun handleFile(pdfFile: File) = renderPdfFile(pdfFile)

    // PDF Render
    private fun renderPdfFile(pdfFile: File) {
        println("PDF Render File absolutePath - ${pdfFile.absolutePath}")
        val documentUri = Uri.fromFile(pdfFile)
        println("PDF Render File documentUri - $documentUri")
        try {
            // The file is opened read-only through the content resolver, and page 0 is opened so
            // that renderPage has a page to close. If the file is missing, the IOException sends
            // the section to configureWebView, which shows the remote file (for a ".pdf" URL,
            // through the Drive viewer).
            activity?.contentResolver?.openFileDescriptor(documentUri, "r")?.let {
                pdfRenderer = PdfRenderer(it)
                currentPagePDF = pdfRenderer.openPage(0)
            }
            renderPage(0)
        } catch (e: IOException) {
            binding?.relativeLayout3?.visibility = View.VISIBLE
            binding?.compactLayout?.visibility = View.GONE
            configureWebView()
            println("PDF Render ioException - $e")
        }
    }

    /**
     * With no download needed, the local copy is rendered at once. Otherwise a download is queued,
     * and its id is handed to DelayedRefreshCallback.
     */
    private fun downloadOrRenderFile(url: String?) {
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
        val file = File("${root}${folderPath}/$downloadFileName.pdf")
        println("pdfFile $file")
        if (!isDownloadRequired) {
            renderPdfFile(file)
        } else {
            // The progress dialog stays open until renderPage or configureWebView dismisses it.
            toggleProgress(true)
            val context: Context = requireActivity()
            val fileName = downloadFileName
            val folderExtensionPath = folderPath
            val callback = DelayedRefreshCallback(this)
            // Creates the section's folder under the app-specific Documents directory before the
            // download is queued.
            val folder = File("${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)}$folderExtensionPath")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The extension runs from the URL's last '.', so ".../brochure.pdf" gives ".pdf". The
            // destination is then Documents + folderPath + "/" + downloadFileName + ".pdf", which
            // is the path the render step opens.
            val extension = url?.substring(url.lastIndexOf("."))
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOCUMENTS, "$folderExtensionPath/$fileName$extension")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setTitle(fileName)
            callback.invoke(downloadManager.enqueue(request))
        }
    }

    /**
     * Does nothing when the host activity is not a BaseActivity, so no progress dialog appears
     * there.
     */
    fun toggleProgress(isToggle: Boolean) {
        if (requireActivity() is BaseActivity<*>) {
            if (isToggle) {
                (requireActivity() as BaseActivity<*>).showProgressDialog(requireContext())
            } else {
                (requireActivity() as BaseActivity<*>).dismissProgress()
            }
        }
    }

    /**
     * Needs pdfRenderer and currentPagePDF to be set by renderPdfFile first. An index outside 0
     * until pageCount is ignored; for example, index 5 of a 5-page file changes nothing.
     */
    @Throws(IOException::class)
    fun renderPage(index: Int) {
        if (index >= 0 && index < pdfRenderer.pageCount) {
            binding?.zoomImage?.setImageBitmap(null)
            toggleProgress(false)
            // The old page must be closed before the next one is opened, because the renderer
            // allows only one open page at a time.
            currentPagePDF.close()
            currentPagePDF = pdfRenderer.openPage(index)
            // The bitmap is sized to the page's width and height in PDF points and drawn with the
            // display render mode.
            val bitmap = Bitmap.createBitmap(
                currentPagePDF.width,
                currentPagePDF.height,
                Bitmap.Config.ARGB_8888
            )
            currentPagePDF.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            binding?.zoomImage?.setImageBitmap(bitmap)
            val pageCount = pdfRenderer.pageCount
            println("index - $index and page count $pageCount")

            // A single-page file hides the page navigation. Otherwise, the previous arrow
            // (imageView2) is disabled on the first page and the next arrow (imageView1) on the
            // last. For example, index 2 of 3 disables only the next arrow and shows "3/3".
            if (pageCount == 1) {
                binding?.themeLayout?.visibility = View.GONE
            } else {
                binding?.linearLayout1?.background = com.torritra.hdscomponents.util.HelperFunctionality.getCornerDrawable(Color.WHITE, requireContext().resources.getDimension(R.dimen._4sdp), 1, ContextCompat.getColor(requireContext(), R.color.meet_view_bg_color), 0)

                binding?.linearLayout2?.background = com.torritra.hdscomponents.util.HelperFunctionality.getCornerDrawable(Color.WHITE, requireContext().resources.getDimension(R.dimen._4sdp), 1, ContextCompat.getColor(requireContext(), R.color.meet_view_bg_color), 0)

                binding?.themeLayout?.visibility = View.VISIBLE
                binding?.imageView2?.isEnabled = index != 0
                binding?.imageView1?.isEnabled = index + 1 < pageCount

                // Change color on arrow when disabled
                if (binding?.imageView2?.isEnabled == false) {
                    binding?.imageView2?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_e0e0e0))
                } else {
                    binding?.imageView2?.setColorFilter(Color.BLACK)
                }

                if (binding?.imageView1?.isEnabled == false) {
                    binding?.imageView1?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_e0e0e0))
                } else {
                    binding?.imageView1?.setColorFilter(Color.BLACK)
                }

                binding?.themeText?.text = "${index + 1}/$pageCount"
            }
        }
    }

    /** Web Chrome Client callback on load file */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Request code 1 is the WebView file chooser. Cancelling it delivers null, so the page's
        // file input gets no selection.
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 1) {
            chromeClient!!.filePathCallback!!.onReceiveValue(null)
            return
        }
        // results stays null for any other result code or request code, and null is what is
        // delivered in that case.
        var results: Array<Uri>? = null
        //check if response is positive
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (null == chromeClient!!.filePathCallback) {
                    return
                }
                var clipData: ClipData?
                var stringData: String?
                try {
                    clipData = data!!.clipData
                    stringData = data.dataString
                } catch (e: Exception) {
                    clipData = null
                    stringData = null
                }
                // No returned data while a camera path is recorded means a photo was taken.
                // Otherwise several picked files come as ClipData items, and a single file comes
                // as the data string.
                if (clipData == null && stringData == null && chromeClient!!.cameraFilePath != null) {
                    results = arrayOf(Uri.parse(chromeClient!!.cameraFilePath))
                } else {
                    if (clipData != null) { //checking if multiple files selected or not
                        results = Array(clipData.itemCount) {
                            clipData.getItemAt(it).uri
                        }
                    } else {
                        results = arrayOf(Uri.parse(stringData))
                    }
                }
            }
        }
        // The callback is answered once and then cleared, so a later result cannot reach a chooser
        // that has already been answered.
        chromeClient!!.filePathCallback!!.onReceiveValue(results)
        chromeClient!!.filePathCallback = null
    }

    /**
     * With newWindow, the URL opens outside the WebView. Otherwise it reloads in the WebView with
     * a fresh rid parameter.
     */
    fun openUrl(url: String, newWindow: Boolean) {
        if (newWindow) {
            // useCustomTabs is a fixed true, so a themed Custom Tab with slide animations is tried
            // first. If it fails, a plain ACTION_VIEW intent is tried, and a second failure is
            // ignored.
            if (useCustomTabs) {
                val customTabsIntent = CustomTabsIntent.Builder()
                customTabsIntent.setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_20_4E59B8
                    )
                )

                customTabsIntent.setSecondaryToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.appColor
                    )
                )

                customTabsIntent.setStartAnimations(
                    requireContext(),
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )

                customTabsIntent.setExitAnimations(
                    requireContext(),
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
                try {
                    customTabsIntent.build().launchUrl(requireActivity(), Uri.parse(url))
                } catch (e: ActivityNotFoundException) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                    }
                }
            } else {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        } else {
            var requestId = url
            requestId += if (url.contains("?")) {
                "&"
            } else {
                "?"
            }

            requestId += "rid="
            // A 130-bit random number in base 32 gives at most 26 characters. Each load therefore
            // gets a different URL, so no cached copy is returned.
            requestId += BigInteger(130, random).toString(32)
            binding?.webView?.loadUrl(requestId)
        }

    }

    /**
     * The names double as the string values stored in embedFileType, so renaming a constant
     * changes the string those comparisons use.
     */
    enum class EmbedFileType {
        PDF,
        IMAGE,
    }
}
