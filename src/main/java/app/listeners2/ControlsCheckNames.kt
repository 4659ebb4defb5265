/*
 * Gives the activity's mBinding and the form binding's generic ids the names the control listeners
 * read. Each getter returns the same view as the id it maps, for example constTabs returns
 * compactLayout10, so renaming an id breaks only its getter here.
 */
package app.listeners2

import app.databinding.FormLayoutBinding
import com.torritra.ui.activity.ControlsCheckActivity

/* The design check screen's binding and sections under the names its control listeners read. */
val ControlsCheckActivity.binding get() = mBinding
val FormLayoutBinding.prefixTextFieldSmall get() = prefixTextField
val FormLayoutBinding.constTabs get() = compactLayout10
val FormLayoutBinding.contTextView get() = compactLayout14
val FormLayoutBinding.constRadioButton get() = compactLayout7
val FormLayoutBinding.constInfo get() = compactLayout6
val FormLayoutBinding.contTooltip get() = relativeLayout2
val FormLayoutBinding.constAvatar get() = compactLayout1
val FormLayoutBinding.constDialog get() = compactLayout5
val FormLayoutBinding.contAccordian get() = linearLayout1
val FormLayoutBinding.contButton get() = compactLayout12
val FormLayoutBinding.contProgress get() = linearLayout4
val FormLayoutBinding.tooltipTitle get() = bodyText23
/**
 * The capitalised property name is used exactly as the listeners spell it.
 */
val FormLayoutBinding.LeftIconTextInputLayoutLarge get() = leftIconInputFirst
