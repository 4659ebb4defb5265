/*
 * Load callback that asks the owning fragment to run the "REMOVE" file action on its model when
 * onDismiss2 fires; onComplete does nothing.
 */
package app.profile2

import app.callback.LoadCallback
import com.torritra.models.dorteRex.ProductFilesModel

class ProductFileRemoveHandler(
    private val owner: FileAndDocumentsFragment,
    private val model: ProductFilesModel
) : LoadCallback {
    override fun onComplete() {}
    override fun onDismiss2() {
        owner.performFileAction(model, "REMOVE")
    }
}
