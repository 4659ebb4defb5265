// Stand-in for aminography primedatepicker (not served): base of the picker's dialog form.
package com.aminography.primedatepicker.picker.base

import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment()
