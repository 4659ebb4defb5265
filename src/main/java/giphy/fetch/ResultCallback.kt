/*
 * A single completion hook that takes a nullable result and a nullable error.
 */
package giphy.fetch

interface ResultCallback<T> {
    fun onComplete(result: T?, error: Throwable?)
}
