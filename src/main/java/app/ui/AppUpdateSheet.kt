/*
 * Shows an app-update prompt as a bottom sheet dialog. Factory.newInstance packs the flags and
 * texts into the fragment arguments, and onCreateDialog reads them back, inflates one of two
 * layouts chosen by the multi-event flag, sizes the sheet and shows either the compulsory or the
 * optional section. Both layouts expose the same view ids, so one onClick serves either: "no
 * thanks" dismisses, and either update button opens the store link. onCreateDialog also sets a
 * flag on Common each time it builds the dialog.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.AppUpdateBinding
import app.databinding.UpdateBaseBinding
import app.ui.sheet.InteractionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.constants.Common
import com.torritra.geckocon24.R

class AppUpdateSheet :
    InteractionBottomSheet(AppUpdateSheet::class.java.simpleName),
    View.OnClickListener {

    companion object {
        val TAG: String = AppUpdateSheet::class.java.simpleName
    }

    /**
     * Defaults stay in place when the arguments lack a key, and an empty string means the layout's
     * own text is kept.
     */
    private var isMultiEvent: Boolean = false
    private var buttonTitle: String = ""
    private var description: String = ""
    private var storeLink: String = ""
    private var isCompulsory: Boolean = false

    /**
     * Only one of the two bindings is initialized per dialog, picked by isMultiEvent, and reading
     * the other one throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding: AppUpdateBinding
    private lateinit var layoutBottomSheetMultiEventBinding: UpdateBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = arguments
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // A missing key reads as false for booleans, and orEmpty turns a missing or null string
        // into an empty one.
        arguments?.let {
            this.isMultiEvent = it.getBoolean("IS_MULTI_EVENT")
            this.buttonTitle = it.getString("APP_UPDATE_BUTTON_TITLE").orEmpty()
            this.description = it.getString("APP_UPDATE_DESCRIPTION").orEmpty()
            this.isCompulsory = it.getBoolean("IS_COMPULSORY")
            this.storeLink = it.getString("STORE_LINK").orEmpty()
        }
        Common.coverImageEnabled = true
        if (isMultiEvent) {
            layoutBottomSheetMultiEventBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_app_update_multi_event,
                null,
                false
            )
            bottomSheet.setContentView(layoutBottomSheetMultiEventBinding.root)
            // The inflated root's parent is the sheet container that the dialog supplies, and
            // BottomSheetBehavior.from needs that container, not the root itself.
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetMultiEventBinding.root.parent as View)
            // Peek height is the full display height minus a third of it, using integer division:
            // 1920 px gives 1920 - 640 = 1280. It uses the system display metrics rather than the
            // activity's.
            val bottomSheetHeight: Int =
                Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            bottomSheetBehavior.peekHeight = bottomSheetHeight
            // In the collapsed state the sheet opens at the peek height set above.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            // Exactly one of the two sections is visible, so only one update button can be tapped.
            if (isCompulsory) {
                layoutBottomSheetMultiEventBinding.compulsoryUpdateLayout.visibility = View.VISIBLE
                layoutBottomSheetMultiEventBinding.optionalUpdateLayout.visibility = View.GONE
            } else {
                layoutBottomSheetMultiEventBinding.compulsoryUpdateLayout.visibility = View.GONE
                layoutBottomSheetMultiEventBinding.optionalUpdateLayout.visibility = View.VISIBLE
            }

            // All three buttons get the listener, including those in the hidden section, and
            // onClick tells them apart by id.
            layoutBottomSheetMultiEventBinding.tvNoThanks.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.tvUpdate.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.tvUpdateCompulsory.setOnClickListener(this)
            // A custom title goes only to the update button in the visible section. With an empty
            // title, both keep their layout text.
            if (buttonTitle.isNotEmpty()) {
                if (isCompulsory) {
                    layoutBottomSheetMultiEventBinding.tvUpdateCompulsory.text = buttonTitle
                } else {
                    layoutBottomSheetMultiEventBinding.tvUpdate.text = buttonTitle
                }
            }
            if (description.isNotEmpty())
                layoutBottomSheetMultiEventBinding.tvDescription.text = description
        } else {
            // The steps below are the same as in the multi-event branch, applied to the
            // single-event layout's binding.
            layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_app_update,
                null,
                false
            )
            bottomSheet.setContentView(layoutBottomSheetBinding.root)
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
            val bottomSheetHeight: Int =
                Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            bottomSheetBehavior.peekHeight = bottomSheetHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            if (isCompulsory) {
                layoutBottomSheetBinding.compulsoryUpdateLayout.visibility = View.VISIBLE
                layoutBottomSheetBinding.optionalUpdateLayout.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.compulsoryUpdateLayout.visibility = View.GONE
                layoutBottomSheetBinding.optionalUpdateLayout.visibility = View.VISIBLE
            }
            layoutBottomSheetBinding.tvNoThanks.setOnClickListener(this)
            layoutBottomSheetBinding.tvUpdate.setOnClickListener(this)
            layoutBottomSheetBinding.tvUpdateCompulsory.setOnClickListener(this)
            if (buttonTitle.isNotEmpty()) {
                if (isCompulsory) {
                    layoutBottomSheetBinding.tvUpdateCompulsory.text = buttonTitle
                } else {
                    layoutBottomSheetBinding.tvUpdate.text = buttonTitle
                }
            }
            if (description.isNotEmpty())
                layoutBottomSheetBinding.tvDescription.text = description
        }

        return bottomSheet
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // If v is null, or its id is none of these, the tap is ignored.
            R.id.tvNoThanks -> {
                dismiss()
            }
            R.id.tvUpdate, R.id.tvUpdateCompulsory -> {
                // With an empty link the tap does nothing. After the store opens, the sheet is not
                // dismissed.
                if (storeLink.isNotEmpty()) {
                    val storeUrl = Uri.parse(storeLink)
                    val intent: Intent = Intent(Intent.ACTION_VIEW).setData(storeUrl)
                    startActivity(intent)
                }
            }
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            isMultiEvent: Boolean,
            buttonTitle: String?,
            description: String?,
            isCompulsory: Boolean,
            storeLink: String?
        ): AppUpdateSheet {
            // These keys must match the ones onCreateDialog reads. Null strings are stored as null
            // and read back as empty.
            val bundle = Bundle().apply {
                putBoolean("IS_MULTI_EVENT", isMultiEvent)
                putString("APP_UPDATE_BUTTON_TITLE", buttonTitle)
                putString("APP_UPDATE_DESCRIPTION", description)
                putBoolean("IS_COMPULSORY", isCompulsory)
                putString("STORE_LINK", storeLink)
            }
            return AppUpdateSheet().apply {
                arguments = bundle
            }
        }
    }
}
