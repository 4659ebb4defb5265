/*
 * Shows a bottom sheet where the user writes, saves or deletes a note about a speaker or attendee,
 * whose id and note type come from the fragment arguments set by newInstance. onCreateDialog
 * builds the sheet and sets up the drag behaviour that shrinks the notch and switches dimming. It
 * also registers observers on both view models and asks UserInteractionViewModel for the existing
 * note with the SESSION_GET_NOTE action. Typing turns the buttons on or off and updates a
 * remaining-characters suffix capped at 300. Save and confirmed delete both go through saveNote,
 * which posts a Notes payload to SpeakerViewModel.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.enumeration.NoteType
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.notes.Notes
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.callback.LoadCallback
import app.databinding.BaseTakeNoteBinding
import network.NetworkUtils
import app.util2.AppHelper

/**
 * Passes its own simple class name to SessionFragmentBase and handles both button clicks itself
 * through onClick.
 */
class SpeakerNotesBottomSheet : SessionFragmentBase(SpeakerNotesBottomSheet::class.java.simpleName),
    View.OnClickListener {
    val speakerViewModel: SpeakerViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()

    var speakerId: String? = null
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: BaseTakeNoteBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * When true, the delete button stays enabled even while the text is empty; see setSaveEnabled.
     */
    var hasNote = false
    /**
     * Filled from the note_type argument; if it stays empty, saveNote falls back to
     * NoteType.SPEAKER.
     */
    var noteType: String = ""
    var cameFrom: String = ""

    /**
     * Drives btnSave only: it is enabled exactly when status is true, which onTextChanged passes
     * as "text is not empty".
     */
    fun setClearEnabled(status: Boolean) {
        if (status) {
            layoutBottomSheetBinding?.btnSave?.isEnable = true
        } else {
            layoutBottomSheetBinding?.btnSave?.isEnable = false
        }
    }

    /**
     * Drives btnDelete: it is disabled only when status and hasNote are both false, so with
     * hasNote true it stays enabled even on empty text.
     */
    fun setSaveEnabled(status: Boolean) {
        if (!status && !hasNote) {
            layoutBottomSheetBinding?.btnDelete?.isEnable = false
        } else {
            layoutBottomSheetBinding?.btnDelete?.isEnable = true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dimming is added in onCreateDialog and during slides, so it is cleared again when the
        // sheet is cancelled.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before onCreateDialog so that the dialog is built with the bottom
        // sheet theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.add_notes_bottom_sheet_layout,
                null,
                false
            )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        arguments?.let {
            speakerId = it.getString("speaker_id", speakerId)
            noteType = it.getString("note_type", noteType)
            cameFrom = it.getString("camefrom", cameFrom)
        }

        // The behavior belongs to the container that wraps the content view, so this lookup has to
        // come after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val notchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.updateLayoutParams {
            height = notchHeight
        }

        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        // The sheet opens collapsed at the automatically computed peek height, and it is expanded
        // only by dragging.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    // Swiping the sheet fully away dismisses the fragment rather than leaving a
                    // hidden, empty dialog.
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets, which occur between collapsed and hidden, are ignored, so the
                // notch only resizes between collapsed and expanded.
                if (slideOffset.toDouble() in 0.0..1.0) {
                    // The notch shrinks as the sheet expands
                    val curOffset = 1 - slideOffset
                    layoutBottomSheetBinding.relNotch.updateLayoutParams {
                        // Example: at slideOffset 0.25, curOffset is 0.75 and the notch becomes
                        // three quarters of notchHeight; when the sheet is fully expanded it is 0.
                        height = (notchHeight * curOffset).toInt()
                    }

                    // Dimming is removed only at full expansion (curOffset 0) and is restored as
                    // soon as the sheet starts to collapse.
                    if (curOffset <= 0) {
                        this@SpeakerNotesBottomSheet.bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        this@SpeakerNotesBottomSheet.bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }
        })

        // Tint the rounded background with the theme color
        val background = layoutBottomSheetBinding.llBackground
        val context = requireContext()
        val backgroundColor = HDSThemeColorHelper.getBackgroundColor(requireActivity())
        val unwrappedDrawable = AppCompatResources.getDrawable(context, R.drawable.rounded_dialog)!!
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable, backgroundColor)
        background.background = unwrappedDrawable

        // The observers are registered only while the fragment is attached, because the view
        // models and lifecycle owners need a host.
        if (isAdded) {
            userInteractionViewModel.interactionResult.observe(
                this,
                NotesResponseCallback(this)::invoke
            )
            userInteractionViewModel.error.observe(
                this,
                ErrorHandler(this)::invoke
            )
        }

        if (isAdded) {
            // These observers use the activity as lifecycle owner, which outlives this sheet, so
            // onDestroyView removes them explicitly.
            speakerViewModel.notesResult.observe(requireActivity(),
                { ResponseDismissHandler(this)(it) })
            speakerViewModel.speakerError.observe(requireActivity(),
                ErrorCallback(this)::invoke)
        }

        layoutBottomSheetBinding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // One check feeds both buttons, so clearing the text disables save and also
                // disables delete unless hasNote is set.
                if (charSequence.isNotEmpty()) {
                    setClearEnabled(true)
                    setSaveEnabled(true)
                } else {
                    setClearEnabled(false)
                    setSaveEnabled(false)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // This lets the field grow: with maxLines 4 and four lines of text, maxLines
                // becomes 5, so the view adds a line instead of scrolling.
                if (layoutBottomSheetBinding.etNotes.lineCount == layoutBottomSheetBinding.etNotes.maxLines) {
                    layoutBottomSheetBinding.etNotes.maxLines = layoutBottomSheetBinding.etNotes.lineCount + 1
                }
            }
        })

        // Both buttons start in the empty-text state before the existing note is fetched.
        setClearEnabled(false)
        setSaveEnabled(false)
        layoutBottomSheetBinding.btnSave.setOnClickListener(this)
        layoutBottomSheetBinding.btnDelete.setOnClickListener(this)

        layoutBottomSheetBinding.etNotes.imeOptions = EditorInfo.IME_ACTION_DONE
        // A raw text input type together with IME_ACTION_DONE makes the keyboard show a Done
        // action for this field.
        layoutBottomSheetBinding.etNotes.setRawInputType(InputType.TYPE_CLASS_TEXT)

        val userInteractionRequest = UserInteractionRequest()
        userInteractionRequest.noted_id = speakerId.toString()
        userInteractionRequest.note_type = noteType
        // Only attendee notes carry a target; speaker notes identify the subject through noted_id
        // alone.
        if (noteType == (NoteType.ATTENDEE.toString())) {
            userInteractionRequest.target = speakerId.toString()
        }

        // The third argument tells the view model whether the network is currently reachable.
        userInteractionViewModel.fetchUserInteraction(
            Request(Payload(userInteractionRequest)),
            "SESSION_GET_NOTE",
            NetworkUtils.isNetworkAvailable(requireContext())
        )

        var max = AppHelper.formatInt(300)
        // If the field already has text, the suffix shows its length; otherwise it shows the full
        // 300.
        if (layoutBottomSheetBinding.etNotes.length() > 0) {
            max =
                AppHelper.formatInt(layoutBottomSheetBinding.etNotes.text?.length ?: 0)
        }
        layoutBottomSheetBinding.etNotes.setSuffix(max, 10.0f)
        AppHelper.setMaxLength(layoutBottomSheetBinding.etNotes, 300)
        layoutBottomSheetBinding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Shows the characters left, for example 300 - 120 = 180 after 120 characters have
                // been typed.
                layoutBottomSheetBinding.etNotes.setSuffix(
                    AppHelper.formatInt(300 - layoutBottomSheetBinding.etNotes.length()),
                    10.0f
                )
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        return bottomSheet
    }

    override fun onConfigurationChanged(newConfig: Configuration) {

        // The peek height becomes two thirds of the full screen height: on a 1920 px tall display,
        // 1920 - 640 = 1280.
        val newMaxHeight =
            Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)
        bottomSheetBehavior.peekHeight = newMaxHeight
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        speakerViewModel.notesResult.removeObservers(requireActivity())
        speakerViewModel.speakerError.removeObservers(requireActivity())

        userInteractionViewModel.interactionResult.removeObservers(requireActivity())
        userInteractionViewModel.error.removeObservers(requireActivity())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Clears the speaker view model's compositeDisposable, so pending subscriptions end
        // together with the sheet.
        speakerViewModel.disposables.clear()
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == layoutBottomSheetBinding.btnSave.id) {
            saveNote(isDelete = false)
        } else if (view != null && view.id == layoutBottomSheetBinding.btnDelete.id) {
            // Deletion is not immediate: the text is cleared and an empty note saved only from the
            // dialog's onDismiss2 callback.
            AppHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.DELETE_THIS_NOTE),
                getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE),
                getString(R.string.DELETE),
                getString(R.string.CLOSE),
                object : LoadCallback {
                    override fun onComplete() {}
                    override fun onDismiss2() {

                        layoutBottomSheetBinding.etNotes.setText("")
                        saveNote(true)
                    }

                }
            )
        }
    }

    fun saveNote(isDelete: Boolean) {
        val notes = Notes()
        // A delete posts an empty notes string through the same call as a save.
        notes.notes = if (isDelete) "" else layoutBottomSheetBinding.etNotes.text.toString()
        if (noteType.isNotEmpty()) {
            notes.noteType = noteType
            notes.noteId = speakerId
            // The target is set for every non-speaker type, such as ATTENDEE; speaker notes leave
            // it unset.
            if (noteType != NoteType.SPEAKER.toString()) {
                notes.target = speakerId
            }
        } else {
            // With no note type, the note is saved as a speaker note keyed by speakerId.
            notes.noteType = NoteType.SPEAKER.toString()
            notes.noteId = speakerId
        }

        speakerViewModel.addSpeakerNotes(Request(Payload(notes)))
    }

    companion object {
        /**
         * Same as the three-argument newInstance with an empty cameFrom
         */
        fun newInstance(
            speakerId: String?,
            noteType: String,
        ): SpeakerNotesBottomSheet {
            return newInstance(speakerId, noteType, "")
        }

        /**
         * This will handle the speaker notes and attendee notes both
         * @param speakerId can be speaker id or attendee id
         * @param noteType defines whether attendee notes or speaker notes -
            NoteType.ATTENDEE.toString() OR
            NoteType.SPEAKER.toString()
         */
        fun newInstance(speakerId: String?, noteType: String, cameFrom: String): SpeakerNotesBottomSheet {
            // These keys must match the ones read in onCreateDialog; a null speakerId is stored as
            // is, and the field then keeps its null default.
            val bundle = Bundle()
            bundle.putString("speaker_id", speakerId)
            bundle.putString("note_type", noteType)
            bundle.putString("camefrom", cameFrom)
            val fragment = SpeakerNotesBottomSheet()
            fragment.arguments = bundle
            return fragment
        }

        @JvmField
        val TAG = SpeakerNotesBottomSheet::class.java.simpleName
    }
}

// The names the sheet reads on its buttons, the theme helper and the speaker view model.
private var com.torritra.hdscomponents.button.HDSCustomThemeButton.isEnable: Boolean
    get() = isEnabled
    set(value) { applyEnabledState(value) }
/**
 * Routes the name the sheet uses to the helper's getMainBackgroundColor.
 */
private fun HDSThemeColorHelper.getBackgroundColor(context: android.content.Context) = getMainBackgroundColor(context)
/**
 * Gives onDismiss access to the view model's compositeDisposable under a shorter name.
 */
private val SpeakerViewModel.disposables get() = compositeDisposable
/**
 * ErrorHandler(this) in onCreateDialog therefore constructs the same ErrorCallback used for
 * speaker errors.
 */
private typealias ErrorHandler = ErrorCallback
