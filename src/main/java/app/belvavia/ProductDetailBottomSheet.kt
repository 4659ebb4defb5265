/*
 * Shows one booth product in a bottom sheet, built from the ProductImagesModel given to the
 * constructor. onCreateView inflates the layout and keeps the binding; onViewCreated, which relies
 * on that binding already being set, fills the title, the HTML description and the picture, wires
 * the close control, and adds a link button only when the product has a link. Taps go to click
 * dispatchers with codes 11 and 15 and this sheet as their target.
 */
package app.belvavia

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.click.ClickDispatcher
import app.click.ClickDispatcher2
import app.databinding.ProductDetailBaseBinding
import app.databinding.ActionButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.utils.GlideHelper
import config.EventConfig

/**
 * A booth product opened from the booth's product list: its picture, title and description, and
 * under them the product's link button (shown when the product has a link), which opens the link.
 */
class ProductDetailBottomSheet(val product: ProductImagesModel) : BottomSheetDialogFragment() {

    private lateinit var binding: ProductDetailBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_product_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvProductTitle.text = product.title.orEmpty()
        // A null description becomes the empty string, so fromHtml always gets text and the view
        // shows nothing rather than failing.
        val description = product.description.orEmpty()
        // From Android N (API 24) the flag-taking fromHtml is used; older versions only have the
        // one-argument form.
        binding.tvProductDescription.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(description)
        if (!product.img_file_name.isNullOrEmpty()) {
            // The URL is the CDN base, then exhibitor/products/, the event id, /400/ and the file
            // name; event 12 with file a.png gives a path ending exhibitor/products/12/400/a.png.
            GlideHelper.loadImage(
                binding.ivProduct, requireContext(),
                Store.cdnUrl + "exhibitor/products/" + EventConfig.eventId + "/400/" + product.img_file_name, null
            )
        } else {
            // With no file name the picture view is removed from layout instead of left as an
            // empty box.
            binding.ivProduct.visibility = View.GONE
        }
        binding.frmCancel.setOnClickListener(ClickDispatcher(11, this))
        if (!product.link.isNullOrEmpty()) {
            // Inflated with attach set to true, so the button layout is appended to
            // lvProductDetails right away and the returned binding already lives in the sheet.
            val linkButton: ActionButtonBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.virtual_booth_product_detail_bottom_layout, binding.lvProductDetails, true
            )
            // A non-empty button_label wins; a null or empty label falls back to the link text
            // itself.
            linkButton.actionButton.text = product.button_label?.takeIf { it.isNotEmpty() } ?: product.link
            linkButton.actionButton.setOnClickListener(ClickDispatcher2(15, this))
        }
    }

    companion object {
        val TAG: String = ProductDetailBottomSheet::class.java.simpleName
    }
}
