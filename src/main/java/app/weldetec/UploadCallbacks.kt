/*
 * Gives upload events their own names on the existing callbacks: each extension forwards straight
 * to a URL-list or number callback method, so any UrlListCallback or NumberCallback can serve as
 * an upload listener.
 */
package app.weldetec

import app.callback.NumberCallback
import app.callback.UrlListCallback
import com.torritra.models.image.UrlListsItem

/** The banner upload's callback, under the name the handler gives it. */
typealias UploadCallbackAdapter = UrlListCallback

/** A failed upload hands on its reason, a stored one the URL's entry (as FileUploadCallback does). */
fun UrlListCallback.onUploadFailed(message: String) = onUrlReceived(message)

/**
 * A null item is dropped, so onUrlItemSelected only ever receives an actual entry.
 */
fun UrlListCallback.onUploadSuccess(item: UrlListsItem?) {
    if (item != null) onUrlItemSelected(item)
}

/** The share of the file sent so far, in percent. */
fun NumberCallback.onProgressUpdate(percent: Int) = onNumberSelected(percent)
