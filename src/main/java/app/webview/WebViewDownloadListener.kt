/*
 * Handles downloads started in the fragment's web view, once storage permission is granted. Data
 * URLs are base64-decoded into a timestamp-named file in the public Downloads folder and passed to
 * the media scanner. Blob URLs go to AppHelper.openWebsite. Other URLs are queued on the system
 * DownloadManager with the page's cookies and user agent. Without the permission it only requests
 * it, so the user must start the download again afterwards.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import app.listeners.PermissionHelper
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.ui.fragments.embed_your_app.WebViewFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class WebViewDownloadListener(private val fragment: WebViewFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (!fragment.chromeClient?.hasPermission(2)!!) {
            PermissionHelper.requestPermissions(
                fragment.requireActivity(),
                fragment.storagePermissions,
                fragment.storagePermissionRequestCode
            )
        } else {
            if (url!!.startsWith("data:")) {
                // Inline data URL: decode the base64 payload straight into Downloads
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Takes the text between the first "/" and the first ";" as the extension, e.g.
                // "data:application/pdf;base64,..." gives "pdf". A data URL without ";" after the
                // "/" is reported as a failed download.
                if (url.indexOf(";") < url.indexOf("/") + 1) {
                    Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
                    return
                }
                val fileExt = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
                // A timestamp in milliseconds names the file, so a time of 1234 with extension pdf
                // gives "1234.pdf". Repeated downloads do not overwrite each other unless two
                // start in the same millisecond.
                val fileName = "${System.currentTimeMillis()}.$fileExt"
                val pdfFile = File(downloadsDir, fileName)
                try {
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs()
                    }
                    if (!pdfFile.exists()) {
                        pdfFile.createNewFile()
                    }
                    // Everything after the first comma is the payload. Base64.decode with flags 0
                    // (DEFAULT) throws IllegalArgumentException on bad input, and the catch below
                    // reports that as a failed download.
                    val pdfAsBytes = Base64.decode(url.substring(url.indexOf(",") + 1), 0)
                    val os = FileOutputStream(pdfFile)
                    os.write(pdfAsBytes)
                    os.close()
                    // Registers the new file with the media store so other apps can find it.
                    MediaScannerConnection.scanFile(
                        fragment.requireContext(),
                        arrayOf(pdfFile.toString()),
                        null,
                        null
                    )
                    Toast.makeText(fragment.requireContext(), "Downloaded successfully", Toast.LENGTH_LONG).show()
                } catch (e: IOException) {
                    Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
                } catch (e: IllegalArgumentException) {
                    Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
                }
                pdfFile.toString()
            } else if (url.startsWith("blob:")) {
                // Blob URLs exist only inside the page that created them, so DownloadManager could
                // not fetch them; they are opened through AppHelper.openWebsite instead.
                AppHelper.openWebsite(fragment.requireActivity(), url)
            } else {
                val request = DownloadManager.Request(Uri.parse(url))
                request.setMimeType(mimetype)
                // Sending the WebView's cookies and user agent lets the download use the same
                // session as the page, so files behind a login also arrive.
                val cookies = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookies)
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription(fragment.getString(R.string.DL_DOWNLOADING))
                // guessFileName takes the name from Content-Disposition first, then the URL, then
                // the MIME type. For example, a URL ending in report.pdf gives report.pdf. The
                // same name is used for the title and for the saved file.
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                request.allowScanningByMediaScanner()
                // The system notification stays visible while downloading and after completion.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype)
                )
                // enqueue returns at once; the system service carries on with the download even if
                // the fragment goes away.
                val dm = fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
                AppHelper.showToastDefault(
                    fragment.requireActivity(),
                    fragment.getString(R.string.DL_DOWNLOADING),
                    fragment.requireActivity().window?.decorView as ViewGroup, 3000,
                )
            }
        }
    }
}
