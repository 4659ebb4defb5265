package app.ui

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

// Click action for product files that does nothing.
object ProductFileNoOpAction : (ProductFilesModel, View?) -> Unit {
    override fun invoke(p1: ProductFilesModel, p2: View?) {
    }
}
