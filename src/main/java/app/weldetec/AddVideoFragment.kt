/*
 * Lets the user add a product video, or edit one video in an existing list, by entering a link and
 * a caption and choosing a platform from a three-item dropdown. onViewCreated reads the arguments
 * (mode flag, serialized video list, edit position) and, in edit mode, prefills the fields and the
 * dropdown from the chosen video. A click on the save view checks the link against the chosen
 * platform, then saveProductVideos appends or replaces the entry, serializes the whole list to
 * JSON and sends it through the view model. Two flags, reset in onDestroyView, keep the result
 * observers from being attached more than once per view.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.chat.ResponseObserver
import app.databinding.TextFieldBinding
import app.login.listeners.LoginResponseObserver
import app.util2.AppHelper
import network.NetworkUtils
import com.torritra.geckocon24.R
import com.torritra.models.DropdownModel
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class AddVideoFragment : HiltActivityFragmentD(), View.OnClickListener {


    companion object {

        /**
         * Index of the first dropdown item (YouTube); the other two platforms are reached as
         * DEFAULT_INDEX+1 and +2, so the order of dropdownItems must not change.
         */
        const val DEFAULT_INDEX = 0;

    }

    /**
     * With isStatusObserved, makes saveProductVideos attach each observer at most once per view;
     * both are cleared in onDestroyView because observers bound to viewLifecycleOwner end with
     * that view.
     */
    private var isProductObserved = false
    private var isStatusObserved = false
    /**
     * Entry of productVideos that is replaced on save in edit mode; it stays 0 unless the
     * arguments carry EC_PRODUCT_POSITION.
     */
    private var editPosition: Int = 0
    var popupWindow: PopupWindow? = null
    /**
     * true appends a new video on save, false replaces the one at editPosition; stays true when
     * the arguments lack EC_VIDEO_ADD.
     */
    private var isAddMode = true
    /**
     * The whole list is sent on every save, not just the added or edited entry.
     */
    private var productVideos = ArrayList<ProductVideoModel>()
    /**
     * Holds only the video built in the current add; it is cleared first so earlier adds are not
     * appended again.
     */
    private var newVideos = ArrayList<ProductVideoModel>()
    /**
     * Filled in onViewCreated in the fixed order YouTube, Vimeo, Youku; only the first starts
     * selected.
     */
    var dropdownItems = ArrayList<DropdownModel>()

    lateinit var binding: TextFieldBinding
    private val viewModel: WeldeTecViewModel by viewModels()

    @JvmName("getBindingFn") // the property of this name has the plain JVM getter/setter
    fun getBinding(): TextFieldBinding {
        // Throws UninitializedPropertyAccessException if called before onCreateView assigns
        // binding.
        return binding
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with no parent and attachToRoot false; the returned root is attached by the
        // fragment framework.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exhibitor_central_add_video, null, false
        )

        return getBinding().root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().bodyText.text = getString(
            R.string.PRODUCT_VIDEO_STATUS_MESSAGE,
            AppHelper.formatInt(20)
        )
        getBinding().frameLayout.setOnClickListener(this)

        // The suffix shows the caption's current length when there is text, otherwise 150; for
        // example "hello" shows 5 and an empty field shows 150.
        if (getBinding().suffixField.length() > 0) {
            getBinding().suffixField.setSuffix(AppHelper.formatInt(getBinding().suffixField.text?.length ?: 0))
        } else {
            getBinding().suffixField.setSuffix(AppHelper.formatInt(150))
        }

        AppHelper.setMaxLength(getBinding().suffixField, 150)
        getBinding().suffixField.addTextChangedListener(CaptionLengthWatcher(this))

        // Cleared because the fragment object and this list outlive the view, so a recreated view
        // would otherwise add the three items again.
        dropdownItems.clear()
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUTUBE_PLACEHOLDER), true))
        dropdownItems.add(DropdownModel(resources.getString(R.string.VIMEO)))
        dropdownItems.add(DropdownModel(resources.getString(R.string.YOUKU)))


        getBinding().prefixField.setDropDownClickListener(CountryDropdownListener2(this))

        // Without arguments the fragment stays in add mode with an empty list and no title is
        // shown.
        arguments?.let {

            if (it.containsKey("EC_VIDEO_ADD")) {
                isAddMode = it.getBoolean("EC_VIDEO_ADD")
            }

            if (it.containsKey("EC_PRODUCT_ITEM")) {
                // Replaces the empty default list; saving adds to or edits this list and sends it
                // in full.
                productVideos =
                    it.getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductVideoModel>;
            }

            // In edit mode, prefill the fields from the video at the given position
            if (!isAddMode) {
                // Prefill needs both the position key and a non-empty list, and editPosition must
                // be inside the list or indexing throws.
                if (it.containsKey("EC_PRODUCT_POSITION")) {
                    editPosition = it.getInt("EC_PRODUCT_POSITION")
                    if (productVideos.isNotEmpty()) {
                        if (!productVideos[editPosition].caption.isNullOrEmpty())
                            getBinding().suffixField.setText(productVideos[editPosition].caption)

                        // link wins over youtube_link; only one of them fills the field.
                        if (!productVideos[editPosition].link.isNullOrEmpty())
                            getBinding().prefixField.setText(productVideos[editPosition].link)
                        else if (!productVideos[editPosition].youtube_link.isNullOrEmpty())
                            getBinding().prefixField.setText(productVideos[editPosition].youtube_link)

                        // Clears the default YouTube selection before marking the item matching
                        // the stored type; a null or unmatched type leaves no item selected.
                        dropdownItems[DEFAULT_INDEX].isSelected = false

                        val linkType = productVideos[editPosition].type?.
                            lowercase()
                        val youtubeType = requireContext().getString(R.string.YOUTUBE_PLACEHOLDER).
                            lowercase(Locale.ROOT)
                        val vimeo = requireContext().getString(R.string.VIMEO).
                            lowercase(Locale.ROOT)
                        val youku = requireContext().getString(R.string.YOUKU).
                            lowercase(Locale.ROOT)

                        // Matching ignores case, so a stored type equal to the VIMEO string in any
                        // case selects index 1.
                        when(linkType){
                            youtubeType->dropdownItems[DEFAULT_INDEX].isSelected = true
                            vimeo->dropdownItems[DEFAULT_INDEX+1].isSelected = true
                            youku->dropdownItems[DEFAULT_INDEX+2].isSelected = true
                        }

                        // The prefix takes the stored type as written, or the YouTube string when
                        // type is null.
                        getBinding().prefixField.updatePrefix(
                            productVideos[editPosition].type ?: getString(
                                R.string.YOUTUBE_PLACEHOLDER
                            )
                        )

                    }
                }
            }

            if (isAddMode) {
                showTitleDelayed("Ec Video Add")
            } else {
                showTitleDelayed("Ec Video Edit")
            }
        }
    }

    /**
     * Builds the video from the fields: the same link text goes into both link and youtube_link,
     * the type is the prefix field's mPrefix, and thumb is empty.
     */
    private fun saveProductVideos() {
        if (isAddMode) {

            newVideos.clear()
            val video: ProductVideoModel = ProductVideoModel()
            video.caption = getBinding().suffixField.text.toString()
            video.link = getBinding().prefixField.text.toString()
            video.youtube_link = getBinding().prefixField.text.toString()
            video.type = getBinding().prefixField.mPrefix
            video.thumb = ""

            newVideos.add(video)
            if (newVideos.isNotEmpty()) {
                productVideos.addAll(newVideos!!)
            }

        } else {
            val video: ProductVideoModel = ProductVideoModel()
            video.caption = getBinding().suffixField.text.toString()
            video.link = getBinding().prefixField.text.toString()
            video.youtube_link = getBinding().prefixField.text.toString()
            video.type = getBinding().prefixField.mPrefix
            video.thumb = ""
            // Edit mode overwrites the entry in place, so list order and size stay the same.
            productVideos[editPosition] = video
        }
        // Each video becomes one JSON object with five keys, in list order; a JSONException is
        // caught per item, so the object is still added with whatever keys were put before the
        // failure.
        val exhibitorListRequest: ExhibitorListRequest = ExhibitorListRequest()
        // Serialize the whole video list into the update request
        val jSONArray = JSONArray()
        if (productVideos.isNotEmpty()) {
            for (i in 0 until productVideos.size) {
                val jSONObject = JSONObject()
                try {
                    jSONObject.put("caption", productVideos[i].caption)
                    jSONObject.put("link", productVideos[i].link)
                    jSONObject.put("youtube_link", productVideos[i].youtube_link)
                    jSONObject.put("type", productVideos[i].type)
                    jSONObject.put("thumb", productVideos[i].thumb)

                } catch (e2: JSONException) {
                    e2.printStackTrace()
                }
                jSONArray.put(jSONObject)
            }
        }
        // An empty list gives "[]".
        val videos: String = jSONArray.toString()

        exhibitorListRequest.productVideos = videos
        exhibitorListRequest.updateType = "VIDEO"

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)
        NetworkUtils.isNetworkAvailable(requireContext())
        // Sends the request; the reply comes through removeResult and failures through error,
        // which go to LoginResponseObserver with 6 and ResponseObserver with 8, both given this
        // fragment.
        viewModel.fetchAnalyticsDownloads(request)
        if (!isProductObserved) {
            isProductObserved = true
            viewModel.removeResult.observe(
                viewLifecycleOwner,
                LoginResponseObserver(6, this)
            )
        }
        if (!isStatusObserved) {
            isStatusObserved = true
            viewModel.error.observe(viewLifecycleOwner, ResponseObserver(8, this))
        }

    };

    /**
     * Clearing the flags lets the next view attach fresh observers on its first save.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isProductObserved = false
        isStatusObserved = false
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            // Checks in order: link not empty, valid URL, then the link must contain the selected
            // platform's name ignoring case. For example, with Vimeo selected and a link without
            // that name, the VIMEO_LINK toast shows and nothing is saved. If mPrefix matches none
            // of the three names, the click does nothing.
            R.id.llSaveChangesBottomView -> {
                if (getBinding().prefixField.text?.length == 0) {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        requireContext().getString(R.string.ENTER_LINK),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (!AppHelper.isValidUrl(getBinding().prefixField.text.toString())) {
                    AppHelper.showToastDefault(
                        requireActivity(),
                        requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                } else if (getBinding().prefixField.mPrefix == resources.getString(R.string.YOUTUBE_PLACEHOLDER)) {
                    if (getBinding().prefixField.text.toString()
                            .contains(requireContext().resources.getString(R.string.YOUTUBE_PLACEHOLDER), true)
                    ) {

                        saveProductVideos()
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.YOUTUBE_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }

                } else if (getBinding().prefixField.mPrefix == resources.getString(R.string.VIMEO)) {
                    if (getBinding().prefixField.text.toString()
                            .contains(requireContext().resources.getString(R.string.VIMEO), true)
                    ) {

                        saveProductVideos()
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.VIMEO_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }

                } else if (getBinding().prefixField.mPrefix == resources.getString(R.string.YOUKU)) {
                    if (getBinding().prefixField.text.toString()
                            .contains(requireContext().resources.getString(R.string.YOUKU), true)
                    ) {

                        saveProductVideos()
                    } else {
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.YOUKU_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }

                }

            }
        }

    }


}
