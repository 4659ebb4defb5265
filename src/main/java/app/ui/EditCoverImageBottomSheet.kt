/*
 * Shows cover images in a two-column grid, keeps the picked name and type in two fields, and saves
 * them through the profile view model. The list and the update result arrive through observers
 * handed to separate handler classes. The upload tile opens the system image picker; the picked
 * image is copied to cache and uploaded as cover_image through the hosting activity. setCoverImage
 * then puts an uploaded picture first in the grid.
 */
package app.ui

import adapters.CoverImageAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ObjectCallback
import app.databinding.ShimmerListBinding
import app.listeners2.BaseBindingActivity
import app.profile2.HiltBottomSheetFragment
import app.util2.AppHelper
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig
import java.io.File

/**
 * The cover image picker of the profile: the event's covers (users/cover-images) and a tile to
 * upload a picture of one's own; save keeps the pick on the profile and hands it to
 * [permissionLauncher] (CoverImageUpdateHandler).
 */
class EditCoverImageBottomSheet : HiltBottomSheetFragment() {

    lateinit var layoutBottomSheetBinding: ShimmerListBinding
    private val viewModel: ProfileSettingViewModel by viewModels()
    /**
     * Passed to the adapter at setup; setCoverImage inserts into it before notifying the adapter.
     */
    val coverImages = ArrayList<CoverImage>()
    var permissionLauncher: ObjectCallback? = null
    /**
     * Both stay null until a cover is picked or uploaded, and the save button is held in its
     * disabled state until then.
     */
    var selectedImageName: String? = null
    var selectedImageType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.layout_edit_cover_image, container, false)
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutBottomSheetBinding.shimmerList.layoutManager = GridLayoutManager(requireContext(), 2)
        layoutBottomSheetBinding.shimmerList.adapter = CoverImageAdapter(coverImages, requireActivity(), requireContext(),
            { picked ->
                selectedImageName = picked.name
                selectedImageType = picked.isTemplateType
                layoutBottomSheetBinding.retryButton.applyEnabledState(true)
            },
            { startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), IMAGE_PICKER) })
        // Save starts in its disabled state; a pick or an upload is what enables it.
        layoutBottomSheetBinding.retryButton.applyEnabledState(false)
        layoutBottomSheetBinding.retryButton.setOnClickListener {
            // Sends only the cover name and type; the result comes back on profileUpdateResponse,
            // which is observed below.
            viewModel.updateProfile(Request(Payload(ProfileUpdateRequest(coverImage = selectedImageName, coverImageType = selectedImageType))))
        }
        viewModel.coverImages.observe(viewLifecycleOwner, Observer(CoverImagesHandler(this)))
        viewModel.profileUpdateResponse.observe(viewLifecycleOwner, Observer(CoverImageUpdateHandler(this)))
        // Fetches with an empty payload, after both observers are registered.
        viewModel.fetchCoverImages(Request(Payload()))
    }

    /** A picture just uploaded becomes the first cover, picked. */
    fun setCoverImage(item: UrlListsItem) {
        // Uploaded pictures are typed "CUSTOM", the same type the inserted grid entry carries.
        selectedImageName = item.fileName
        selectedImageType = "CUSTOM"
        // Inserting at index 0 shifts every existing cover down by one; selectedPosition is then
        // set to 0 so the new cover is the highlighted one.
        coverImages.add(0, CoverImage(EventConfig.eventId, null, item.fileName, null, null, "CUSTOM"))
        (layoutBottomSheetBinding.shimmerList.adapter as? CoverImageAdapter)?.selectedPosition = 0
        layoutBottomSheetBinding.shimmerList.adapter?.notifyDataSetChanged()
        layoutBottomSheetBinding.retryButton.applyEnabledState(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent, as on a cancelled pick, returns before the request and result codes
        // are checked.
        val uri = data?.data ?: return
        if (requestCode != IMAGE_PICKER || resultCode != Activity.RESULT_OK) return
        // The URI is copied into the cache so a File can be handed to the upload; the MIME type
        // falls back to image/jpeg when the resolver gives none.
        val file = File(AppHelper.copyUriToCache(requireContext(), uri))
        (activity as? BaseBindingActivity<*>)?.uploadFile(file, requireContext().contentResolver.getType(uri) ?: "image/jpeg",
            "cover_image", CoverImageCallback(this), UiThreadCallback(this), false)
    }

    companion object {
        const val TAG = "EditCoverImageBottomSheet"
        /**
         * Request code that ties the picker's result back to this sheet in onActivityResult.
         */
        private const val IMAGE_PICKER = 304
    }
}
