/*
 * A stateless singleton handler that takes a product-file model and a view and ignores both.
 */
package app.belvavia

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

internal object ProductFilesNoOpCallback : Function2<ProductFilesModel, View, Unit> {
    override fun invoke(productFilesModel: ProductFilesModel, quickLinksLayout: View) {
        // Intentionally does nothing.
    }
}
