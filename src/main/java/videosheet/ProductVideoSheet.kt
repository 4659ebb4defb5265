/*
 * A bottom sheet that takes a video link from an input field carrying a provider prefix.
 * onViewCreated fills the field from the model passed to the constructor. The action button trims
 * and checks the typed link, then builds a fresh ProductVideoModel for onVideoSelectedListener and
 * dismisses the sheet. If no listener is set before the button is pressed, the sheet still closes
 * but the link goes nowhere.
 */
package videosheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PrefixFormBinding
import app.util2.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R
import com.torritra.models.dorteRex.ProductVideoModel

/**
 * The sheet where the booth admin gives the spotlight video: its link, under the provider the
 * prefix shows (YouTube unless the current video names another). Embedding hands the video to
 * onVideoSelectedListener and closes the sheet.
 */
class ProductVideoSheet(private val productVideo: ProductVideoModel?) : BottomSheetDialogFragment() {

    interface OnVideoSelectedListener {
        fun onVideoSelected(productEmbedVideo: ProductVideoModel)
    }

    var onVideoSelectedListener: OnVideoSelectedListener? = null
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PrefixFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or empty type falls back to the placeholder string resource, so the field
        // always starts with some prefix.
        binding.inputField.updatePrefix(productVideo?.type?.takeIf { it.isNotEmpty() } ?: getString(R.string.YOUTUBE_PLACEHOLDER))
        binding.inputField.setText(productVideo?.link.orEmpty())
        binding.actionButton.setOnClickListener {
            // The link is trimmed, so spaces around it neither fail the URL check nor reach the
            // model.
            val link = binding.inputField.text?.toString().orEmpty().trim()
            if (!AppHelper.isValidUrl(link)) {
                AppHelper.showToastDefault(
                    requireActivity(), getString(R.string.PLEASE_ENTER_VALID_LINK),
                    requireActivity().window.decorView as ViewGroup, 3000
                )
                return@setOnClickListener
            }
            // The type sent back is the field's current mPrefix rather than productVideo's type,
            // so the listener gets whatever prefix the field holds at the moment of the tap.
            onVideoSelectedListener?.onVideoSelected(ProductVideoModel(link = link, type = binding.inputField.mPrefix))
            dismiss()
        }
    }

    companion object {
        const val TAG = "ProductVideoSheet"
    }
}
