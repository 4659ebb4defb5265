/*
 * Lets a listener receive labelled progress values and, separately, min and max range changes.
 */
package app.callback

interface ProgressCallback {
    fun onProgressUpdated(progress: Int, title: String, eventName: String)
    fun onProgressRangeChanged(min: Int, max: Int)
}
