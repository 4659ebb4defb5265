/*
 * Type aliases, so each name is the same callback interface under another name.
 */
package listeners

import app.callback.NumberCallback
import app.callback.UrlListCallback

/** The upload code's names for the app's callbacks: a file's upload result, and its progress in percent. */
typealias FileUploadListener = UrlListCallback
typealias UploadProgressCallback = NumberCallback
