/*
 * A callback for a product file and its view whose body is empty, so calling it has no effect.
 */
package app.session.detail

import android.view.View
import com.torritra.models.dorteRex.ProductFilesModel

object OnBoardingInjector : (ProductFilesModel, View) -> Unit {
    override fun invoke(productFile: ProductFilesModel, view: View) {
    }
}
