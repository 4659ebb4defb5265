/*
 * Parallel fixed-size arrays with one slot per thread, plus a counter that starts at 0.
 */
package heap

import tasks.RequestCallback
import api.ApiClient

class RequestSlots(val client: ApiClient, threads: Int) {
    val values: Array<Any?> = arrayOfNulls(threads)
    val callbacks: Array<RequestCallback<Any>?> = arrayOfNulls(threads)
    var count: Int = 0
}
