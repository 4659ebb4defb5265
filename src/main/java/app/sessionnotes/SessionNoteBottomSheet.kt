/*
 * Shows a bottom sheet where the user writes a note for one session and sends it through
 * SessionViewModel. newInstance sets the session fields. onCreateDialog inflates the layout, turns
 * the briefcase title in the info line into a link that closes the sheet, asks for the stored
 * note, and observes replies through SessionNotesResponseHandler. NoteTextWatcher keeps save off
 * until the field differs from savedNoteText. Back and Cancel ask before dropping changed text,
 * and saving sends an add-note request and closes the sheet a second later.
 */
package app.sessionnotes

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.util2.ClickActionSpan
import app.databinding.NoteFormBaseBinding
import app.dialog.ThemedAlertDialog
import app.utils.OnSiteHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.enumeration.NoteType
import com.torritra.enumeration.SessionEnum
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.viewmodel.SessionViewModel

class SessionNoteBottomSheet : InjectableFragmentBase(TAG), View.OnClickListener {
    /**
     * Inflated in onCreateDialog; setSaveEnabled and onClick read it, so neither may run before
     * the dialog is created.
     */
    lateinit var layoutBottomSheetBinding: NoteFormBaseBinding
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Filled from newInstance's title argument and shown in tvNoteText; the editable field etNote
     * is separate from it.
     */
    var noteText: String = ""
    /**
     * Baseline for the change checks in NoteTextWatcher and onClick; it starts empty, so any
     * non-empty entry counts as a change until something assigns it.
     */
    var savedNoteText: String = ""
    var sessionId = -1

    val sessionViewModel: SessionViewModel by viewModels()
    var position = 0
    var mediaId = "0"
    var briefcaseTitle: String = "My Briefcase."
    var isShared = false
    var noteType = NoteType.AGENDA

    companion object {
        @JvmField
        val TAG: String = SessionNoteBottomSheet::class.java.simpleName

        /**
         * Fields are set directly on the new instance, so callers must create the sheet through
         * here for the requests to carry real ids.
         */
        fun newInstance(
            sessionId: Int,
            title: String,
            noteType: NoteType,
            position: Int,
            isShared: Boolean,
            mediaId: String
        ): SessionNoteBottomSheet {
            return SessionNoteBottomSheet().apply {
                this.sessionId = sessionId
                this.noteText = title
                this.noteType = noteType
                this.position = position
                this.isShared = isShared
                this.mediaId = mediaId
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
        // ClassCastException here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 3 is the expanded state
        bottomSheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
        // collapsed height.
        bottomSheet.behavior.skipCollapsed = true
        // dim the content behind the sheet
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            /* inflater = */ LayoutInflater.from(
                /* context = */ componentContext
            ),
            /* layoutId = */ R.layout.layout_take_note_bottom_sheet_dialog_fragment,
            /* parent = */ null,
            /* attachToParent = */ false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        val strokeColor = HDSThemeColorHelper.getColorByKey(
            requireContext(),
            requireActivity().getString(R.string.STATE_STROKE_80)
        )
        // Recolors the divider according to its drawable kind; a null divider or any other
        // drawable type keeps the color the layout gives it.
        when (val drawable = layoutBottomSheetBinding.viewDivider?.background) {
            is ShapeDrawable -> {
                drawable.paint.color = strokeColor
            }
            is GradientDrawable -> {
                drawable.setColor(strokeColor)
            }
            is ColorDrawable -> {
                drawable.setColor(strokeColor)
            }
        }

        // Starts disabled because nothing has been edited yet; it has to come after the inflation
        // above because it reads the lateinit binding.
        setSaveEnabled(false)
        // set focus on the note field
        layoutBottomSheetBinding.etNote.requestFocus()
        layoutBottomSheetBinding.etNote.addTextChangedListener(NoteTextWatcher(this))
        layoutBottomSheetBinding.tvInfoMessage.text =
            "${resources.getString(R.string.VIEW_SAVED_NOTES_FROM)} $briefcaseTitle"

        // make the briefcase title inside the info message clickable
        val tvInfoMessage = layoutBottomSheetBinding.tvInfoMessage
        val linkColor = HDSThemeColorHelper.getColorByKey(
            requireContext(),
            requireActivity().getString(R.string.ACCENT_COLOR)
        )
        // Each pair is link text plus the action run when it is tapped; the only link here is the
        // briefcase title, which closes the sheet.
        val links = arrayOf(
            Pair(
                briefcaseTitle,
                View.OnClickListener {
                    dismiss()
                }
            )
        )
        val spannableString = SpannableString(tvInfoMessage.text)
        var startIndexOfLink = -1
        for (link in links) {
            val clickableSpan = ClickActionSpan(linkColor, link)
            // Each search starts one past the previous match, so repeated link texts map to
            // successive occurrences; for "Saved in My Briefcase." the title starts at 9 and the
            // span covers 9 to 22.
            startIndexOfLink = tvInfoMessage.text.toString().indexOf(link.first, startIndexOfLink + 1)
            spannableString.setSpan(
                clickableSpan,
                startIndexOfLink,
                startIndexOfLink + link.first.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod the TextView does not pass taps on to the spans, so the link
        // would not react.
        tvInfoMessage.movementMethod = LinkMovementMethod.getInstance()
        tvInfoMessage.setText(spannableString, TextView.BufferType.SPANNABLE)

        layoutBottomSheetBinding.tvNoteText.setText(noteText)
        // Asks for the stored note of this session; the result comes back through SessionNotesResponseHandler on
        // clickInteractionLiveData.
        sessionViewModel.performSessionClick(
            SessionClickInteractionRequest(
                note_type = noteType.toString(),
                noted_id = sessionId.toString()
            ),
            SessionEnum.SessionInteractionClickAction.SESSION_GET_NOTE
        )

        layoutBottomSheetBinding.btnBack.setOnClickListener(this)
        layoutBottomSheetBinding.btnSave.setOnClickListener(this)
        layoutBottomSheetBinding.btnCancel.setOnClickListener(this)
        // Observed with this sheet as owner, so the observer goes when the sheet is destroyed.
        sessionViewModel.clickInteractionLiveData.observe(this, SessionNotesResponseHandler(this)::invoke)

        return bottomSheet
    }

    fun setSaveEnabled(enabled: Boolean) {
        layoutBottomSheetBinding.btnSave.applyEnabledState(enabled)
    }

    fun showUnsavedChangesDialog() {
        // Save sends the trimmed field text through saveNote, which also closes the sheet, while
        // Don't Save closes only this alert and leaves the sheet open.
        ThemedAlertDialog(requireContext()).apply {
            headingText.text = requireContext().resources.getString(R.string.DO_YOU_WANT_TO_SAVE_NOTE_CHANGES)
            setMessage("")
            // Not cancelable, so back or an outside tap cannot close the alert without a choice.
            setCancelable(false)
            with(positiveButton) {
                text = requireContext().resources.getString(R.string.SAVE_BUTTON)
                setOnClickListener {
                    // dialog is assigned when the alert is shown below, before any button can be
                    // clicked, so it is set by the time these handlers run.
                    dialog?.dismiss()
                    saveNote(layoutBottomSheetBinding.etNote.text.toString().trim())
                }
            }
            with(negativeButton) {
                text = requireContext().resources.getString(R.string.DONT_SAVE)
                setOnClickListener { dialog?.dismiss() }
            }

            positiveButton.setButtonBgAndBorder(
                0,
                resources.getString(R.string.ACCENT_COLOR),
                null
            )
            positiveButton.setFontAndTextOpacityColor(
                resources.getString(R.string.TERTIARY_FONT_COLOR),
                0
            )

            negativeButton.setButtonBgAndBorder(
                0,
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
                radIn = 0f
            )
            negativeButton.setFontAndTextOpacityColor(
                resources.getString(R.string.ACCENT_COLOR),
                0
            )

            // applyColors is reached through the companion's scope and applied to this alert with
            // the primary background and font colors.
            ThemedAlertDialog.run {
                this@apply.applyColors(
                    resources.getString(R.string.PRIMARY_COLOR),
                    resources.getString(R.string.PRIMARY_FONT_COLOR)
                )
            }
            create().also { dialog = it }.show()
        }
    }

    /**
     * Sends the given text as this session's note, then closes the sheet one second later whether
     * or not the request has finished.
     */
    fun saveNote(noteText: String) {
        sessionViewModel.performSessionClick(
            SessionClickInteractionRequest(
                note_type = noteType.toString(),
                noted_id = sessionId.toString(),
                note = noteText
            ),
            SessionEnum.SessionInteractionClickAction.SESSION_ADD_NOTE
        )
        // dismissAllowingStateLoss avoids the IllegalStateException that dismiss would throw if
        // the host saved its state during the wait.
        Handler(Looper.getMainLooper()).postDelayed({
            dismissAllowingStateLoss()
        }, 1000)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnBack -> {
                // Prompts only when the trimmed text is non-empty and differs from the trimmed
                // saved note; with saved "hi", a field of "hi " closes at once, and an emptied
                // field also closes without asking.
                if (layoutBottomSheetBinding.etNote.text.toString().trim()
                        .isNotEmpty().and(savedNoteText.trim() != layoutBottomSheetBinding.etNote.text.toString().trim())
                ) {
                    showUnsavedChangesDialog()
                } else dismiss()
            }
            // Same check and outcome as Back.
            R.id.btnCancel -> {
                if (layoutBottomSheetBinding.etNote.text.toString().trim()
                        .isNotEmpty().and(savedNoteText.trim() != layoutBottomSheetBinding.etNote.text.toString().trim())
                ) {
                    showUnsavedChangesDialog()
                } else dismiss()
            }
            R.id.btnSave -> {
                // Logs the tap before saving; a null on-site result is reported as false, and
                // mediaId goes in as is_streaming.
                sessionViewModel.trackAnalyticsEvent(
                    activity = requireActivity(),
                    eventName = "SaveNoteClicked",
                    parentScreen = "SESSION_DETAILS",
                    session_id = sessionId.toString(),
                    isOnsite = OnSiteHelper.isOnSite(requireContext()) ?: false,
                    isEnhanced = isShared,
                    is_streaming = mediaId
                )
                saveNote(layoutBottomSheetBinding.etNote.text.toString().trim())
            }
        }
    }
}
