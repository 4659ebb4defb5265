/*
 * Lets the user attach documents to an exhibitor entry, shows them in a list, and sends the full
 * list to the view model. onViewCreated reads an ExhibitorResponse from the arguments and fills
 * selectedFiles from its multipleFile JSON array. A click on the upload view checks storage and
 * media permissions and then calls openFilePicker. onActivityResult turns the picked URI into a
 * local path, rejects files of 50 MB or more, appends the file to selectedFiles, updates the
 * adapter and posts a DispatchRunnable with the path. A removal in the adapter calls
 * submitFileList, which drops that entry, serializes the rest and sends it through the view model.
 * selectedFiles is shared by the fragment and BrochureAdapter, so every change to it must be
 * followed by an adapter notification or a new adapter.
 */
package app.weldetec

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.EmptyCallback
import app.exhibitor.adapters.BrochureAdapter
import app.databinding.RecyclerFrameBinding3
import app.tasks.DispatchRunnable
import app.ui.observeNext
import app.util2.AppHelper
import app.util2.UriPathResolver
import network.NetworkUtils
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own click listener for the upload view and is handed to BrochureAdapter as
 * its EmptyCallback.
 */
class BrochureUploadFragment : HiltActivityFragmentG(), View.OnClickListener, EmptyCallback {

    // Binding reference for the fragment layout
    lateinit var binding: RecyclerFrameBinding3

    // Layout
    var layoutManager: LinearLayoutManager? = null

    // Adapter
    var adapter: BrochureAdapter? = null

    // Flags for observer initialization
    /**
     * The flag ensures its LiveData observer is registered only once per fragment, however many
     * times submitFileList runs.
     */
    var isStatusObserverAttached = false

    // Exhibitor response data
    var exhibitorResponse: ExhibitorResponse = ExhibitorResponse()

    // File list
    val selectedFiles: ArrayList<ProductFilesModel> = ArrayList()
    /**
     * Scratch list for the latest pick: it is cleared before each pick, holds that one file, and
     * its contents are then appended to selectedFiles.
     */
    val newFiles: ArrayList<ProductFilesModel> = ArrayList()

    // Empty files JSON string
    val emptyFilesJson = "[[]]"

    // View model instance
    val viewModel: WeldeTecViewModel by viewModels()

    // File-related strings
    var fileName: String = ""
    /**
     * Reset on every accepted pick; realFileName becomes the last path segment of the local copy,
     * and fileName is stored as filename on the new entry.
     */
    var realFileName: String = ""

    // Request codes
    val pickFileRequestCode = 1001
    /**
     * onRequestPermissionsResult matches the answer to the storage request by this code.
     */
    val permissionRequestCode = 101

    /**
     * Counts every entry in selectedFiles, including those loaded from the exhibitor data; with 10
     * entries a further pick shows the limit toast instead of the picker.
     */
    var maxUploadCount = 10

    /**
     * Returns the same lateinit value as binding, so it throws if called before onCreateView has
     * assigned it.
     */
    @JvmName("getBindingFn") // the property of this name has the plain JVM getter/setter
    fun getBinding(): RecyclerFrameBinding3 = binding

    /**
     * Trigger file picker for selecting documents.
     */
    fun openFilePicker() {
        if (selectedFiles.size >= maxUploadCount) {
            AppHelper.instance.showToastDefault(
                requireActivity(),
                requireContext().getString(R.string.MAX_LIMIT_UPLOAD,AppHelper.instance.formatInt(10)),
                requireActivity().window.decorView as ViewGroup,
                3000,
                false,
                Gravity.TOP
            )
        } else{
            // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only documents that can be opened
            // as streams, and the wildcard type plus EXTRA_MIME_TYPES limits the choice to the
            // listed Office, PDF and zip types.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                type = "*/*"
                putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf(
                        "application/msword",                                        // .doc
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                        "application/vnd.ms-powerpoint",                             // .ppt
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                        "application/vnd.ms-excel",                                  // .xls
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                        "application/pdf",                                           // .pdf
                        "application/zip"                                            // .zip
                    )
                )

            }
            // Multiple selection is off, since onActivityResult reads only data.data, so one file
            // is handled per pick.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            // The result comes back to onActivityResult under pickFileRequestCode.
            startActivityForResult(intent, pickFileRequestCode)
        }
    }


    /**
     * Handle file selection from activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code are ignored after the super call.
        if (requestCode == pickFileRequestCode) {
            // The mutable box starts as an empty string, which means no file; the same box is
            // later handed to DispatchRunnable.
            val filePath = Ref.ObjectRef<String>().apply { element = "" }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N on, read access to the URI is persisted and the content is copied
                // into the app cache, so the code works on a local file path.
                data?.data?.let { uri ->
                    activity?.contentResolver?.takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    filePath.element = AppHelper.copyUriToCache(requireActivity(), uri).toString()
                }
            } else {
                // Below N, the path is resolved from the URI directly, and it.data!! throws if the
                // returned intent carries no URI.
                data?.let {
                    filePath.element = UriPathResolver.getFilePath(requireContext(), it.data!!).toString()
                }
            }

            // A cancelled pick returns null data, which leaves the path empty, so nothing is
            // added.
            if (filePath.element.isNotEmpty()) {
                val file = File(filePath.element)
                // Worked example: 52,428,800 bytes / 1,048,576 = 50.0, which fails the check
                // below, so a file of exactly 50 MB is rejected.
                val fileSizeInMB = file.length() / (1024f * 1024f)
                if (fileSizeInMB < 50) {
                    fileName = ""
                    realFileName = ""

                    realFileName = File(filePath.element).name

                    newFiles.clear()
                    val newFile = ProductFilesModel().apply {
                        real_filename = realFileName
                        filename = fileName
                        progress = 0
                    }
                    newFiles.add(newFile)
                    if (newFiles.isNotEmpty()) {
                        selectedFiles.addAll(newFiles)
                    }

                    // A size of 1 means this is the only entry, so the adapter is built now.
                    // Otherwise an adapter exists from the loaded list or an earlier pick, and
                    // only the last index is notified; for example, size 3 inserts at position 2.
                    if (selectedFiles.size > 1) {
                        val insertedPosition = selectedFiles.size - 1
                        // The adapter lists selectedFiles itself, which already holds the new file.
                        adapter!!.notifyItemInserted(insertedPosition)
                    } else {
                        setupAdapter(requireContext())
                    }
                    // The runnable is posted to the main looper 500 ms later, so it runs only
                    // after this method and the list update have returned.
                    Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(10, this, filePath), 500)
                } else {
                    // Shown when the file is 50 MB or larger; in that case selectedFiles and the
                    // adapter are left unchanged.
                    AppHelper.instance.showToastDefault(
                        requireActivity(),
                        requireContext().getString(R.string.IMAGE_VALIDATION),
                        requireActivity().window.decorView as ViewGroup,
                        3000,
                        false,
                        Gravity.TOP
                    )
                }
            }
        }
    }

    /**
     * Handle clicks on the UI.
     */
    override fun onClick(v: View) {
        // Clicks on any other view id are ignored.
        if (v.id == R.id.llUploadBroucherBottomView) {
            // Runtime permissions apply from Android M on; older versions open the picker at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The permission request is made only when every checked permission is denied, so
                // a single granted permission is enough to open the picker directly.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_DENIED && ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // WRITE_EXTERNAL_STORAGE is requested along with the checked read permissions.
                    val strArr = arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                    // The answer arrives in onRequestPermissionsResult with permissionRequestCode.
                    requestPermissions(strArr, permissionRequestCode)
                } else {
                    openFilePicker()
                }
            } else {
                openFilePicker()
            }
        }
    }

    /**
     * Inflate the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a parent and not attached, and its root is returned as
        // the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_broucher, null, false)
        return binding.root
    }

    /**
     * Handle permission request results.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the storage request is handled; other codes fall through with no action.
        when (requestCode) {
            permissionRequestCode -> {
                // The picker opens when any one of the requested permissions was granted.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    openFilePicker()
                } else {
                    val message = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    // When nothing is granted, a dialog offers Settings or Cancel, and
                    // UploadPermissionCallback opens this app's details screen in system settings.
                    AppHelper.showConfirmAlertDefault(
                        requireActivity(),
                        requireActivity(),
                        resources.getString(R.string.PERMISSION_TITLE),
                        message,
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        UploadPermissionCallback(this)
                    )
                }
            }
        }
    }

    /**
     * Initialize views and load data after view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // EXHIBITOR_DATA holds the ExhibitorResponse as JSON; without that key the default
        // ExhibitorResponse is kept.
        arguments?.takeIf { it.containsKey("EXHIBITOR_DATA") }?.let {
            exhibitorResponse = Gson().fromJson(arguments?.getString("EXHIBITOR_DATA"), ExhibitorResponse::class.java)
        }

        // The title string is formatted with the number 50.
        getBinding().titleText.text = getString(R.string.BROCHURE_STATUS,AppHelper.instance.formatInt(50))
        layoutManager = LinearLayoutManager(requireContext())
        getBinding().recyclerView.layoutManager = layoutManager
        // Taps on the content frame go to onClick.
        getBinding().contentFrame.setOnClickListener(this)
        getBinding().contentFrame.isEnabled = true
        // Parsing is skipped when multipleFile is empty or equal to emptyFilesJson, "[[]]".
        if (exhibitorResponse.multipleFile!!.length > 0 && exhibitorResponse.multipleFile != emptyFilesJson) {
            try {
                // Every element must be a JSON object; otherwise getJSONObject throws, the catch
                // below logs the error, and entries added before the bad element remain.
                JSONArray(exhibitorResponse.multipleFile).let { jsonArray ->
                    if (jsonArray.length() > 0) {
                        for (i in 0 until jsonArray.length()) {
                            ProductFilesModel().apply {
                                jsonArray.getJSONObject(i).let {
                                    // Missing keys leave the model's default values, and every
                                    // entry starts at progress 0.
                                    if (it.has("filename")) filename = it.getString("filename")
                                    if (it.has("format")) format = it.getString("format")
                                    if (it.has("real_filename")) real_filename = it.getString("real_filename")
                                    progress = 0
                                }
                                selectedFiles.add(this)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // With nothing loaded, no adapter is built here; the first pick builds it in
            // onActivityResult.
            if (selectedFiles.isNotEmpty()) {
                setupAdapter(requireContext())
            }
        }
    }

    /**
     * Setup the adapter for the file list.
     */
    fun setupAdapter(context: Context) {
        // The adapter receives selectedFiles itself rather than a copy of it, so the fragment's
        // later add and remove calls change what it shows once it is notified.
        adapter = BrochureAdapter(selectedFiles,
            context,
            requireActivity(),
            this,
            object : BrochureAdapter.BrochureClickListener {
                override fun onClick(position: Int) {
                    // Each adapter click removes the item at that position and resubmits the list.
                    submitFileList(position, true)
                }
            })
        getBinding().recyclerView.adapter = adapter
    }

    /**
     * Submit the list of selected files to the view model.
     */
    fun submitFileList(position: Int, isRemove: Boolean) {
        val exhibitorListRequest = ExhibitorListRequest()
        val jsonArray = JSONArray()
        // The entry is removed before serializing, so the request carries only the remaining
        // files.
        if (isRemove && selectedFiles.isNotEmpty()) {
            selectedFiles.removeAt(position)
        }
        // An empty list serializes to "[]", which sends an empty file list.
        if (selectedFiles.isNotEmpty()) {
            for (i in 0 until selectedFiles.size) {
                // Each file becomes an object with only real_filename and filename; format is not
                // sent. For example, two files give "[{...},{...}]".
                val jsonObj = JSONObject()
                try {
                    jsonObj.put("real_filename", selectedFiles[i].real_filename)
                    jsonObj.put("filename", selectedFiles[i].filename)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                jsonArray.put(jsonObj)
            }
        }
        // The JSON text is wrapped first in Payload and then in Request before it reaches the view
        // model.
        exhibitorListRequest.multipleFile = jsonArray.toString()
        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)
        NetworkUtils.isNetworkAvailable(requireContext())
        viewModel.fetchActiveUsers(request)
        // Each call's observer, with its own isRemove and position, replaces the previous call's
        // and skips the answer held from it.
        viewModel.saveResult.observeNext(viewLifecycleOwner, ResponseObserver(this, isRemove, position)::onChanged)
        // The error observer is tied to viewLifecycleOwner and is registered only on the first
        // submit of this fragment instance.
        if (!isStatusObserverAttached) {
            isStatusObserverAttached = true
            viewModel.error.observe(viewLifecycleOwner, ui.ResponseObserver(this, 5))
        }
    }
}
