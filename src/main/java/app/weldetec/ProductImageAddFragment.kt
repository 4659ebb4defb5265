/*
 * Edits one entry of a booth's product list and saves the whole list. onViewCreated reads the
 * list, the add flag and the position from the arguments, and fills the fields when editing.
 * Tapping the picture area picks an image, copies it to the cache and uploads it to a signed URL.
 * Tapping the save area validates the fields, adds or replaces the entry, serializes every product
 * to JSON and sends it. The list and position update in place, so repeated saves edit the same
 * entry.
 */
package app.weldetec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.EventFormBinding3
import app.login.listeners.LoginResponseObserver
import app.service.UploadFileApi
import app.util2.AppHelper
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.image.SignedUrlRequest
import com.torritra.viewmodels.image.SignedUrlViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.File

/**
 * The booth admin's add and edit screen for one product or service: picture, title, description
 * and an optional button. Saving sends the booth's whole product list, with this item added or
 * replaced; the answer reopens the product list.
 */
class ProductImageAddFragment : HiltActivityFragmentL(), View.OnClickListener {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: EventFormBinding3
    val viewModel: WeldeTecViewModel by viewModels()
    private val signedUrlViewModel: SignedUrlViewModel by viewModels()

    /** The code the permission request for the picture carries. */
    val permissionRequestCode = 201
    private var isAddMode = true
    private var editPosition = 0
    /**
     * Holds the booth's whole product list, because each save sends every item and not only this
     * one.
     */
    private var products = ArrayList<ProductImagesModel>()
    /**
     * The uploaded picture's server file name; it stays empty until an upload succeeds or an
     * edited item brings one.
     */
    private var imageFileName = ""
    /**
     * True once the save observers are registered.
     */
    private var isSaveObserved = false

    companion object {
        const val RESULT_NONE = 0
        const val PICK_IMAGE = 202
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, null, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title allows up to 150 characters, the description 1000 and the button label 50.
        AppHelper.setMaxLength(binding.thirdField, 150)
        AppHelper.setMaxLength(binding.descriptionField, 1000)
        AppHelper.setMaxLength(binding.firstField, 50)
        binding.thirdField.addTextChangedListener(ProductTitleTextWatcher(this))
        binding.descriptionField.addTextChangedListener(ProductDescriptionTextWatcher(this))
        binding.firstField.addTextChangedListener(ButtonLabelWatcher(this))
        binding.secondField.addTextChangedListener(UrlTextWatcher(this))
        binding.container.setOnClickListener(this)
        binding.frame.setOnClickListener(this)

        arguments?.let {
            isAddMode = it.getBoolean("EC_IMAGE_ADD", true)
            // A missing list, or a value that is not an ArrayList, becomes an empty list.
            products = (it.getSerializable("EC_PRODUCT_ITEM") as? ArrayList<ProductImagesModel>) ?: ArrayList()
            editPosition = it.getInt("EC_PRODUCT_POSITION", 0)
        }
        // Editing fills the fields from the product being edited.
        if (!isAddMode && editPosition < products.size) {
            val product = products[editPosition]
            binding.thirdField.setText(product.title.orEmpty())
            binding.descriptionField.setText(product.description.orEmpty())
            binding.firstField.setText(product.button_label.orEmpty())
            binding.secondField.setText(product.link.orEmpty())
            imageFileName = product.img_file_name.orEmpty()
            showImage()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // checkPermissions always returns true, so a tap opens the picker directly.
            binding.container.id -> if (checkPermissions()) openImagePicker()
            binding.frame.id -> saveProduct()
        }
    }

    /** Reading a picked picture needs no runtime permission: the picker hands the picture over. */
    fun checkPermissions(): Boolean = true

    fun openImagePicker() = pickImage()

    @Suppress("DEPRECATION")
    fun pickImage() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Does nothing for a cancelled pick, another request code or a result without a URI.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || uri == null) return
        // Copies the picked content to a cache file named by the current time in millis, so the
        // upload can read a plain File. The name always ends in .jpg, so the requested extension
        // is jpg whatever the picture's type.
        val file = File(requireContext().cacheDir, "product_" + System.currentTimeMillis() + ".jpg")
        requireContext().contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        uploadImage(file)
    }

    /** Asks for a signed upload address, then puts the picture there; its file name goes with the product. */
    private fun uploadImage(file: File) {
        val request = SignedUrlRequest()
        request.extension = file.extension
        request.contentType = "image/*"
        request.pathType = ""
        request.uploadType = "EXHIBITOR_PRODUCT_IMAGE"
        signedUrlViewModel.fetchSignedUrl(Request(Payload(request)))
        // Removes earlier observers first, so repeated uploads leave only one observer on the
        // response.
        signedUrlViewModel.signedUrlResponse.removeObservers(viewLifecycleOwner)
        signedUrlViewModel.signedUrlResponse.observe(viewLifecycleOwner) { response ->
            val url = response?.success?.data?.urlLists?.firstOrNull() ?: return@observe
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            Retrofit.Builder().baseUrl(Store.baseUrl).build().create(UploadFileApi::class.java)
                .uploadFile(url.uploadURL!!, body).enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, result: Response<ResponseBody>) {
                        // The answer can arrive after the fragment has left its activity, and
                        // isAdded keeps a late answer away from the views. A non-2xx status
                        // changes nothing and shows no message.
                        if (result.isSuccessful && isAdded) {
                            // Keeps the file name from the signed URL answer; the save later sends
                            // it as img_file_name.
                            imageFileName = url.fileName.orEmpty()
                            showImage()
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        if (isAdded) AppHelper.showError(requireActivity(), null, t.message)
                    }
                })
        }
    }

    private fun showImage() {
        if (imageFileName.isNotEmpty()) {
            // Loads from Store.cdnUrl followed by the file name; with no file name, the view keeps
            // whatever it already shows.
            Glide.with(binding.photoView).load(Store.cdnUrl + imageFileName).into(binding.photoView)
        }
    }

    private fun saveProduct() {
        val title = binding.thirdField.text?.toString().orEmpty().trim()
        val label = binding.firstField.text?.toString().orEmpty().trim()
        val link = binding.secondField.text?.toString().orEmpty().trim()
        // A blank title stops the save with a 3000 ms toast, before the other fields are checked.
        if (title.isEmpty()) {
            AppHelper.showToastDefault(requireActivity(), getString(R.string.PRODUCT_TITLE_REQUIRED), requireActivity().window.decorView as ViewGroup, 3000)
            return
        }
        // A button needs both its label and a valid link.
        if (label.isNotEmpty() != link.isNotEmpty() || (link.isNotEmpty() && !AppHelper.isValidUrl(link))) {
            // For example, label "Buy" with an empty link fails, and so does an empty label with a
            // link; both empty saves a product without a button.
            binding.label.visibility = View.VISIBLE
            binding.label.text = getString(R.string.PLEASE_ENTER_VALID_LINK)
            return
        }
        binding.label.visibility = View.GONE
        val product = ProductImagesModel(imageFileName, title, null, link, label, binding.descriptionField.text?.toString().orEmpty())
        // A new item, or an edit position past the end of the list, is appended with the next id:
        // ids 1 and 4 give 5, an empty list gives 1, and items without an id count as 0. Switching
        // to edit mode at the new index makes a second save replace this item rather than add it
        // again.
        if (isAddMode || editPosition >= products.size) {
            product.id = (products.maxOfOrNull { it.id ?: 0 } ?: 0) + 1
            products.add(product)
            isAddMode = false
            editPosition = products.size - 1
        } else {
            // An edit keeps the id of the item it replaces.
            product.id = products[editPosition].id
            products[editPosition] = product
        }
        // Serializes every item with the same six keys; JSONObject.put drops a key whose value is
        // null.
        val items = JSONArray()
        for (item in products) {
            items.put(
                JSONObject().put("id", item.id).put("title", item.title).put("description", item.description)
                    .put("img_file_name", item.img_file_name).put("button_label", item.button_label).put("link", item.link)
            )
        }
        val request = ExhibitorListRequest()
        // The list is sent as a single JSON text string, not as nested JSON.
        request.productImages = items.toString()
        request.updateType = "IMAGE"
        viewModel.fetchAnalyticsDownloads(Request(Payload(request)))
        // Observers are registered on the first save only, so later saves don't stack copies that
        // would each react to the same answer.
        if (!isSaveObserved) {
            isSaveObserved = true
            // The answer's handler reopens the booth admin on its products page.
            viewModel.removeResult.observe(viewLifecycleOwner, LoginResponseObserver(5, this))
            viewModel.error.observe(viewLifecycleOwner, Observer { AppHelper.showError(requireActivity(), it, "") })
        }
    }
}
