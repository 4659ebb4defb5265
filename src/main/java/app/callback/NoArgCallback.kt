/*
 * Signals a single action to a listener without passing any data.
 */
package app.callback

interface NoArgCallback {
    fun onNoArgAction()
}
