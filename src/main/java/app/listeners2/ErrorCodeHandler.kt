/*
 * Reduces an error value to the code string sent to the callback. Code "412" passes through; any
 * other code or a null error sends an empty string.
 */
package app.listeners2

import app.callback.StringValueCallback
import com.torritra.models.error.Error

class ErrorCodeHandler(
    private val callback: StringValueCallback
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val error = value as Error?
        val errorCode = error?.let {
            if (it.code == "412") {
                it.code.orEmpty()
            } else {
                ""
            }
        } ?: ""
        callback.onStringValueChanged(errorCode)
    }
}
