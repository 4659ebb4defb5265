/*
 * Reports changed text to a listener as a non-null string.
 */
package app.callback

interface TextInputCallback {
    fun onTextChanged(text: String)
}
