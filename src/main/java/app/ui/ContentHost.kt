/*
 * Shows a bottom-sheet dialog in which a note on one item can be loaded, typed and saved through
 * UserInteractionViewModel. onCreateDialog builds the sheet, reads the item id and note type that
 * newInstance stores, wires the field's listeners and sends a SESSION_GET_NOTE request, whose
 * result goes to callbacks observed with the fragment as owner. saveNote sends SESSION_TAKE_NOTE
 * and, on its first call only, adds activity-owned observers that toast the outcome and close the
 * sheet a second after success. onDestroyView removes those activity-owned observers, and the
 * pendingSave flag ties submitValues, the success response and the enabled state of saveButton
 * together.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.clicks.ClickHandler
import app.databinding.ToolbarFormBinding
import app.util2.AppHelper
import network.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import kotlin.jvm.internal.FunctionAdapter

/** The note field and the notch row of the sheet under the names this screen reads them by. */
private val ToolbarFormBinding.edtTakeNote get() = textArea
/**
 * relNotch is the view whose height onCreateDialog sets and the slide callback later scales.
 */
private val ToolbarFormBinding.relNotch get() = headerLayout

class ContentHost : ContentFragmentBase(TAG), View.OnFocusChangeListener, View.OnClickListener {

    /**
     * One view model serves both the load and the save requests, so interactionResult carries the
     * answers to both.
     */
    private val viewModel: UserInteractionViewModel by viewModels()

    /**
     * This field, bottomSheetBehavior and bottomSheet are assigned only in onCreateDialog. Any
     * method reading them before that throws the lateinit access exception.
     */
    lateinit var layoutBottomSheetBinding: ToolbarFormBinding
    /**
     * These two flags make saveNote add each activity-owned observer at most once per fragment
     * instance. Nothing resets them.
     */
    private var responseObserved = false
    private var errorObserved = false
    /**
     * This flag is raised by submitValues and lowered only by a successful save response. While it
     * is true, saveButton stays enabled even when the field is empty.
     */
    private var pendingSave = false
    /**
     * Both values stay "" when the fragment has no arguments or a key is missing.
     */
    private var agendaId = ""
    private var noteType = ""
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog

    /**
     * Despite its name, this method only toggles saveButton. For example, with an empty field and
     * pendingSave true, the button is still enabled.
     */
    fun setClearButtonVisible(clearVisible: Boolean) {
        if (clearVisible || pendingSave) {
            layoutBottomSheetBinding.saveButton.applyEnabledState(true)
        } else {
            layoutBottomSheetBinding.saveButton.applyEnabledState(false)
        }
    }

    /**
     * This method only toggles cancelButton, which is enabled exactly when the argument is true.
     */
    fun setSaveButtonVisible(saveVisible: Boolean) {
        if (saveVisible) {
            layoutBottomSheetBinding.cancelButton.applyEnabledState(true)
        } else {
            layoutBottomSheetBinding.cancelButton.applyEnabledState(false)
        }
    }

    fun getBottomSheet(): BottomSheetDialog {
        return this.bottomSheet
    }

    /**
     * Only a view whose id is R.id.cancelBtn dismisses the sheet. Clicks from any other view
     * registered here, such as backButton, do nothing unless it carries that id.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.cancelBtn) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // saveNote registers its observers with the activity as owner, so they would outlive this
        // fragment. These calls drop every observer that activity holds on both LiveData.
        viewModel.interactionResult.removeObservers(requireActivity())
        viewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The style has to be set here, before onCreateDialog runs.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog under the theme set in
        // onCreate.
        bottomSheet = super.onCreateDialog(bundle) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val layoutTakeANoteBottomSheetBinding = DataBindingUtil
            .inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.layout_take_a_note_bottom_sheet, null, false
            ) as ToolbarFormBinding
        layoutBottomSheetBinding = layoutTakeANoteBottomSheetBinding
        val args: Bundle? = arguments
        if (args != null) {
            agendaId = args.getString("AgendaId", "")
            noteType = args.getString("note_type", "")
        }
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The sheet's container only exists as the root's parent once setContentView has run, so
        // this lookup must come after it.
        val behavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        bottomSheetBehavior = behavior
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        layoutParams.height = notchHeight
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams
        // The value -1 is BottomSheetBehavior's automatic peek height.
        bottomSheetBehavior.peekHeight = -1
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(view: View, slideOffset: Float) {
                val offset = slideOffset.toDouble()
                // The slide offset runs from 0 when collapsed to 1 when expanded, and is negative
                // on the way to hidden. Negative values are skipped, so the notch keeps its size
                // while the sheet is closing.
                if (offset in 0.0..1.0) {
                    // The notch shrinks as the sheet expands
                    val remaining = 1 - slideOffset
                    val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams
                    // For example, with a 30 px notch and an offset of 0.5, the height becomes 15
                    // px, and at 1.0 it becomes 0.
                    layoutParams.height = (remaining * notchHeight).toInt()
                    layoutBottomSheetBinding.relNotch.layoutParams = layoutParams
                    // The dim is cleared only at full expansion and restored as soon as the sheet
                    // moves back down.
                    if (remaining <= 0f) {
                        getBottomSheet().window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        getBottomSheet().window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }

            override fun onStateChanged(view: View, newState: Int) {
                // Only state 5 closes the fragment; every other state is ignored.
                if (5 == newState) {
                    this@ContentHost.dismiss()
                }
            }
        })
        layoutBottomSheetBinding.edtTakeNote.setText("")
        layoutBottomSheetBinding.edtTakeNote.isFocusable = true
        layoutBottomSheetBinding.edtTakeNote.isFocusableInTouchMode = true
        layoutBottomSheetBinding.edtTakeNote.isEnabled = true
        layoutBottomSheetBinding.edtTakeNote.isClickable = true
        layoutBottomSheetBinding.backButton.setOnClickListener(this)
        layoutBottomSheetBinding.edtTakeNote.setOnEditorActionListener(EditorActionListener { dismiss() })
        layoutBottomSheetBinding.edtTakeNote.setOnFocusChangeListener(this)
        layoutBottomSheetBinding.edtTakeNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Any text enables both buttons. Empty text disables cancelButton, and it disables
                // saveButton only when no save is pending.
                if (charSequence.length > 0) {
                    setSaveButtonVisible(true)
                    setClearButtonVisible(true)
                    return
                }
                setSaveButtonVisible(false)
                setClearButtonVisible(false)
            }

            override fun afterTextChanged(editable: Editable) {
                val lineCount = layoutBottomSheetBinding.edtTakeNote.lineCount
                // Each time the text fills the current line limit, the limit grows by one. For
                // example, at 3 lines with maxLines 3, it becomes 4, so the field keeps growing
                // instead of scrolling.
                if (lineCount == layoutBottomSheetBinding.edtTakeNote.maxLines) {
                    layoutBottomSheetBinding.edtTakeNote.maxLines = layoutBottomSheetBinding.edtTakeNote.lineCount + 1
                }
            }
        })
        // This sets the starting state of the buttons: both disabled, since pendingSave is still
        // false.
        setSaveButtonVisible(false)
        setClearButtonVisible(false)
        val appBarLayout = layoutBottomSheetBinding.appBarLayout
        val primaryColor = HDSThemeColorHelper.getPrimaryColor(requireActivity())
        val drawable =
            AppCompatResources.getDrawable(requireContext(), R.drawable.rounded_dialog)
        val wrappedDrawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(wrappedDrawable, primaryColor)
        appBarLayout.background = drawable
        val request = UserInteractionRequest()
        request.noted_id = agendaId
        request.note_type = noteType
        val userInteractionRequest = Request(Payload(request))
        // The note already stored for this item is requested, together with the current
        // connectivity flag. Its answer reaches NotesResultCallback through the fragment-owned
        // observer below.
        viewModel.fetchUserInteraction(
            userInteractionRequest,
            "SESSION_GET_NOTE",
            NetworkUtils.isConnected(requireContext())
        )

        viewModel.interactionResult.observe(
            this,
            FunctionObserver(NotesResultCallback(this@ContentHost))
        )

        viewModel.error.observe(this, FunctionObserver(ErrorResponseHandler(this@ContentHost)))
        layoutBottomSheetBinding.cancelButton.setOnClickListener(
            ClickHandler(
                14,
                this@ContentHost
            )
        )
        // The field was cleared above, so unless text has arrived since, the suffix shows 300, the
        // same limit that setMaxLength applies next.
        var suffix = AppHelper.instance.formatInt(300)
        if (layoutBottomSheetBinding.edtTakeNote.length() > 0) {
            suffix = AppHelper.instance.formatInt(layoutBottomSheetBinding.edtTakeNote.length())
        }
        layoutBottomSheetBinding.edtTakeNote.setSuffix(suffix, 10.0f)
        AppHelper.setMaxLength(layoutBottomSheetBinding.textArea, 300)
        layoutBottomSheetBinding.edtTakeNote.addTextChangedListener(CharCountWatcher(this))
        // The delete button (txtDelete): the note is emptied and saved so.
        layoutBottomSheetBinding.saveButton.setOnClickListener {
            // Clearing the text runs the text watcher first, while pendingSave may still be false,
            // so the button state is settled before submitValues raises the flag.
            layoutBottomSheetBinding.textArea.setText("")
            submitValues(noteType, agendaId, "")
        }
        return bottomSheet
    }

    /** Set once a stored note was loaded into the field (NotesResultCallback). */
    var hasNote = false

    /** The delete button's state: it stays enabled while a save is pending (setClearButtonVisible). */
    fun setSaveEnabled(enabled: Boolean) = setClearButtonVisible(enabled)

    /** The note's type and the item it is on, as the submit button (ClickHandler 14) hands them on. */
    val primary: String get() = noteType
    /**
     * Both getters read the fields filled from the arguments, so they stay "" until onCreateDialog
     * has run.
     */
    val secondary: String get() = agendaId

    /** Submit: the typed note is saved; the delete button stays enabled until the answer comes. */
    fun submitValues(noteType: String, notedId: String, note: String) {
        // The flag is set before the request goes out, so a response arriving at any point finds
        // it raised.
        pendingSave = true
        saveNote(noteType, notedId, note)
    }

    fun saveNote(noteType: String, notedId: String, note: String) {
        val request = UserInteractionRequest()
        request.noted_id = notedId
        request.note_type = noteType
        request.note = note
        // The current value is captured before sending, because a new observer is immediately
        // handed the LiveData's last value, such as the earlier SESSION_GET_NOTE answer. The
        // identity check below skips exactly that object.
        val staleResult = viewModel.interactionResult.value
        val userInteractionRequest = Request(Payload(request))
        viewModel.fetchUserInteraction(
            userInteractionRequest,
            "SESSION_TAKE_NOTE",
            NetworkUtils.isConnected(requireContext())
        )
        // The observer is added only on the first save. Later saves reuse it, and its staleness
        // check keeps comparing against the value captured on that first call.
        if (!responseObserved) {
            responseObserved = true
            val interactionResult = viewModel.interactionResult
            interactionResult.observe(
                requireActivity(),
                FunctionObserver<CommonResponse<UserInteractionResponse?>?>(label@ { commonResponse: CommonResponse<UserInteractionResponse?>? ->
                    if (commonResponse === staleResult) return@label
                    // The observer is owned by the activity, so it can fire after this fragment is
                    // detached. isAdded guards the requireActivity calls and the dismiss.
                    if (isAdded) {
                        if (commonResponse!!.error == null) {
                            pendingSave = false
                            val success = commonResponse.success
                            val value =
                                if (!TextUtils.isEmpty((if (success == null) null else success.message)) && commonResponse.success != null) {
                                    commonResponse.success!!.message.toString()
                                } else if (activity != null && requireActivity().getResources() != null) {
                                    requireActivity().getResources()
                                        .getString(R.string.NOTE_SAVED_SUCCESSFULLY)
                                } else {
                                    commonResponse.success?.message.toString()
                                }
                            AppHelper.instance
                                .showToastDefault(
                                    requireActivity(),
                                    value,
                                    requireActivity()
                                        .getWindow()
                                        .getDecorView() as ViewGroup,
                                    3000,
                                    false,
                                    48
                                )
                            // The sheet closes one second after the toast, through the main
                            // looper. dismissAllowingStateLoss lets this run even if the activity
                            // has saved its state by then.
                            Handler(Looper.getMainLooper()).postDelayed(
                                { dismissAllowingStateLoss() },
                                1000
                            )
                        } else {
                            var message: String = ""
                            if (commonResponse.error != null) {
                                // A missing error message becomes "", and a toast is still shown.
                                message = commonResponse.error?.message ?: ""
                                AppHelper.instance
                                    .showToastDefault(
                                        requireActivity(),
                                        message,
                                        requireActivity()
                                            .getWindow()
                                            .getDecorView() as ViewGroup,
                                        3000,
                                        false,
                                        48
                                    )
                            }
                        }
                    }
                })
            )
        }
        if (!errorObserved) {
            errorObserved = true
            viewModel.error.observe(
                requireActivity(),
                FunctionObserver<Error?>(fun(error: Error?) {
                    // Null errors are ignored, and so are errors arriving while the fragment is
                    // detached.
                    if (isAdded && error != null) {
                        AppHelper.instance.showError(requireActivity(), error, "")
                    }
                })
            )
        }

    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {

        // hasFocus is never read, so the same scroll follows both gaining and losing focus. The
        // target is y 30 when the view is shown and y 100 otherwise, applied 200 ms later.
        var scrollOffset = 100
        val isShown = view.isShown
        if (isShown) {
            scrollOffset = 30
        }
        layoutBottomSheetBinding.nestedScrollView.postDelayed({
            layoutBottomSheetBinding.nestedScrollView.smoothScrollTo(
                0,
                scrollOffset
            )
        }, 200)

    }

    /**
     * This wraps a Kotlin function as a LiveData Observer. Equality and hash follow the wrapped
     * function, so two wrappers around one function count as the same observer wherever observers
     * are compared with equals.
     */
    private class FunctionObserver<T>(private val function: Function1<T, Unit>) :
        Observer<T>, FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> {
            return this.function
        }

        override fun hashCode(): Int {
            return this.function.hashCode()
        }

        override fun onChanged(t: T) {
            function.invoke(t)
        }
    }

    companion object {
        @JvmField
        val TAG: String = ContentHost::class.java.simpleName
        @JvmStatic
        fun newInstance(agendaId: String): ContentHost {
            val requestBody = ContentHost()
            val bundle = Bundle()
            bundle.putString("AgendaId", agendaId)
            bundle.putString("note_type", "AGENDA")
            requestBody.arguments = bundle
            return requestBody
        }
    }
}
