/*
 * Shows a bottom-sheet profile for one attendee, where the user rates the lead with stars or a
 * HOT/WARM/COLD choice and can open that attendee's profile or notes sheets. onCreateDialog reads
 * the attendee id, builds and styles the sheet, requests the person's details through
 * speakerViewModel and connects the rating bar and radio group to submitLeadRating.
 * submitLeadRating sends one rating request through ratingViewModel and then replaces the response
 * observer and the failure subscription from the previous call. The disposables container is
 * shared by submitLeadRating and onDestroy. submitLeadRating depends on onCreateDialog having run
 * first, because every toast is attached to the bottomSheet window.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.enumeration.NoteType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.rating.HDSRatingBar
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import adapters.AttendeeAdapter
import app.callback.ObjectCallback
import app.databinding.RatingFormBinding
import io.reactivex.disposables.CompositeDisposable
import fonts.FontLoader
import app.util2.AppHelper
import network.NetworkUtils

/**
 * Every request and child sheet opened from here targets attendeeId, which is set once in
 * onCreateDialog.
 */
class TalsaRiaDelegateProfileBottomSheet : HiltFragmentBaseB2(TAG), View.OnClickListener {

    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: RatingFormBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Receives the text "DIALOG_DISMISSED" each time the sheet is dismissed.
     */
    var dismissListener: ObjectCallback? = null
    val speakerViewModel: SpeakerViewModel by viewModels()
    val ratingViewModel: ExhibitorRatingViewModel by viewModels()
    /**
     * Holds at most the single failure subscription created by the latest submitLeadRating call.
     */
    val disposables = CompositeDisposable()
    /**
     * Keeps this initial value when the fragment has no arguments bundle.
     */
    var attendeeId = ""
    /**
     * Stays null until peopleDetailResult emits, and again whenever a response carries no success
     * data.
     */
    var peopleDetail: PeopleDetailResponse? = null
    /**
     * The observers below are bound to the activity's lifecycle, not to the fragment, so adding
     * them again on a second onCreateDialog would stack duplicate callbacks and duplicate toasts.
     */
    var observersAttached = false

    companion object {
        val TAG: String = TalsaRiaDelegateProfileBottomSheet::class.java.simpleName
    }

    override fun onDestroy() {
        // The rating subscription ends with the sheet, so a failure answered later does not reach
        // it detached (requireActivity would throw).
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Tells the listener only after the base dismissal has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onValueReceived("DIALOG_DISMISSED")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // A bundle without the key makes getString return null, and toString turns that null
            // into the text "null".
            attendeeId = arguments?.getString("AttendeeId").toString()
        }
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_scan_lead_delegate_profile_bottomsheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The behaviour is taken from the container that setContentView placed the root into, so
        // this must follow setContentView or the root would have no parent.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val px = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        layoutParams.height = px
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams
        // y and height both read the same screen height, so the peek is h - h/3 using integer
        // division: 2400 px gives 2400 - 800 = 1600, and 2000 px gives 2000 - 666 = 1334.
        val y: Int = Resources.getSystem().displayMetrics.heightPixels
        val widthmetrics = Resources.getSystem().displayMetrics
        val height = widthmetrics.heightPixels
        // peek at two thirds of the screen height
        bottomSheetBehavior.peekHeight = (y - (height / 3))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        requireContext().apply {
            layoutBottomSheetBinding.avatarImage.setBorderColor(Color.parseColor("#FFFFFF"))
        }
        layoutBottomSheetBinding.avatarImage.setBorderWidth(10)
        val imageUrl = "${Store.cdnUrl}comm_v2/images/cover/user_cover.png"
        GlideHelper.loadImage(layoutBottomSheetBinding.photoImage, layoutBottomSheetBinding.photoImage.context, imageUrl, null)
        // The avatar's background takes the placeholder colour of the initial "1".
        GlideHelper.loadImageWithBackground(layoutBottomSheetBinding.avatarImage, layoutBottomSheetBinding.avatarImage.context, imageUrl, backgroundView = layoutBottomSheetBinding.avatarImage, alphabet = "1")
        // The details arrive through peopleDetailResult and failures through speakerError, which
        // are both observed below.
        val payload = Payload(PeopleDetailResponse())
        speakerViewModel.loadNotes(payload, attendeeId, true)

        if (!observersAttached) {
            observersAttached = true
            speakerViewModel.peopleDetailResult.observe(requireActivity()) { response ->
                peopleDetail = response.success?.data
            }
            // Every error emission shows the same generic toast, whatever it contains.
            speakerViewModel.speakerError.observe(requireActivity()) {
                AppHelper.showToastMessage(
                    requireActivity(),
                    getString(R.string.SOMETHING_WENT_WRONG),
                    bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
        }
        // Fill and stroke use the same colour key, and the stroke width is 0, so no border shows.
        val fillColor = HDSThemeColorHelper.getColorByKey(requireActivity(), getString(R.string.STATE_HOVER_90))
        val strokeColor = HDSThemeColorHelper.getColorByKey(requireActivity(), getString(R.string.STATE_HOVER_90))
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.setStroke(0, strokeColor)
        shape.cornerRadius = resources.getDimension(R.dimen._9sdp)
        shape.setColor(fillColor)

        val poppins = FontLoader.getTypeface(requireContext(), R.font.cc_poppins_regular_400)
        layoutBottomSheetBinding.option1.setTypeface(poppins)
        layoutBottomSheetBinding.option2.setTypeface(poppins)
        layoutBottomSheetBinding.option3.setTypeface(poppins)

        layoutBottomSheetBinding.option1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        layoutBottomSheetBinding.option2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        layoutBottomSheetBinding.option3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

        // With the radio circles removed, the rounded shape is the only visible frame of each
        // option, and that single drawable instance is set on all three buttons.
        layoutBottomSheetBinding.option1.buttonDrawable = null
        layoutBottomSheetBinding.option3.buttonDrawable = null
        layoutBottomSheetBinding.option2.buttonDrawable = null
        layoutBottomSheetBinding.option1.background = shape
        layoutBottomSheetBinding.option3.background = shape
        layoutBottomSheetBinding.option2.background = shape
        layoutBottomSheetBinding.ratingBar.setOnHDSRatingBarChangeListener(object :
            HDSRatingBar.OnRatingChangeListener {
            // The float parameter is the rating value, and toInt truncates it, so 3.5 stars is
            // sent as 3. Changes made in code only log and submit nothing.
            override fun onRatingChanged(ratingBar: Float, fromUser: Boolean) {
                System.out.println("user - $fromUser")
                if (fromUser) {
                    val rating = ratingBar.toInt()
                    // A star rating sends the quality alone, with no status.
                    val leadStatus = null
                    submitLeadRating(rating, leadStatus)
                }
                System.out.println("Checking rating bar - $ratingBar")
            }
        })
        // COLD is checked before the change listener is attached, so opening the sheet submits nothing.
        layoutBottomSheetBinding.option3.isChecked = true
        // A status choice sends the status alone with a null quality, so a star rating and a
        // status are always separate requests.
        layoutBottomSheetBinding.radioGroup.setOnCheckedChangeListener { _: RadioGroup, checkedId: Int ->
            when (checkedId) {
                layoutBottomSheetBinding.option1.id -> submitLeadRating(null, "HOT")
                layoutBottomSheetBinding.option2.id -> submitLeadRating(null, "WARM")
                layoutBottomSheetBinding.option3.id -> submitLeadRating(null, "COLD")
            }
        }
        layoutBottomSheetBinding.cancelButton.setOnClickListener(this)
        layoutBottomSheetBinding.submitButton.setOnClickListener(this)
        return bottomSheet
    }

    /**
     * The submit button opens the attendee's profile sheet, and the cancel button opens the
     * attendee's notes sheet of type ATTENDEE.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.submitButton.id -> {
                val bundle = Bundle()
                bundle.putString("AttendeeId", attendeeId)
                val peopleProfileBottomSheet = PeopleProfileBottomSheet.Factory.newInstance(
                    "",
                    0,
                    AttendeeAdapter::class.java.simpleName,
                    attendeeId
                )
                // The callback does nothing, so bookmark actions in the profile sheet do not come
                // back to this sheet.
                peopleProfileBottomSheet.callback = object : PeopleProfileBottomSheet.ItemActionListener {
                    override fun onAction(position: Int, isBookmarked: Boolean) {
                        // nothing to do here
                    }
                }
                peopleProfileBottomSheet.show(
                    requireActivity().supportFragmentManager,
                    PeopleProfileBottomSheet.TAG
                )
            }
            layoutBottomSheetBinding.cancelButton.id -> {
                SpeakerNotesBottomSheet.newInstance(attendeeId, NoteType.ATTENDEE.toString()).show(
                    (activity as FragmentActivity).supportFragmentManager,
                    SpeakerNotesBottomSheet
                        .TAG
                )
            }
        }
    }

    /**
     * Sends one rating request for attendeeId, then resets both result handlers so that only this
     * call's outcome produces a toast.
     */
    fun submitLeadRating(leadQuality: Int?, leadStatus: String?) {
        // When offline it returns before the request and before any observer or subscription
        // changes, so the handlers from the previous call stay in place.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            AppHelper.showToastMessage(
                requireActivity(),
                getString(R.string.NO_INTERNET_CONNECTION), bottomSheet.window?.decorView as ViewGroup,
                3000
            )
            return
        }

        // The callers here always pass exactly one non-null value, either leadQuality or
        // leadStatus.
        val req = ExhibitorListRequest()
        req.leadQuality = leadQuality
        req.targetId = attendeeId
        req.leadStatus = leadStatus

        val payload = Payload(req)
        val request = Request(payload)

        ratingViewModel.submitExhibitorRating(request)

        // This clears the previous call's observer before adding a new one, so each response shows
        // a single toast rather than one per earlier submission; the previous call's answer, which
        // the new observer would be handed at once, is skipped.
        ratingViewModel.ratingResponse.observeNext(this) { response ->
            if (response.error == null) {
                // When the server gives no success message, the localized "updated" text is shown
                // instead.
                AppHelper.showToastMessage(
                    requireActivity(),
                    response.success?.message ?: getString(R.string.UPDATED_SUCCESSFULY_MSG),
                    bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            } else {
                // A null error message falls back to the generic failure text.
                val errorMessage = response.error?.message ?: getString(
                    R.string.SOMETHING_WENT_WRONG
                )
                AppHelper.showToastMessage(
                    requireActivity(),
                    errorMessage,
                    bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
        }

        // Every emission of rated shows the generic failure toast, whatever value it carries. The
        // previous call's subscription goes first, and a failure held from an earlier call is skipped.
        disposables.clear()
        // For example, on the first call nothing is stored, so the skip is 0 and this call's
        // failure shows. Once a value has been stored, later calls skip 1 and react only to new
        // emissions.
        disposables.add(ratingViewModel.rated.observable().skip(if (ratingViewModel.rated.subject.hasValue()) 1L else 0L).subscribe {
            requireActivity().let { it1 ->
                AppHelper.showToastMessage(
                    it1,
                    getString(R.string.SOMETHING_WENT_WRONG),
                    bottomSheet.window?.decorView as ViewGroup,
                    3000
                )
            }
        })
    }
}
