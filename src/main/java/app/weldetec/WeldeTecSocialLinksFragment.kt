/*
 * Shows a dialog form for an exhibitor's social links. The exhibitor arrives as JSON under the
 * EXHIBITOR_DATA argument, and its non-empty links prefill six edit texts. A save click validates
 * every input, sets one flag per field and shows a toast for each failing field, so one click can
 * show several messages. Only when all flags are true does it build an ExhibitorListRequest, wrap
 * it in Payload and Request, and pass it to the view model. The view model's saveResult and error
 * LiveData are then observed once for the view's lifecycle.
 */
package app.weldetec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.util2.AppHelper
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.databinding.FragmentWeldeTecSocialLinksBinding
import app.feed.ResponseObserver as StatusObserver
import network.NetworkUtils
import app.chat.ResponseObserver

/**
 * Acts as its own click listener for the save button and is passed to both response observers.
 */
class WeldeTecSocialLinksFragment : BaseInjectDialogFragment(), View.OnClickListener {

    lateinit var binding: FragmentWeldeTecSocialLinksBinding
    private val viewModel: WeldeTecViewModel by viewModels()

    /**
     * Parsed in onViewCreated; stays null when the argument is absent, and then the prefill reads
     * there throw NullPointerException.
     */
    var exhibitorResponse: ExhibitorResponse? = null

    /**
     * Guards that keep each LiveData to at most one observer from this fragment, however many
     * times save is clicked.
     */
    private var isResponseObserverAttached = false
    private var isStatusObserverAttached = false

    /**
     * One flag per input. onClick reassigns every flag on every path of each save click, so a
     * false left by an earlier click never blocks a later one.
     */
    private var isFacebookValid: Boolean = true
    private var isTwitterValid: Boolean = true
    private var isLinkedinValid: Boolean = true
    private var isInstagramValid: Boolean = true
    private var isWhatsappValid: Boolean = true
    private var isWebsiteValid: Boolean = true

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the dialog attaches the root returned below.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_exhibitor_central_social_links, null, false
        )
        // Changes the soft-input mode of the host activity's window, not the dialog's own window.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the key maps to a null string, Gson returns null, and the prefill below throws just
        // as when the key is missing.
        arguments?.let {
            if (it.containsKey("EXHIBITOR_DATA")) {
                val bundle = it.getString("EXHIBITOR_DATA")
                exhibitorResponse =
                    Gson().fromJson(bundle, ExhibitorResponse::class.java)
            }
        }

        binding.btnSaveChanges.setOnClickListener(this)

        // Writes only non-null, non-empty values, so blank links keep whatever the layout shows.
        if (exhibitorResponse!!.fbUrl != null && exhibitorResponse!!.fbUrl!!.isNotEmpty()) {
            binding.etFacebook.setText(exhibitorResponse!!.fbUrl)
        }

        if (exhibitorResponse!!.twitterUrl != null && exhibitorResponse!!.twitterUrl!!.isNotEmpty()) {
            binding.etTwitter.setText(exhibitorResponse!!.twitterUrl)
        }

        if (exhibitorResponse!!.instagramUrl != null && exhibitorResponse!!.instagramUrl!!.isNotEmpty()) {
            binding.etInstagram.setText(exhibitorResponse!!.instagramUrl)
        }

        if (exhibitorResponse!!.linkedUrl != null && exhibitorResponse!!.linkedUrl!!.isNotEmpty()) {
            binding.etLinkedin.setText(exhibitorResponse!!.linkedUrl)
        }

        if (exhibitorResponse!!.whatsappNo != null && exhibitorResponse!!.whatsappNo!!.isNotEmpty()) {
            binding.etWhatsapp.setText(exhibitorResponse!!.whatsappNo)
        }

        if (exhibitorResponse!!.websiteUrl != null && exhibitorResponse!!.websiteUrl!!.isNotEmpty()) {
            binding.etWebsite.setText(exhibitorResponse!!.websiteUrl)
        }
    }


    override fun onClick(view: View?) {
        when (view!!.id) {

            // Only a click whose view id is llSaveChangesBottomView runs validation; any other id
            // matches no branch and does nothing.
            R.id.llSaveChangesBottomView -> {

                // Facebook passes when the field is empty, or when AppHelper.isValidUrl accepts it
                // and it contains the FACEBOOK string resource, ignoring case. Both failing
                // branches show the same toast. For example, text that isValidUrl accepts but that
                // lacks that resource text sets the flag false.
                if (binding.etFacebook.text.isNotEmpty()) {
                    if (!AppHelper.isValidUrl(binding.etFacebook.text.toString())) {
                        isFacebookValid = false

                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )

                    } else if (binding.etFacebook.text.toString()
                            .contains(requireContext().resources.getString(R.string.FACEBOOK), true)
                    ) {
                        isFacebookValid = true
                    } else {
                        isFacebookValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    isFacebookValid = true
                }

                // Twitter, LinkedIn and Instagram follow the same three-way rule, each with its
                // own resource keyword and message.
                if (binding.etTwitter.text.isNotEmpty()) {
                    if (!AppHelper.isValidUrl(binding.etTwitter.text.toString())) {
                        isTwitterValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.TWITTER_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else if (binding.etTwitter.text.toString()
                            .contains(requireContext().resources.getString(R.string.TWITTER), true)
                    ) {
                        isTwitterValid = true
                    } else {
                        isTwitterValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.TWITTER_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    isTwitterValid = true
                }

                if (binding.etLinkedin.text.isNotEmpty()) {
                    if (!AppHelper.isValidUrl(binding.etLinkedin.text.toString())) {
                        isLinkedinValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.LINKEDINURL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else if (binding.etLinkedin.text.toString()
                            .contains(requireContext().resources.getString(R.string.LINKEDIN), true)
                    ) {
                        isLinkedinValid = true
                    } else {
                        isLinkedinValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.LINKEDINURL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    isLinkedinValid = true
                }

                if (binding.etInstagram.text.isNotEmpty()) {
                    if (!AppHelper.isValidUrl(binding.etInstagram.text.toString())) {
                        isInstagramValid = false

                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )

                    } else if (binding.etInstagram.text.toString()
                            .contains(requireContext().resources.getString(R.string.INSTAGRAM), true)
                    ) {

                        isInstagramValid = true
                    } else {
                        isInstagramValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    isInstagramValid = true
                }


                // The website only has to pass isValidUrl; it needs no keyword.
                if (binding.etWebsite.text.isNotEmpty()) {
                    if (!AppHelper.isValidUrl(binding.etWebsite.text.toString())) {
                        isWebsiteValid = false

                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.INVALID_WEBSITE_URL),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )

                    } else {
                        isWebsiteValid = true
                    }
                } else {
                    isWebsiteValid = true
                }

                // WhatsApp is only length-checked. Any non-empty text longer than seven characters
                // passes, so "12345678" is accepted and "1234567" shows the toast.
                if (binding.etWhatsapp.text.isNotEmpty()) {

                    if (binding.etWhatsapp.text.length > 7) {
                        isWhatsappValid = true
                    } else {
                        isWhatsappValid = false
                        AppHelper.showToastDefault(
                            requireActivity(),
                            requireContext().getString(R.string.WHATSAPP_NO_NOT_VALID),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    isWhatsappValid = true

                }

                // A single false flag skips the request; the toasts already shown are then the
                // only feedback.
                if (isFacebookValid && isTwitterValid && isLinkedinValid && isInstagramValid && isWhatsappValid && isWebsiteValid) {

                    //CALL APIS
                    val exhibitorRequest = ExhibitorListRequest()

                    // Empty fields are sent as empty strings rather than left out, so clearing a
                    // field sends it blank.
                    exhibitorRequest.fbUrl = binding.etFacebook.text.toString()
                    exhibitorRequest.twitterUrl = binding.etTwitter.text.toString()
                    exhibitorRequest.linkedUrl = binding.etLinkedin.text.toString()
                    exhibitorRequest.instagramUrl = binding.etInstagram.text.toString()
                    exhibitorRequest.whatsappNo = binding.etWhatsapp.text.toString()
                    exhibitorRequest.websiteUrl = binding.etWebsite.text.toString()

                    val payload = Payload(exhibitorRequest)
                    val request = Request(payload)

                    NetworkUtils.isNetworkAvailable(requireContext())
                    // Starts the save; its outcome comes back through saveResult or error,
                    // observed below.
                    viewModel.fetchActiveUsers(request)

                    // The observers are attached after the first request is issued and are bound
                    // to viewLifecycleOwner. LiveData delivers its current value to a newly active
                    // observer, so a result set before attachment is still received. The flag
                    // stops later clicks from stacking extra observers that would repeat each
                    // callback.
                    if (!isResponseObserverAttached) {
                        isResponseObserverAttached = true
                        viewModel.saveResult.observe(viewLifecycleOwner, ResponseObserver(13,this))
                    }

                    // The same once-only guard applies to the error stream.
                    if (!isStatusObserverAttached) {
                        isStatusObserverAttached = true
                        viewModel.error.observe(viewLifecycleOwner, StatusObserver(7,this))
                    }

                }

            }
        }
    }

}
