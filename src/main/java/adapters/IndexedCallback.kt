/*
 * Bridges a LoadCallback to QnaAdapter: a dismissal deletes the stored index, and completion does
 * nothing.
 */
package adapters

import app.callback.LoadCallback

class IndexedCallback(private val owner: QnaAdapter, private val index: Int) : LoadCallback {

    override fun onDismiss2() {
        owner.onDeleteClicked(index)
    }

    override fun onComplete() {
    }
}
