/*
 * Shows a bottom-sheet dialog where the user picks one of four report reasons, or types their own,
 * and reports an attendee through SpeakerViewModel. onCreateDialog must run first, because it
 * creates the dialog, binding, behavior and adapter that onClick, updateSubmitState and
 * submitEnabled rely on. The submit button starts disabled, and submitEnabled switches it. On
 * submit, the adapter's selected title, or the typed text when that title equals the OTHERS
 * string, is sent with attendeeId. Results and errors arrive through handler objects that receive
 * this sheet.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.speaker.SpeakerViewModel
import app.databinding.ShimmerSearchBinding
import contest.ui.TagsAdapter

class AttendeeReportSheet :
    AccountFragmentBase(AttendeeReportSheet::class.java.simpleName),
    View.OnClickListener {
    /**
     * Assigned in onCreateDialog, and only this class can replace it.
     */
    lateinit var bottomSheet: BottomSheetDialog
        private set
    private val viewModel: SpeakerViewModel by viewModels()
    /**
     * This is lateinit and filled in onCreateDialog, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: ShimmerSearchBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var screenHeight = 0
    private var tagsAdapter: TagsAdapter? = null
    /**
     * The caller sets this before submit, and onClick sends it unchanged as the reported attendee.
     */
    var attendeeId: String = ""
    companion object {
        val TAG: String = AttendeeReportSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_attendee_report_options, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // This must come after setContentView, because BottomSheetDialog attaches its behavior to
        // the container that wraps the content.
        val bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        this.bottomSheetBehavior = bottomSheetBehavior

        val initialHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams

        layoutParams.height = initialHeight
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams

        val displayMetrics = Resources.getSystem().displayMetrics
        screenHeight = displayMetrics.heightPixels
        // Peek height is two thirds of the full display height, for example 2400 - 2400/3 = 2400 -
        // 800 = 1600 px.
        val peekHeight = ((Resources.getSystem().displayMetrics.heightPixels) / 3).let {
            screenHeight - it
        }
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        with(layoutBottomSheetBinding) {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.recyclerview_medium_drawable_space
                        )!!
                    )
                }
            )
            edtOther.setSuffix((100).toString(), 10f)
            // The filter caps typed text at 100 characters, so the free-text reason can never be
            // longer.
            edtOther.filters = arrayOf(InputFilter.LengthFilter(100))
            edtOther.addTextChangedListener(
                CharLimitWatcher2(this@AttendeeReportSheet)
            )
            submitButton.applyEnabledState(false)
            submitButton.setOnClickListener(this@AttendeeReportSheet)
        }
        viewModel.genericResult.observe(this, TagsDialogResultHandler(this))
        viewModel.speakerError.observe(this, ErrorSnackbarHandler(this))
        var optionList = ArrayList<Tags>().apply {
            add(Tags(getString(R.string.REPORT_USER_OPTION1)))
            add(Tags(getString(R.string.REPORT_USER_OPTION2)))
            add(Tags(getString(R.string.REPORT_USER_OPTION3)))
            add(Tags(getString(R.string.REPORT_USER_OTHER_OPTION)))
        }
        tagsAdapter = TagsAdapter(requireContext(), optionList, OthersSelectionHandler(this))
        layoutBottomSheetBinding.recyclerView.adapter = tagsAdapter
        tagsAdapter?.notifyDataSetChanged()
        return bottomSheet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.submitButton.id -> {
                var titleResponse = tagsAdapter?.getSelectedTitle();
                // The button is disabled before the request is sent, so further taps do nothing
                // unless something enables it again.
                layoutBottomSheetBinding.submitButton.applyEnabledState(false)
                // The comparison is case-sensitive, and a null selection never matches, so it
                // falls through to the empty check below.
                if (titleResponse.equals(getString(R.string.OTHERS), false)) {
                    titleResponse = layoutBottomSheetBinding.edtOther.text.toString()
                }

                if (!titleResponse.isNullOrEmpty())
                    viewModel.reportAttendee(titleResponse, attendeeId)
            }
        }
    }

    fun updateSubmitState() {
        // When the text is null this yields true, so the button is enabled; an empty string
        // disables it.
        val charCount = layoutBottomSheetBinding.edtOther.text?.isNotEmpty() ?: true
        submitEnabled(charCount)
    }

    fun submitEnabled(enabled: Boolean) {
        layoutBottomSheetBinding.submitButton.applyEnabledState(enabled)
    }
}
