/*
 * Declares two separate no-argument notifications for a listener to implement.
 */
package app.callback

interface LoadCallback {
    fun onComplete()

    fun onDismiss2()
}
