// Stand-in for aminography primedatepicker (not served): the picker as a bottom sheet, made with
// its arguments and a listener, then shown.
package com.aminography.primedatepicker.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aminography.primedatepicker.picker.callback.BaseDayPickCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PrimeDatePickerBottomSheet : BottomSheetDialogFragment(), PrimeDatePicker {

    private val presenter = PrimeDatePickerImpl { dismiss() }

    override fun setListener(listener: BaseDayPickCallback?) {
        presenter.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        presenter.context = requireContext()
        presenter.arguments = arguments
        return presenter.rootView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        presenter.listener = null
        presenter.pickCallback = null
    }
}
