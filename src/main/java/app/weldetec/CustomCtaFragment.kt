/*
 * Edits an exhibitor's call-to-action title, description, button label and link. onViewCreated
 * parses the exhibitor from JSON in the EXHIBITOR_DATA argument, caps each field's length,
 * attaches remaining-character watchers and then fills the fields. A click whose view id is
 * llSaveChangesBottomView checks the link, wraps the four fields in a request for the view model,
 * and on the first save of each view starts observing saveResult and error.
 */
package app.weldetec

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SuffixTextFormBinding
import network.NetworkUtils
import app.util2.AppHelper
import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel

class CustomCtaFragment : HiltActivityFragmentH(), View.OnClickListener {
  val viewModel: WeldeTecViewModel by viewModels()

  /**
   * These flags make sure the saveResult and error observers are added only once per view;
   * onViewCreated clears both, since the observers end with viewLifecycleOwner.
   */
  private var ctaTitleObserved = false
  private var ctaDescriptionObserved = false
  /**
   * This is recomputed on every save click: it is true when the link field is empty or passes
   * AppHelper.isValidUrl.
   */
  private var linkValid = false
  /**
   * onViewCreated dereferences this with !!, so the fragment throws unless EXHIBITOR_DATA holds
   * JSON that parses to an exhibitor.
   */
  var exhibitor: ExhibitorResponse? = null

  lateinit var binding: SuffixTextFormBinding

  companion object {
    const val initialFlag = 0
  }

  override fun onClick(view: View?) {
    when (view!!.id) {
      R.id.llSaveChangesBottomView -> {
        // An empty link is accepted, but a non-empty one that fails isValidUrl shows a toast at
        // the top and stops the save.
        if (binding.titleInput.text?.isNotEmpty() == true) {
          if (!AppHelper.isValidUrl(binding.titleInput.text.toString())) {
            linkValid = false
            AppHelper.showToastDefault(
              requireActivity(),
              requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
              requireActivity().window.decorView as ViewGroup,
              3000,
              false,
              Gravity.TOP
            )
          } else {
            linkValid = true
          }
        } else linkValid = true
        if (linkValid) {
          val requestModel = ExhibitorListRequest()
          requestModel.ctaLink = binding.titleInput.text.toString()
          // The fields are sent as plain text, so a description that was loaded from HTML goes out
          // without its markup.
          requestModel.ctaDescription = binding.edtDescription.text.toString()
          requestModel.ctaButtonLabel = binding.edtButtonLabel.text.toString()
          requestModel.ctaTitle = binding.edtTitle.text.toString()
          val payload = Payload(requestModel)
          val request = Request(payload)
          NetworkUtils.isNetworkAvailable(requireContext())
          viewModel.fetchActiveUsers(request)
          // Only the first save of a view adds observers; later saves reuse them so that each
          // response is handled once.
          if (!ctaTitleObserved) {
            ctaTitleObserved = true
            viewModel.saveResult.observe(
              viewLifecycleOwner,
              app.chat.ResponseObserver(10, this)
            )
          }
          if (!ctaDescriptionObserved) {
            ctaDescriptionObserved = true
            viewModel.error.observe(
              viewLifecycleOwner,
              app.feed.ResponseObserver(5, this)
            )
          }
        }
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_exhibitor_central_custom_cta,
        null,
        false
      )
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    ctaTitleObserved = false
    ctaDescriptionObserved = false
    if (arguments != null && arguments?.containsKey("EXHIBITOR_DATA") == true) {
      val json = arguments?.getString("EXHIBITOR_DATA")
      exhibitor = Gson().fromJson(json, ExhibitorResponse::class.java)
    }
    binding.frameLayout.setOnClickListener(this)

    binding.valueInput.setOnTouchListener(DisallowInterceptTouch())
    // When a field is empty, its counter starts at the full limit of 150, 1000 or 20; the watchers
    // added below recompute the counters once text is set.
    if (binding.edtTitle.length() > 0) {
      binding.suffixInput.setSuffix(AppHelper.formatInt(binding.suffixInput.text?.length ?: 0))
    } else {
      binding.edtTitle.setSuffix(AppHelper.formatInt(150))
    }
    if (binding.edtDescription.length() > 0) {
      binding.edtDescription.setSuffix(
              AppHelper.formatInt(binding.edtDescription.text?.length ?: 0)
                      .replace(",", "")
      )
    } else {
      // Commas are stripped from the description counter, so a grouped value such as 1,000 shows
      // as 1000.
      binding.edtDescription.setSuffix(AppHelper.formatInt(1000).replace(",", ""))
    }
    if (binding.edtButtonLabel.length() > 0) {
      binding.descriptionInput.setSuffix(AppHelper.formatInt(binding.descriptionInput.text?.length ?: 0))
    } else {
      binding.edtButtonLabel.setSuffix(AppHelper.formatInt(20))
    }
    // Each cap equals the matching watcher's maxLength, which keeps the remaining counts at zero
    // or above; assigning the array replaces any filters set earlier.
    binding.edtTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(150))
    binding.edtDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
    binding.edtButtonLabel.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
    // The watchers are added before the setText calls below, so prefilled text updates the
    // counters.
    binding.edtTitle.addTextChangedListener(TitleLengthWatcher(this@CustomCtaFragment))
    binding.edtDescription.addTextChangedListener(
            DescriptionLengthWatcher(this@CustomCtaFragment)
    )
    binding.edtButtonLabel.addTextChangedListener(ButtonLabelLengthWatcher(this@CustomCtaFragment))
    // A field is written only when the exhibitor's value is non-null and non-empty; otherwise the
    // field keeps its layout content.
    if (exhibitor!!.ctaTitle != null) {
      if (exhibitor!!.ctaTitle!!.isNotEmpty()) {
        binding.edtTitle.setText(exhibitor!!.ctaTitle)
      }
    }
    if (exhibitor!!.ctaDescription != null) {
      if (exhibitor!!.ctaDescription!!.isNotEmpty()) {
        binding.edtDescription.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          Html.fromHtml(exhibitor!!.ctaDescription, Html.FROM_HTML_MODE_LEGACY)
        } else {
          Html.fromHtml(exhibitor!!.ctaDescription)
        })
      }
    }
    if (exhibitor!!.ctaButtonLabel != null) {
      if (exhibitor!!.ctaButtonLabel!!.isNotEmpty()) {
        binding.edtButtonLabel.setText(exhibitor!!.ctaButtonLabel)
      }
    }
    if (exhibitor!!.ctaLink != null) {
      if (exhibitor!!.ctaLink!!.isNotEmpty()) {
        binding.titleInput.setText(exhibitor!!.ctaLink)
      }
    }
  }
}
