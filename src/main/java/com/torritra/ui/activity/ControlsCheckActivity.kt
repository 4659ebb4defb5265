/*
 * Builds a showcase screen of design-system controls: onCreate binds the form layout and paints
 * theme colour swatches through setupThemeColors. It then creates buttons, a checkbox, avatars, a
 * count label, a radio button, sliders, switches, badges, an info view, a chip, accordion content
 * and a text field in code, and adds each one to a container that the binding exposes. Views that
 * already exist in the layout get click, text-change, dropdown and tab listeners, most of them
 * built with this activity and an integer. Seven selection buttons share two Ref holders, so their
 * handlers read and write one common value. The extension properties at the end give the binding's
 * numbered fields readable names and adapt component members to the calls used here.
 */
package com.torritra.ui.activity

import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.p_2
import androidx.appcompat.widget.LinearLayoutCompat
import app.click2.ClickDispatcher
import app.clicks.ClickHandler
import app.databinding.FormLayoutBinding
import app.listeners2.ActionClickListener
import app.listeners2.ActionClickListener2
import app.listeners2.BaseBindingActivity
import app.listeners2.CharCountWatcher
import app.listeners2.ConstantClickListener
import app.listeners2.ControlsCheckActionListener
import app.listeners2.ControlsCheckClickListener
import app.listeners2.ControlsCheckListener
import app.listeners2.ControlsCheckToggleListener
import app.listeners2.ControlsCheckViewListener
import app.listeners2.ControlsClickListener
import app.listeners2.SmallSuffixWatcher
import app.listeners2.TabSelectionLogger
import app.ui.adapter2.ClickRouter
import app.ui.adapter2.MultiClickListener
import app.torritra.callbacks.CommonHelpers.applyBackgroundAndBinding
import com.bumptech.glide.Glide
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.accordian.HDSAccordian
import com.torritra.hdscomponents.badges.HDSCustomBadge
import com.torritra.hdscomponents.badges.HDSCustomBadgeWithIcon
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView
import com.torritra.hdscomponents.info.HDSCustomInfoView
import com.torritra.hdscomponents.radiobutton.HDSCustomRadioButton
import com.torritra.hdscomponents.slider.HDSCustomThemeRangeSlider
import com.torritra.hdscomponents.slider.HDSCustomThemeSlider
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCountTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.HelperFunctionality
import kotlin.jvm.internal.Ref
import app.popup.ChipPopupController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.torritra.hdscomponents.progress.HDSLinearProgress

/**
 * Runs as an activity on the generic binding base, typed to FormLayoutBinding, and passes the
 * string "ControlsCheckActivity" to the base constructor. Because it implements
 * ChipPopupController.ChipPopupListener, this activity can be used wherever that listener type is
 * expected.
 */
class ControlsCheckActivity : BaseBindingActivity<FormLayoutBinding>("ControlsCheckActivity"), ChipPopupController.ChipPopupListener {

    override fun onReady() {
    }

    /**
     * Set once in onCreate. Being lateinit, any read before then throws
     * UninitializedPropertyAccessException, so code that runs earlier than onCreate must not touch
     * it.
     */
    lateinit var dialogHelper: ChipPopupController

    /** The form binding, as the screen's Java listeners ask for it. */
    fun getBinding(): FormLayoutBinding = mBinding

    /**
     * Does all screen setup in one pass: super.onCreate, then setContentBinding, and only after
     * that any read of mBinding. Code-built views are added to their containers in the order
     * written, so moving a block changes where its view appears inside a shared container.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The platform requires the superclass onCreate to run first; skipping it makes the
        // activity fail with SuperNotCalledException.
        super.onCreate(savedInstanceState)
        // Binds the activity to R.layout.activity_controls_check. Every mBinding read in this
        // method, including those inside setupThemeColors, comes after this call.
        setContentBinding(R.layout.activity_controls_check)

        // The controller is given this activity, which is also a
        // ChipPopupController.ChipPopupListener; this assignment fills the lateinit dialogHelper
        // field.
        dialogHelper = ChipPopupController(this)

        // Paints the theme colour swatches. It reads its views from mBinding, so it has to run
        // after the content binding is set.
        setupThemeColors()


        setupThemeColors()

        // One LayoutParams object is assigned to both code-built buttons, so any later change to
        // params, such as its margin, moves both buttons, not just one.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // getDimension returns pixels as a Float and toInt truncates toward zero, so a dimension
        // of 7.8 px becomes a 7 px start margin. The button widths, paddings, margins, thumb
        // radius and track height below use the same conversion, while the avatar border width and
        // the tab indicator heights keep the Float.
        params.marginStart = resources.getDimension(R.dimen._5sdp).toInt()

        // Icon-only variant: its text is empty, it has no icon padding, the vector drawable is its
        // only content, and applyEnabledState(false) disables it.
        val button = HDSCustomThemeButton(this)
        button.text = ""
        // The width comes from R.dimen._100sdp in pixels, the same width the second button gets,
        // so both disabled buttons have equal width.
        button.setWidth(resources.getDimension(R.dimen._100sdp).toInt())
        button.setButtonType(1)
        // ContextCompat.getDrawable resolves the vector resource through applicationContext; the
        // second button fetches its drawable with a separate call.
        val drawable =
            androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.ic_vector)
        // Zero padding here, against R.dimen._6sdp in the text variant, is the only difference
        // between the two buttons' icon settings.
        button.setIconPadding(0)
        button.setFontAndTextOpacityColor("#9B9FB3", 0, true)
        // The drawable goes in the first slot and null in the second; both buttons use the same
        // call shape.
        button.setIconOnStartOrEnd(drawable, null)
        button.setButtonBgAndBorder(0, "#E8E8EA", null, true)
        button.setDrawableTintColor("#9B9FB3", true)
        // Both code-built buttons are created disabled, and nothing in this class enables them
        // again.
        button.applyEnabledState(false)
        button.layoutParams = params

        // buttonContainer is the binding's compactLayout12. The icon-only button is added before
        // the text button, so it comes first among that container's children.
        mBinding.buttonContainer.addView(button)

        // Same configuration as the first button except for the "No text" label and a 6sdp icon
        // padding. It also reuses params, the LayoutParams object the first button already holds.
        val buttonWithP = HDSCustomThemeButton(this)
        buttonWithP.text = "No text"
        buttonWithP.setWidth(resources.getDimension(R.dimen._100sdp).toInt())
        buttonWithP.setButtonType(1)
        buttonWithP.setIconPadding(resources.getDimension(R.dimen._6sdp).toInt())
        val buttonIconWithP =
            androidx.core.content.ContextCompat.getDrawable(applicationContext, R.drawable.ic_vector)
        buttonWithP.setFontAndTextOpacityColor("#9B9FB3", 0, true)
        buttonWithP.setIconOnStartOrEnd(buttonIconWithP, null)
        buttonWithP.setButtonBgAndBorder(0, "#E8E8EA", null, true)
        buttonWithP.setDrawableTintColor("#9B9FB3", true)
        buttonWithP.applyEnabledState(false)
        buttonWithP.layoutParams = params

        mBinding.buttonContainer.addView(buttonWithP)


        val params1 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val hdsHeadingTextView = HDSHeadingTextView(this)
        params1.marginStart = resources.getDimension(R.dimen._5sdp).toInt()

        hdsHeadingTextView.setTextViewType(0)
        hdsHeadingTextView.text = "Header 1"
        hdsHeadingTextView.setFontColor("#373F66", isThemeColor = true)
        hdsHeadingTextView.layoutParams = params1

        // params13 is used only by the checkbox. Each later section builds its own LayoutParams,
        // except the two sliders, which share params5, and the five badges, which share params8.
        val params13 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Built in code with a null attribute set, so its styling here comes from the setter calls
        // that follow rather than from layout attributes.
        val hdsCustomCheckBox =
            HDSCustomCheckBox(this, null)
        val checkBoxDrawable = androidx.core.content.ContextCompat.getDrawable(
            applicationContext,
            R.drawable.hds_medium_checkbox_drawable
        )
        hdsCustomCheckBox.setCheckBoxDrawable(checkBoxDrawable)
        // Checked and unchecked colours are passed as a pair of hex strings, followed by the
        // boolean flag that this screen's colour setters all receive as true.
        hdsCustomCheckBox.setCheckBoxCheckedUnCheckedColor(
            "#FF0000",
            "#0000FF",
            true
        )
        hdsCustomCheckBox.setCheckBoxTextColor("#FF0000", "#0000FF", true)
        hdsCustomCheckBox.setCheckBoxType(1)
        hdsCustomCheckBox.text = "From <a href='https://www.google.co.in'>class</a>"
        // Enabled state and auto-linking are switched on before the link colour is set. The radio
        // button block below follows the same order step for step.
        hdsCustomCheckBox.setCheckIsEnable(true)
        hdsCustomCheckBox.setEnableAutoLink(true)
        // setPadding takes left, top, right and bottom in pixels and replaces all four values. Any
        // top, right or bottom padding the component had is therefore set to 0, leaving only a
        // 6sdp left padding.
        hdsCustomCheckBox.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
        hdsCustomCheckBox.setCheckBoxTextLinkColor("#00FF00", true)

        hdsCustomCheckBox.layoutParams = params13

        // checkBoxContainer is the binding's compactLayout3; the checkbox is the only child this
        // class adds to it.
        mBinding.checkBoxContainer.addView(hdsCustomCheckBox)
        
        val params2 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Circular avatar with null attributes. setLargeSize(2) and updateCornerRadius(1, 2)
        // choose size and shape by integer codes whose meaning lives in the component.
        val hdsCustomAvatarCircularImageView =
            HDSCustomAvatarCircularImageView(this, null)
        hdsCustomAvatarCircularImageView.setLargeSize(2)

        // updateCornerRadius is the private extension at the end of the file. It forwards this
        // view, with shapeStyle 1 and smallSize 2, to the function of the same name on the
        // HDSCustomAvatarCircularImageView type.
        hdsCustomAvatarCircularImageView.updateCornerRadius(1, 2)

        // Glide.with(this) ties the request to this activity's lifecycle, so the load is cleared
        // if the activity is destroyed first. The image may arrive after onCreate has returned.
        Glide.with(this)
            .load(R.drawable.ic_dummy_people_view_profile)
            .into(hdsCustomAvatarCircularImageView)
        hdsCustomAvatarCircularImageView.layoutParams = params2

        mBinding.avatarContainer.addView(hdsCustomAvatarCircularImageView)

        // Avatar with a badge. Unlike the plain avatar it gets no LayoutParams here, so the
        // container generates its default params when the view is added.
        val avatarHDSCustomAvatarWithBadgeImageView = HDSCustomAvatarWithBadgeImageView(this, null)

        // Shape and size come from values read off the same instance, circularAvatar and
        // avatarSize_3X, with a radius argument of 0f.
        avatarHDSCustomAvatarWithBadgeImageView.updateAvatarCorners(
            avatarHDSCustomAvatarWithBadgeImageView.circularAvatar,
            avatarHDSCustomAvatarWithBadgeImageView.avatarSize_3X,
            0f
        )

        // badgeImageView is the private extension that finds R.id.hdsAvatarBadgeImg. It is
        // nullable, so if that child is missing, the visibility assignment is skipped rather than
        // throwing.
        avatarHDSCustomAvatarWithBadgeImageView.badgeImageView?.visibility =
            View.VISIBLE

        // avatarImageView wraps getAvatarImageView(). The ?. calls on it skip the stroke colour
        // and the border width if it is null.
        avatarHDSCustomAvatarWithBadgeImageView.avatarImageView
            ?.applyStrokeColor("#4CBB3E", true)

        // Kept as a Float in pixels and passed unconverted to setBorderWidth, unlike the Int
        // conversions used for paddings and margins.
        val borderWidth =
            resources.getDimension(R.dimen._2sdp)

        avatarHDSCustomAvatarWithBadgeImageView.avatarImageView
            ?.setBorderWidth(borderWidth)

        // getAvatarView() is another private wrapper around getAvatarImageView(), so Glide loads
        // into the same inner image view that received the stroke and border above.
        Glide.with(this)
            .load(R.drawable.ic_dummy_people_view_profile)
            .into(avatarHDSCustomAvatarWithBadgeImageView.getAvatarView())

        // The badge background uses the same hex colour as the avatar's stroke, so the ring and
        // the badge share one colour.
        avatarHDSCustomAvatarWithBadgeImageView.setBadgeBackgroundColor(
            "#4CBB3E",
            true
        )

        // Looks up the same child that the badgeImageView extension finds, this time with a
        // non-null type. The stroke call that follows is not guarded by ?., unlike the calls
        // above.
        val badgeImg =
            avatarHDSCustomAvatarWithBadgeImageView.findViewById<HDSCustomAvatarCircularImageView>(
                R.id.hdsAvatarBadgeImg
            )
        // The badge child gets its own stroke colour, separate from the stroke on the main avatar
        // image.
        badgeImg.applyStrokeColor("#FFFFFF", true)

        // avatarBadgeContainer is compactLayout16, separate from the plain avatar's
        // compactLayout15.
        mBinding.avatarBadgeContainer.addView(avatarHDSCustomAvatarWithBadgeImageView)



        //Count Text View
        val params3 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Count label whose fill, border and label colours are each set by a separate call below.
        val countTextView = HDSCountTextView(this)
        // Only the top margin is set here, whereas the buttons, switches, badges and text field
        // set a start margin.
        params3.topMargin = resources.getDimension(R.dimen._5sdp).toInt()
        // The "+5" is a fixed literal; nothing in this class updates it.
        countTextView.text = "+5"
        countTextView.setFillColors("#9B9FB3", true)
        // Border and label share one hex value, which differs from the fill colour.
        countTextView.setBorderColor("#ffffff", true)
        countTextView.setLabelColor("#ffffff", true)
        countTextView.layoutParams = params3

        mBinding.countTextContainer.addView(countTextView)


        // Radio button
        val params4 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Radio button built the same way as the checkbox above, using the radio drawable and the
        // radio-specific setters in the same order.
        val hdsCustomRadioButton =
            HDSCustomRadioButton(this, null)
        val radioButtonDrawable = androidx.core.content.ContextCompat.getDrawable(
            applicationContext,
            R.drawable.hds_medium_radio_btn_drawable
        )
        hdsCustomRadioButton.setRadioButtonDrawable(radioButtonDrawable)
        hdsCustomRadioButton.setRadioButtonCheckedUnCheckedColor(
            "#FF0000",
            "#0000FF",
            true
        )
        hdsCustomRadioButton.setRadioButtonTextColor("#FF0000", "#0000FF", true)
        hdsCustomRadioButton.setRadioButtonType(1)
        hdsCustomRadioButton.text = "From <a href='https://www.google.co.in'>class</a>"
        hdsCustomRadioButton.setRadioButtonIsEnable(true)
        hdsCustomRadioButton.setEnableAutoLink(true)
        // As with the checkbox, setPadding replaces all four paddings, leaving only a 6sdp left
        // inset.
        hdsCustomRadioButton.setPadding(resources.getDimension(R.dimen._6sdp).toInt(), 0, 0, 0)
        hdsCustomRadioButton.setRadioButtonTextLinkColor("#00FF00", true)

        hdsCustomRadioButton.layoutParams = params4

        // radioButtonContainer is the binding's radioGroup; the code-built radio button is added
        // to it as one more child.
        mBinding.radioButtonContainer.addView(hdsCustomRadioButton)


// Continuous Slider
        val params5 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val hdsThemeSlider = HDSCustomThemeSlider(this, null)
        // Used as a 5sdp margin on all four sides of params5, which both sliders share.
        val paddingFrame = resources.getDimension(R.dimen._5sdp).toInt()
        params5.setMargins(paddingFrame, paddingFrame, paddingFrame, paddingFrame)
        // Bounds are set max first, then min. Both sliders use this order and the same 0 to 100
        // range.
        hdsThemeSlider.setMaxValue(100f)
        hdsThemeSlider.setMinValue(0f)
        // Thumb and track share one hex colour, and the tick setter takes two colours plus the
        // flag.
        hdsThemeSlider.setSliderThumbColor("#E4875D", true)
        hdsThemeSlider.setSliderTrackColor("#E4875D", true)
        hdsThemeSlider.setSliderTickColor("#FFFFFF", "#E4875D", true)
        // Thumb radius and track height are converted to whole pixels before being passed.
        hdsThemeSlider.setSliderThumbRadius(resources.getDimension(R.dimen._8sdp).toInt())
        hdsThemeSlider.setSliderTrackHeight(resources.getDimension(R.dimen._4sdp).toInt())
        // With min 0, max 100 and step 20, a stepped slider has six stops: 0, 20, 40, 60, 80 and
        // 100. The range slider below sets no step size.
        hdsThemeSlider.setSliderStepSize(20f);
        hdsThemeSlider.layoutParams = params5

        mBinding.sliderContainer.addView(hdsThemeSlider)

// Range Slider
        val rangeSlider = HDSCustomThemeRangeSlider(this, null)
        rangeSlider.setMaxValue(100f)
        rangeSlider.setMinValue(0f)
        rangeSlider.setSliderThumbColor("#E4875D", true)
        rangeSlider.setSliderTrackColor("#E4875D", true)
        rangeSlider.setSliderTickColor("#FFFFFF", "#E4875D", true)
        rangeSlider.setSliderThumbRadius(resources.getDimension(R.dimen._8sdp).toInt())
        rangeSlider.setSliderTrackHeight(resources.getDimension(R.dimen._4sdp).toInt())
        rangeSlider.setSliderInitialValues(10f, 20f)
        rangeSlider.setSliderEnable(false)
        rangeSlider.layoutParams = params5

        mBinding.sliderContainer.addView(rangeSlider)

        // Switch
        val params6 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Plain switch, coloured by a pair of track colours and a pair of thumb colours, with only
        // a 5sdp start margin from params6.
        val hdsCustomThemeSwitch =
            HDSCustomThemeSwitch(this, null)
        params6.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeSwitch.setTrackColor("#E4875D", "#9B9FB3", true)
        hdsCustomThemeSwitch.setThumbColor("#E4875D", "#FFFFFF", true)
        hdsCustomThemeSwitch.layoutParams = params6

        mBinding.switchContainer.addView(hdsCustomThemeSwitch)


        val params7 = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The labelled switch's text and textSize assignments go through the private extension
        // properties at the end of the file. text calls setText, and textSize calls setTextSize
        // with 14f.
        val hdsCustomThemeSwitchWithLabel =
            HDSCustomThemeSwitchWithLabel(this, null)
        params7.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        hdsCustomThemeSwitchWithLabel.setTrackColor("#E4875D", "#9B9FB3", true)
        hdsCustomThemeSwitchWithLabel.setThumbColor("#E4875D", "#FFFFFF", true)
        hdsCustomThemeSwitchWithLabel.text = "Switch Label"
        // The middle argument 0 matches the three-argument colour setters used on the buttons and
        // badges.
        hdsCustomThemeSwitchWithLabel.setTextColor("#5F6585", 0, true)
        hdsCustomThemeSwitchWithLabel.textSize = 14f
        hdsCustomThemeSwitchWithLabel.layoutParams = params7

        mBinding.switchContainer.addView(hdsCustomThemeSwitchWithLabel)

        // Each listener is built with this activity, which offers the binding through getBinding,
        // and an integer. The same integer appears with several listener classes; for example, 4
        // goes to three different classes here.
        mBinding.btnAction5.setOnClickListener(ControlsCheckClickListener(this, 5))
        mBinding.btnAction6.setOnClickListener(ControlsCheckViewListener(this, 4))
        mBinding.btnAction2.setOnClickListener(ControlsCheckActionListener(this, 4))
        mBinding.btnAction3.setOnClickListener(ControlsCheckToggleListener(this, 4))
        mBinding.btnAction4.setOnClickListener(ActionClickListener(this, 5))
        mBinding.btnAction1.setOnClickListener(ControlsClickListener(this, 5))

        // Both counters start with "0/100" at size 10f, and the small field and the text area each
        // get a watcher attached below. The large field's "Done" suffix gets no watcher in this
        // class.
        mBinding.suffixTextFieldSmall.setSuffix(
            "0/100",
            10f
        )

        mBinding.suffixCounterTextField.setSuffix(
            "0/100",
            10f
        )

        mBinding.suffixTextFieldLarge.setSuffix(
            "Done",
            10f
        )

        // The watchers are attached after the suffixes are set, so the "0/100" shown at start
        // comes from setSuffix, not from a watcher.
        mBinding.suffixTextFieldSmall.addTextChangedListener(SmallSuffixWatcher(this));

        mBinding.suffixCounterTextField.addTextChangedListener(CharCountWatcher(this));

        // dropDownField is the binding's prefixTextField; this listener receives only this
        // activity.
        mBinding.dropDownField.setDropDownClickListener(ControlsCheckListener(this))


        // These two preview buttons are looked up by id rather than through the binding.
        // findViewById gives null for an id not in the layout, and the chained setOnClickListener
        // then throws.
        findViewById<HDSCustomThemeButton>(R.id.btnDialogPreview).setOnClickListener(
            ControlsClickListener(this, 0))
        findViewById<HDSCustomThemeButton>(R.id.btnBottomSheetPreview).setOnClickListener(
            ControlsCheckClickListener(this, 0))

        // params8 is shared by all five badges below, so each gets the same 5sdp start margin.
        val params8 = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params8.marginStart = resources.getDimension(R.dimen._5sdp).toInt()
        // A badge without text. Its type comes from the instance's own noTextType, and its
        // background and border are set as a pair.
        val hdsCustomBadgeRed = HDSCustomBadge(this, null)

        hdsCustomBadgeRed.setBadgeType(hdsCustomBadgeRed.noTextType)
        hdsCustomBadgeRed.setBackgroundAndBorderColor(
            "#E4875D",
            "#FFFFFF",
            true
        )

        hdsCustomBadgeRed.layoutParams = params8

        mBinding.badgeContainer.addView(hdsCustomBadgeRed)


        val hdsCustomBadge = HDSCustomBadge(this, null)

        // Count badge: the text "90" is set before the type is applied.
        hdsCustomBadge.text = "90"

        hdsCustomBadge.setBadgeType(hdsCustomBadgeRed.countType)
        hdsCustomBadge.setBackgroundAndBorderColor(
            "#E4875D",
            "#FFFFFF",
            true
        )
        hdsCustomBadge.setFontColor("#FFFFFF", 0, true)

        hdsCustomBadge.layoutParams = params8

        mBinding.badgeContainer.addView(hdsCustomBadge)


        // The icon badge takes its number through setBadgeCount("15") rather than through text,
        // unlike the plain count badge.
        val hdsCustomBadgeWithIcon = HDSCustomBadgeWithIcon(this, null)

        hdsCustomBadgeWithIcon.setBadgeType(hdsCustomBadgeWithIcon.countType)
        hdsCustomBadgeWithIcon.setBadgeCount("15")

        hdsCustomBadgeWithIcon.setBackgroundAndBorderColor(
            "#E4875D",
            "#FFFFFF",
            true
        )

        hdsCustomBadge.setFontColor("#FFFFFF", 0, true)

        hdsCustomBadgeWithIcon.layoutParams = params8

        mBinding.badgeContainer.addView(hdsCustomBadgeWithIcon)


        // Text badge: its type is the instance's textType, its text is "A try", and it gets the
        // same font colour as the count badge.
        val hdsCustomBadgeGreen = HDSCustomBadge(this, null)

        hdsCustomBadgeGreen.text = "A try"

        hdsCustomBadgeGreen.setBadgeType(hdsCustomBadgeGreen.textType)

        hdsCustomBadgeGreen.setBackgroundAndBorderColor(
            "#E4875D",
            "#FFFFFF",
            true
        )
        hdsCustomBadgeGreen.setFontColor("#FFFFFF", 0, true)

        hdsCustomBadgeGreen.layoutParams = params8

        mBinding.badgeContainer.addView(hdsCustomBadgeGreen)

        // Background and border receive the same hex colour, so the border shows no contrast on
        // this badge.
        val hdsCustomBadgeWithIconGreen = HDSCustomBadgeWithIcon(this, null)

        hdsCustomBadgeWithIconGreen.setBadgeType(hdsCustomBadgeWithIconGreen.noTextType)

        hdsCustomBadgeWithIconGreen.setBackgroundAndBorderColor(
            "#E4875D",
            "#E4875D",
            true
        )

        hdsCustomBadgeWithIconGreen.layoutParams = params8

        mBinding.badgeContainer.addView(hdsCustomBadgeWithIconGreen)

        // MATCH_PARENT width lets the info view span its container, minus a 16sdp margin on each
        // side.
        val params9 = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val hdsCustomThemeInfoView =
            HDSCustomInfoView(this)
        // Truncated to whole pixels once and used for all four margins.
        val paddingInfoView = resources.getDimension(R.dimen._16sdp).toInt()
        params9.setMargins(paddingInfoView, paddingInfoView, paddingInfoView, paddingInfoView)
        // Two colours plus the flag. The text "By Code" is set after the colours.
        hdsCustomThemeInfoView.setInfoBackgroundColor("#FDF4F2","#FD00F2",true)
        hdsCustomThemeInfoView.text = "By Code"
        // The icon is passed as the resource id R.drawable.ic_vector with a separate tint string,
        // not as a loaded Drawable as the buttons use.
        hdsCustomThemeInfoView.setLeftDrawableIconAndColor(
            R.drawable.ic_vector,
            "#F24822",
            true
        )

        hdsCustomThemeInfoView.layoutParams = params9

        mBinding.infoViewContainer.addView(hdsCustomThemeInfoView)


        // Four tab layouts from the layout are styled alike, with a 4sdp indicator height and the
        // same indicator colour. Only hdsTabLayout2 gets a selection listener and a renamed first
        // tab, and hdsTabLayout3 sets no icon colours and uses its own text and background
        // colours.
        val hdsCustomTabLayout = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout)

        // setTabIndicatorHeight takes the Float pixel value directly, so no truncation happens
        // here.
        hdsCustomTabLayout.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        hdsCustomTabLayout.setTabIndicatorColor("#FF0000", true)
        hdsCustomTabLayout.setTextColors("#0000FF","#E5E3E3",true)
        hdsCustomTabLayout.setIconColors("#FF0000","#E5E3E3",true)
        hdsCustomTabLayout.setBackGroundColor("#E500FF",true)


        val hdsCustomTabLayout1 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout1)

        hdsCustomTabLayout1.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        hdsCustomTabLayout1.setTabIndicatorColor("#FF0000", true)
        hdsCustomTabLayout1.setTextColors("#0000FF","#E5E3E3",true)
        hdsCustomTabLayout1.setIconColors("#0000FF","#E5E3E3",true)
        hdsCustomTabLayout1.setBackGroundColor("#E500FF",true)

        val hdsCustomTabLayout2 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout2)

        hdsCustomTabLayout2.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        hdsCustomTabLayout2.setTabIndicatorColor("#FF0000", true)
        hdsCustomTabLayout2.setTextColors("#0000FF","#E5E3E3",true)
        hdsCustomTabLayout2.setIconColors("#0000FF","#E5E3E3",true)
        hdsCustomTabLayout2.setBackGroundColor("#E500FF",true)

        // hdsTabLayout2 is the only tab layout that gets a TabSelectionLogger; the other three get
        // no tab listener in this class.
        hdsCustomTabLayout2.addOnTabSelectedListener(
            TabSelectionLogger()
        )

        // getTabAt returns null when there is no tab at index 0, and the ?. then skips the rename.
        hdsCustomTabLayout2.getTabAt(0)?.setText("tab 1")




        // hdsTabLayout3 sets only the indicator, text and background, so its icons keep whatever
        // colours the component starts with.
        val hdsCustomTabLayout3 = findViewById<HDSCustomTabLayout>(R.id.hdsTabLayout3)

        hdsCustomTabLayout3.setTabIndicatorHeight(resources.getDimension(R.dimen._4sdp))
        hdsCustomTabLayout3.setTabIndicatorColor("#FF0000", true)
        hdsCustomTabLayout3.setTextColors("#E4875D","#9B9FB3",true)
        hdsCustomTabLayout3.setBackGroundColor("#F7F7FC",true)

        // The three default chips and three thumbnail chips from the layout each get one click
        // listener.
        mBinding.btnChipAction1.setOnClickListener(ControlsCheckClickListener(this, 6))

        mBinding.btnChipAction2.setOnClickListener(ControlsCheckToggleListener(this, 6))
        mBinding.btnChipAction3.setOnClickListener(ActionClickListener(this, 7))

        mBinding.btnChipOption1.setOnClickListener(
            ControlsClickListener(this, 7)
        )

        mBinding.btnChipOption3.setOnClickListener(
            ControlsCheckClickListener(this, 8)
        )

        mBinding.btnChipOption2.setOnClickListener(
            ControlsCheckViewListener(this, 7)
        )

        // A removable chip has two targets: taps on the close icon go to
        // setOnCloseIconClickListener and taps on the chip body go to setOnClickListener. Each
        // removable chip here gets two different listeners.
        mBinding.removableChip3.setOnCloseIconClickListener(ControlsCheckActionListener(this, 7))
        mBinding.removableChip3.setOnClickListener(ControlsCheckToggleListener(this, 7))

        mBinding.removableChip1.setOnCloseIconClickListener(
            ActionClickListener(this, 8)
        )
        mBinding.removableChip1.setOnClickListener(
            ControlsClickListener(this, 8)
        )

        mBinding.removableChip2.setOnCloseIconClickListener(
            ControlsCheckViewListener(this, 5)
        )
        mBinding.removableChip2.setOnClickListener(
            ControlsCheckActionListener(this, 5)
        )

        // removableChip4 to removableChip6 are the binding's removableThumbnailChip1 to
        // removableThumbnailChip3, reached through the extensions at the end. removableChip1 to
        // removableChip3 are binding fields used directly.
        mBinding.removableChip4.setOnCloseIconClickListener(
            ControlsCheckToggleListener(this, 5)
        )
        mBinding.removableChip4.setOnClickListener(
            ActionClickListener(this, 6)
        )

        mBinding.removableChip6.setOnCloseIconClickListener(
            ControlsClickListener(this, 6)
        )
        mBinding.removableChip6.setOnClickListener(
            ControlsCheckClickListener(this, 7)
        )

        mBinding.removableChip5.setOnCloseIconClickListener(
            ControlsCheckViewListener(this, 6)
        )
        mBinding.removableChip5.setOnClickListener(
            ControlsCheckActionListener(this, 6)
        )


        // Built in code with four colour strings, all read from R.string.ACCENT_COLOR through
        // resources.getString, then 0 and two false flags. Its text "Featured" is set before
        // setUp.
        val hdsDefaultChip = HDSDefaultChip(this)

        hdsDefaultChip.text = "Featured"

        hdsDefaultChip.setUp(
            resources.getString(R.string.ACCENT_COLOR), resources.getString(R.string.ACCENT_COLOR),
            resources.getString(R.string.ACCENT_COLOR), resources.getString(R.string.ACCENT_COLOR),
            0, false, false
        )

        // defaultChipContainer is the binding's linearLayout2.
        mBinding.defaultChipContainer.addView(hdsDefaultChip)


        mBinding.btnThemeDialog.setOnClickListener(ControlsCheckViewListener(this, 3))

        // ConstantClickListener takes only DEFAULT_INDEX, which is 0, and no activity, unlike the
        // Controls listeners around it.
        findViewById<HDSCustomThemeButton>(R.id.btnDatePickerPreview).setOnClickListener(
            ConstantClickListener(DEFAULT_INDEX))

        // The time picker button's listener gets this activity together with the same
        // DEFAULT_INDEX.
        findViewById<HDSCustomThemeButton>(R.id.btnCustomTimePickerPreview).setOnClickListener(
            ControlsCheckActionListener(this, DEFAULT_INDEX))

        // Accordion content

        val hdsRemovableChip = HDSRemovableChip(this)
        hdsRemovableChip.text = "Title"

        // Two body texts with identical copy: text1 goes straight into the screen's accordion, and
        // text2 goes into a nested accordion.
        val text1 = HDSBodyTextView(this)

        val text2 = HDSBodyTextView(this)

        text1.text =
            "The Torritra voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help."

        text2.text =
            "The Torritra voice and tone are a direct reflection of our brand attributes\u2014they\u2019re how the unique qualities of our brand come to life in spoken and written forms. Our voice should sound like an ally to our client; a calm, cool, and collected expert who\u2019s here to help."


        // A second HDSAccordian built in code holds text2 and is itself added into the outer
        // accordion, giving one accordion inside another.
        val hdsAccordian = HDSAccordian(this)
        // getContainer is the private extension that returns container. The ?. here and below
        // skips the addView if it is null.
        hdsAccordian.getContainer()?.addView(text2)

        // The outer accordion's child order follows these calls: the removable chip, then text1,
        // then the nested accordion.
        mBinding.accordion.getContainer()?.addView(hdsRemovableChip)
        mBinding.accordion.getContainer()?.addView(text1)
        mBinding.accordion.getContainer()?.addView(hdsAccordian)


        // Shared state for the selection click handlers
        val selectedBg = Ref.IntRef()

        // selectedBg starts at 0 and backgroundView at null, the Ref defaults. The same two holder
        // objects go to every selection listener, so a value written through one holder is what
        // the others read on their next click.
        val backgroundView = Ref.ObjectRef<Any?>()
        // Four selection listeners get an integer, this activity and both holders; ClickDispatcher
        // and ClickHandler below get only selectedBg.
        mBinding.btnSelection1.setOnClickListener(ClickRouter(2, this, backgroundView, selectedBg))
        mBinding.btnSelection5.setOnClickListener(ActionClickListener2(0,this,backgroundView,selectedBg))
        // Fully qualified because app.ui.adapter2.ActionClickListener is a different class from
        // the imported app.listeners2.ActionClickListener, which has the same simple name.
        mBinding.btnSelection6.setOnClickListener(app.ui.adapter2.ActionClickListener(1,this, backgroundView, selectedBg))

        mBinding.btnSelection7.setOnClickListener(MultiClickListener( 4,this,backgroundView, selectedBg))

        // These two take an integer and selectedBg but no activity and no view holder.
        mBinding.btnSelection3.setOnClickListener(ClickDispatcher(9, selectedBg))
        mBinding.btnSelection2.setOnClickListener(ClickHandler(5, selectedBg))
        // Tapping btnSelection4 stores 2 in selectedBg.element. For example, after that tap, a
        // handler reading selectedBg sees 2 until another write replaces it.
        mBinding.btnSelection4.setOnClickListener { selectedBg.element = 2 }

        // Each of the 22 preview headers gets one listener built with this activity and a number
        // from 0 to 4. Each of the six listener classes used here appears with at least three
        // different numbers.
        mBinding.previewItem12.setOnClickListener(ControlsCheckToggleListener(this,0))
        mBinding.previewItem10.setOnClickListener(ControlsCheckActionListener(this,2))
        mBinding.previewItem4.setOnClickListener(ControlsClickListener(this,3))
        mBinding.previewItem5.setOnClickListener(ControlsCheckClickListener(this,3))
        mBinding.previewItem2.setOnClickListener(ControlsCheckViewListener(this,2))
        mBinding.previewItem14.setOnClickListener(ControlsCheckActionListener(this,3))
        mBinding.previewItem17.setOnClickListener(ControlsCheckToggleListener(this,3))
        mBinding.previewItem19.setOnClickListener(ActionClickListener(this,3))

        mBinding.previewItem13.setOnClickListener(ControlsClickListener(this,4))
        mBinding.previewItem6.setOnClickListener(ControlsCheckClickListener(this,4))

        mBinding.previewItem9.setOnClickListener(ActionClickListener(this,0))
        mBinding.previewItem8.setOnClickListener(ControlsClickListener(this,1))
        mBinding.previewItem3.setOnClickListener(ControlsCheckClickListener(this,1))
        mBinding.previewItem11.setOnClickListener(ControlsCheckViewListener(this,0))

        mBinding.previewItem20.setOnClickListener(ControlsCheckActionListener(this,1))
        mBinding.previewItem7.setOnClickListener(ControlsCheckToggleListener(this,1))
        mBinding.previewItem21.setOnClickListener(ActionClickListener(this,1))

        mBinding.previewItem1.setOnClickListener(ControlsClickListener(this,2))
        mBinding.previewItem15.setOnClickListener(ControlsCheckClickListener(this,2))
        mBinding.previewItem22.setOnClickListener(ControlsCheckViewListener(this,1))

        mBinding.previewItem18.setOnClickListener(ControlsCheckToggleListener(this,2))
        mBinding.previewItem16.setOnClickListener(ActionClickListener(this,2))

        // A() is the private extension at the end of the file. It switches the progress indicator
        // to indeterminate and shows it, so the loading bar runs from the moment the screen is
        // built.
        mBinding.loadingView.A()

        // btnPreview is the binding's actionButton5.
        mBinding.btnPreview.setOnClickListener(ActionClickListener(this,4))

        // Text field built in code: enabled, focusable in touch mode, plain text input, type 1 and
        // a hint. Its two text colours are read as strings from resources, and it is placed inside
        // the input layout below.
        val hdsStandardTextField = HDSStandardTextField(this)
        hdsStandardTextField.isEnabled = true
        hdsStandardTextField.isFocusableInTouchMode = true
        hdsStandardTextField.setFontColor(resources.getString(R.string.PRIMARY_FONT_COLOR), resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45))
        hdsStandardTextField.setInputType(InputType.TYPE_CLASS_TEXT)
        hdsStandardTextField.setTextFieldType(1)

        hdsStandardTextField.setTextCursorDrawable(null)
        // The gravity flags combine with a bitwise or, so the text sits at the start edge and is
        // centred vertically.
        hdsStandardTextField.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        hdsStandardTextField.hint = "Hint text"

        // The wrapping input layout keeps hint and hint animation on and turns error and helper
        // text off, while still setting a helper text colour.
        val hdsStandardTextInputLayout = HDSStandardTextInputLayout(this)
        hdsStandardTextInputLayout.isEnabled = true
        hdsStandardTextInputLayout.gravity = Gravity.CENTER
        // BOX_BACKGROUND_OUTLINE selects the outlined box mode of the Material TextInputLayout.
        hdsStandardTextInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE)
        hdsStandardTextInputLayout.isErrorEnabled = false
        hdsStandardTextInputLayout.isHelperTextEnabled = false
        hdsStandardTextInputLayout.isHintAnimationEnabled = true
        hdsStandardTextInputLayout.isHintEnabled = true
        hdsStandardTextInputLayout.setHelperTextColor(resources.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))

        // Only the input layout is added to textFieldContainer, so the text field reaches the
        // screen through this parent-child link.
        hdsStandardTextInputLayout.addView(hdsStandardTextField)

        // MATCH_PARENT width with a 5sdp start margin, so the layout fills textFieldContainer, the
        // binding's linearLayout3, minus that margin.
        val params11 = LinearLayoutCompat.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        params11.marginStart = resources.getDimension(R.dimen._5sdp).toInt()

        hdsStandardTextInputLayout.layoutParams = params11

        mBinding.textFieldContainer.addView(hdsStandardTextInputLayout)

    }


    // Each helper call paints the given view and hands back the binding for the next one
    fun setupThemeColors() {
        // Starts a chain over 23 swatch views. Each applyBackgroundAndBinding call receives two
        // p_2.b results for one R.string key, then 0, R.dimen._6sdp as a Float, 0, a view and this
        // activity. Its result is cast to FormLayoutBinding, and the next swatch view is read from
        // that result and passed to the following call. A result that is not a FormLayoutBinding
        // makes the cast throw ClassCastException.
        val likeErrorText = mBinding.likeErrorText
        val themeColorHelper = HDSThemeColorHelper
        // First link: likeErrorText goes in with MAIN_BACKGROUND_COLOR. btnPrimarySelected is read
        // from this result and goes in with PRIMARY_COLOR in the next call.
        val btnPrimarySelected = (applyBackgroundAndBinding(
            p_2.b(this, R.string.MAIN_BACKGROUND_COLOR,
                "resources.getString(R.st\u2026ng.MAIN_BACKGROUND_COLOR)", themeColorHelper, this),
            p_2.b(this, R.string.MAIN_BACKGROUND_COLOR,
                "resources.getString(R.st\u2026ng.MAIN_BACKGROUND_COLOR)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, likeErrorText, this) as FormLayoutBinding).btnPrimarySelected
        // Second link: btnPrimarySelected goes in with PRIMARY_COLOR, and btnPrimaryDisabled is
        // read from this result for the ACCENT_COLOR call.
        val btnPrimaryDisabled = (applyBackgroundAndBinding(
            p_2.b(this, R.string.PRIMARY_COLOR,
                "resources.getString(R.string.PRIMARY_COLOR)", themeColorHelper, this),
            p_2.b(this, R.string.PRIMARY_COLOR,
                "resources.getString(R.string.PRIMARY_COLOR)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, btnPrimarySelected, this) as FormLayoutBinding).btnPrimaryDisabled
        val btnDisabled = (applyBackgroundAndBinding(
            p_2.b(this, R.string.ACCENT_COLOR,
                "resources.getString(R.string.ACCENT_COLOR)", themeColorHelper, this),
            p_2.b(this, R.string.ACCENT_COLOR,
                "resources.getString(R.string.ACCENT_COLOR)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, btnPrimaryDisabled, this) as FormLayoutBinding).btnDisabled
        // Every link repeats the same argument shape, and only the R.string key and the view
        // change. Adding a swatch means inserting one call that takes the previous view and hands
        // the field it reads to the next call.
        val btnSecondarySelected = (applyBackgroundAndBinding(
            p_2.b(this, R.string.ACCENT_COLOR_PRESSED_60,
                "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_60)", themeColorHelper, this),
            p_2.b(this, R.string.ACCENT_COLOR_PRESSED_60,
                "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_60)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, btnDisabled, this) as FormLayoutBinding).btnSecondarySelected
        val fontEnabled = (applyBackgroundAndBinding(
            p_2.b(this, R.string.ACCENT_COLOR_PRESSED_10,
                "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_10)", themeColorHelper, this),
            p_2.b(this, R.string.ACCENT_COLOR_PRESSED_10,
                "resources.getString(R.st\u2026.ACCENT_COLOR_PRESSED_10)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, btnSecondarySelected, this) as FormLayoutBinding).fontEnabled


        // The font keys follow: PRIMARY_FONT_COLOR goes in with fontEnabled here,
        // SECONDARY_FONT_COLOR_BODY_20 with fontBody next, and SECONDARY_FONT_COLOR_CAPTION_25
        // with helperOption after that.
        val fontBody = (applyBackgroundAndBinding(
            p_2.b(this, R.string.PRIMARY_FONT_COLOR,
                "resources.getString(R.string.PRIMARY_FONT_COLOR)", themeColorHelper, this),
            p_2.b(this, R.string.PRIMARY_FONT_COLOR,
                "resources.getString(R.string.PRIMARY_FONT_COLOR)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, fontEnabled, this) as FormLayoutBinding).fontBody
        val helperOption = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_BODY_20,
                "resources.getString(R.st\u2026NDARY_FONT_COLOR_BODY_20)", themeColorHelper, this),
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_BODY_20,
                "resources.getString(R.st\u2026NDARY_FONT_COLOR_BODY_20)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, fontBody, this) as FormLayoutBinding).helperOption
        val tvEnabled = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_CAPTION_25,
                "resources.getString(R.st\u2026RY_FONT_COLOR_CAPTION_25)", themeColorHelper, this),
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_CAPTION_25,
                "resources.getString(R.st\u2026RY_FONT_COLOR_CAPTION_25)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, helperOption, this) as FormLayoutBinding).tvEnabled
        val tiFontColor = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_GHOST_45,
                "resources.getString(R.st\u2026DARY_FONT_COLOR_GHOST_45)", themeColorHelper, this),
            p_2.b(this, R.string.SECONDARY_FONT_COLOR_GHOST_45,
                "resources.getString(R.st\u2026DARY_FONT_COLOR_GHOST_45)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, tvEnabled, this) as FormLayoutBinding).tiFontColor

        // TERTIARY_FONT_COLOR goes in with tiFontColor. From the next call on, each state swatch
        // is passed with its matching key, for example stateDisable with STATE_DISABLE_50 and
        // stateStroke with STATE_STROKE_80.
        val stateDisable = (applyBackgroundAndBinding(
            p_2.b(this, R.string.TERTIARY_FONT_COLOR,
                "resources.getString(R.string.TERTIARY_FONT_COLOR)", themeColorHelper, this),
            p_2.b(this, R.string.TERTIARY_FONT_COLOR,
                "resources.getString(R.string.TERTIARY_FONT_COLOR)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, tiFontColor, this) as FormLayoutBinding).stateDisable

        val stateStroke = (applyBackgroundAndBinding(
            p_2.b(this, R.string.STATE_DISABLE_50,
                "resources.getString(R.string.STATE_DISABLE_50)", themeColorHelper, this),
            p_2.b(this, R.string.STATE_DISABLE_50,
                "resources.getString(R.string.STATE_DISABLE_50)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, stateDisable, this) as FormLayoutBinding).stateStroke
        val stateHover90 = (applyBackgroundAndBinding(
            p_2.b(this, R.string.STATE_STROKE_80,
                "resources.getString(R.string.STATE_STROKE_80)", themeColorHelper, this),
            p_2.b(this, R.string.STATE_STROKE_80,
                "resources.getString(R.string.STATE_STROKE_80)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, stateStroke, this) as FormLayoutBinding).stateHover90
        val stateHover95 = (applyBackgroundAndBinding(
            p_2.b(this, R.string.STATE_HOVER_90,
                "resources.getString(R.string.STATE_HOVER_90)", themeColorHelper, this),
            p_2.b(this, R.string.STATE_HOVER_90,
                "resources.getString(R.string.STATE_HOVER_90)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, stateHover90, this) as FormLayoutBinding).stateHover95
        // STATE_HOVER_95 goes in with stateHover95, and semanticsPositiveGreen is read from the
        // result for the first semantic key.
        val semanticsPositiveGreen = (applyBackgroundAndBinding(
            p_2.b(this, R.string.STATE_HOVER_95,
                "resources.getString(R.string.STATE_HOVER_95)", themeColorHelper, this),
            p_2.b(this, R.string.STATE_HOVER_95,
                "resources.getString(R.string.STATE_HOVER_95)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, stateHover95, this) as FormLayoutBinding).semanticsPositiveGreen

        // Each semantic swatch is passed with its matching key: semanticsPositiveGreen with
        // SEMANTIC_POSITIVE_GREEN here, then semanticsErrorRed with SEMANTIC_ERROR_RED in the next
        // call.
        val semanticsErrorRed = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_POSITIVE_GREEN,
                "resources.getString(R.st\u2026.SEMANTIC_POSITIVE_GREEN)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_POSITIVE_GREEN,
                "resources.getString(R.st\u2026.SEMANTIC_POSITIVE_GREEN)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsPositiveGreen, this) as FormLayoutBinding).semanticsErrorRed
        val semanticsWarningYellow = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_ERROR_RED,
                "resources.getString(R.string.SEMANTIC_ERROR_RED)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_ERROR_RED,
                "resources.getString(R.string.SEMANTIC_ERROR_RED)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsErrorRed, this) as FormLayoutBinding).semanticsWarningYellow
        val semanticsInfoBlue = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_WARNING_YELLOW,
                "resources.getString(R.st\u2026.SEMANTIC_WARNING_YELLOW)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_WARNING_YELLOW,
                "resources.getString(R.st\u2026.SEMANTIC_WARNING_YELLOW)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsWarningYellow, this) as FormLayoutBinding).semanticsInfoBlue
        val semanticsToast = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_INFO_BLUE,
                "resources.getString(R.string.SEMANTIC_INFO_BLUE)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_INFO_BLUE,
                "resources.getString(R.string.SEMANTIC_INFO_BLUE)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsInfoBlue, this) as FormLayoutBinding).semanticsToast
        // semanticsToast goes in with SEMANTIC_TOAST, and its result gives semanticsPositiveGreen5
        // for the first of the _5 keys.
        val semanticsPositiveGreen5 = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_TOAST,
                "resources.getString(R.string.SEMANTIC_TOAST)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_TOAST,
                "resources.getString(R.string.SEMANTIC_TOAST)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsToast, this) as FormLayoutBinding).semanticsPositiveGreen5

        val semanticsErrorRed5 = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_POSITIVE_GREEN_5,
                "resources.getString(R.st\u2026EMANTIC_POSITIVE_GREEN_5)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_POSITIVE_GREEN_5,
                "resources.getString(R.st\u2026EMANTIC_POSITIVE_GREEN_5)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsPositiveGreen5, this) as FormLayoutBinding).semanticsErrorRed5
        // The last chained call passes semanticsWarningYellow5 with SEMANTIC_WARNING_YELLOW_5. The
        // statement after it reads semanticsInfoBlue5 from that result and sets its background
        // directly from HelperFunctionality.createGradientDrawable, using SEMANTIC_INFO_BLUE_5 and
        // the same remaining arguments. So 22 keys go through the helper and the 23rd goes through
        // a direct background assignment.
        val semanticsWarningYellow5 = (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_ERROR_RED_5,
                "resources.getString(R.string.SEMANTIC_ERROR_RED_5)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_ERROR_RED_5,
                "resources.getString(R.string.SEMANTIC_ERROR_RED_5)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsErrorRed5, this) as FormLayoutBinding).semanticsWarningYellow5
        (applyBackgroundAndBinding(
            p_2.b(this, R.string.SEMANTIC_WARNING_YELLOW_5,
                "resources.getString(R.st\u2026EMANTIC_WARNING_YELLOW_5)", themeColorHelper, this),
            p_2.b(this, R.string.SEMANTIC_WARNING_YELLOW_5,
                "resources.getString(R.st\u2026EMANTIC_WARNING_YELLOW_5)", themeColorHelper, this), 0,
            resources.getDimension(R.dimen._6sdp), 0, semanticsWarningYellow5, this) as FormLayoutBinding).semanticsInfoBlue5
            .background = HelperFunctionality.createGradientDrawable(
                p_2.b(this, R.string.SEMANTIC_INFO_BLUE_5,
                    "resources.getString(R.string.SEMANTIC_INFO_BLUE_5)", themeColorHelper, this),
                p_2.b(this, R.string.SEMANTIC_INFO_BLUE_5,
                    "resources.getString(R.string.SEMANTIC_INFO_BLUE_5)", themeColorHelper, this), 0,
                resources.getDimension(R.dimen._6sdp), 0
            )
    }
    /**
     * DEFAULT_INDEX is a compile-time constant, so its value 0 is inlined at both picker-button
     * listeners.
     */
    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

/*
 * The form binding's views under the names this screen reads. The binding keeps one field per view
 * that code reads, numbered in the order of their layout ids; each name below is the field of the
 * same view (the section a listener of the same action toggles, the same chip or button).
 */
val FormLayoutBinding.btnAction1 get() = themeButton1
/**
 * Each getter here returns the binding field on every access and stores nothing. btnAction1 to
 * btnAction6 follow themeButton1 to themeButton6 in order.
 */
val FormLayoutBinding.btnAction2 get() = themeButton2
val FormLayoutBinding.btnAction3 get() = themeButton3
val FormLayoutBinding.btnAction4 get() = themeButton4
val FormLayoutBinding.btnAction5 get() = themeButton5
val FormLayoutBinding.btnAction6 get() = themeButton6
/**
 * btnThemeDialog continues the same series as themeButton7.
 */
val FormLayoutBinding.btnThemeDialog get() = themeButton7
/**
 * btnPreview is actionButton5. actionButton1 to actionButton4 serve as btnSelection1,
 * btnSelection5, btnSelection6 and btnSelection7.
 */
val FormLayoutBinding.btnPreview get() = actionButton5
// The tooltip's placement buttons (above, below, left of, right of) and its three alignment options
val FormLayoutBinding.btnSelection1 get() = actionButton1
/**
 * The three radio options are btnSelection2 to btnSelection4, the buttons in onCreate whose
 * handlers take only selectedBg or are the lambda.
 */
val FormLayoutBinding.btnSelection2 get() = radioOption1
val FormLayoutBinding.btnSelection3 get() = radioOption2
val FormLayoutBinding.btnSelection4 get() = radioOption3
val FormLayoutBinding.btnSelection5 get() = actionButton2
val FormLayoutBinding.btnSelection6 get() = actionButton3
val FormLayoutBinding.btnSelection7 get() = actionButton4
/**
 * The chip names follow the binding's numbering: default chips one to three, then thumbnail chips
 * 1 to 3.
 */
val FormLayoutBinding.btnChipAction1 get() = defaultChipOne
val FormLayoutBinding.btnChipAction2 get() = defaultChipTwo
val FormLayoutBinding.btnChipAction3 get() = defaultChipThree
val FormLayoutBinding.btnChipOption1 get() = thumbnailChip1
val FormLayoutBinding.btnChipOption2 get() = thumbnailChip2
val FormLayoutBinding.btnChipOption3 get() = thumbnailChip3
/**
 * The removable thumbnail chips appear as removableChip4 to removableChip6. removableChip1 to
 * removableChip3 are the binding's own fields and need no alias.
 */
val FormLayoutBinding.removableChip4 get() = removableThumbnailChip1
val FormLayoutBinding.removableChip5 get() = removableThumbnailChip2
val FormLayoutBinding.removableChip6 get() = removableThumbnailChip3
/**
 * The small field maps to suffixTextField2 and the large field to suffixTextField1, so the
 * binding's numbering runs opposite to the small and large names.
 */
val FormLayoutBinding.suffixTextFieldSmall get() = suffixTextField2
val FormLayoutBinding.suffixTextFieldLarge get() = suffixTextField1
/**
 * The counter field is the binding's textAreaField, which gets the CharCountWatcher in onCreate.
 */
val FormLayoutBinding.suffixCounterTextField get() = textAreaField
val FormLayoutBinding.dropDownField get() = prefixTextField
/**
 * loadingView is linearProgress1. onCreate calls the private A() extension on it, which is
 * declared on HDSLinearProgress.
 */
val FormLayoutBinding.loadingView get() = linearProgress1
// Section containers that the code-built components go into
val FormLayoutBinding.buttonContainer get() = compactLayout12
/**
 * The plain avatar and the badge avatar go into compactLayout15 and compactLayout16, one container
 * each.
 */
val FormLayoutBinding.checkBoxContainer get() = compactLayout3
val FormLayoutBinding.avatarContainer get() = compactLayout15
val FormLayoutBinding.avatarBadgeContainer get() = compactLayout16
val FormLayoutBinding.countTextContainer get() = compactLayout1
/**
 * The radio container is the binding's radioGroup rather than one of the compact layouts.
 */
val FormLayoutBinding.radioButtonContainer get() = radioGroup
val FormLayoutBinding.sliderContainer get() = compactLayout8
val FormLayoutBinding.switchContainer get() = compactLayout9
val FormLayoutBinding.badgeContainer get() = compactLayout17
val FormLayoutBinding.infoViewContainer get() = compactLayout6
/**
 * The chip and text field containers are linearLayout2 and linearLayout3, not compact layouts.
 */
val FormLayoutBinding.defaultChipContainer get() = linearLayout2
val FormLayoutBinding.textFieldContainer get() = linearLayout3
// Section headers: previewItemN is the (N+1)th body text (the first is the tooltip anchor)
val FormLayoutBinding.previewItem1 get() = bodyText2
/**
 * previewItem1 to previewItem22 all receive click listeners in onCreate; the layout's first body
 * text has no alias here.
 */
val FormLayoutBinding.previewItem2 get() = bodyText3
val FormLayoutBinding.previewItem3 get() = bodyText4
val FormLayoutBinding.previewItem4 get() = bodyText5
val FormLayoutBinding.previewItem5 get() = bodyText6
val FormLayoutBinding.previewItem6 get() = bodyText7
val FormLayoutBinding.previewItem7 get() = bodyText8
val FormLayoutBinding.previewItem8 get() = bodyText9
val FormLayoutBinding.previewItem9 get() = bodyText10
val FormLayoutBinding.previewItem10 get() = bodyText11
val FormLayoutBinding.previewItem11 get() = bodyText12
val FormLayoutBinding.previewItem12 get() = bodyText13
val FormLayoutBinding.previewItem13 get() = bodyText14
val FormLayoutBinding.previewItem14 get() = bodyText15
val FormLayoutBinding.previewItem15 get() = bodyText16
val FormLayoutBinding.previewItem16 get() = bodyText17
val FormLayoutBinding.previewItem17 get() = bodyText18
val FormLayoutBinding.previewItem18 get() = bodyText19
val FormLayoutBinding.previewItem19 get() = bodyText20
val FormLayoutBinding.previewItem20 get() = bodyText21
val FormLayoutBinding.previewItem21 get() = bodyText22
val FormLayoutBinding.previewItem22 get() = bodyText23
// The colour swatches, each named by the theme key that setupThemeColors paints on it
val FormLayoutBinding.likeErrorText get() = dividerView4
/**
 * Listed in the order setupThemeColors visits them. The binding's dividerView numbers do not
 * follow that order: likeErrorText is dividerView4, then come dividerView5 and dividerView1.
 */
val FormLayoutBinding.btnPrimarySelected get() = dividerView5
val FormLayoutBinding.btnPrimaryDisabled get() = dividerView1
val FormLayoutBinding.btnDisabled get() = dividerView3
val FormLayoutBinding.btnSecondarySelected get() = dividerView2
val FormLayoutBinding.fontEnabled get() = dividerView6
val FormLayoutBinding.fontBody get() = dividerView7
val FormLayoutBinding.helperOption get() = dividerView8
val FormLayoutBinding.tvEnabled get() = dividerView9
val FormLayoutBinding.tiFontColor get() = dividerView23
val FormLayoutBinding.stateDisable get() = dividerView19
val FormLayoutBinding.stateStroke get() = dividerView22
val FormLayoutBinding.stateHover90 get() = dividerView20
val FormLayoutBinding.stateHover95 get() = dividerView21
/**
 * The nine semantic swatches span dividerView10 to dividerView18. The state swatches and
 * tiFontColor span dividerView19 to dividerView23.
 */
val FormLayoutBinding.semanticsPositiveGreen get() = dividerView14
val FormLayoutBinding.semanticsErrorRed get() = dividerView10
val FormLayoutBinding.semanticsWarningYellow get() = dividerView17
val FormLayoutBinding.semanticsInfoBlue get() = dividerView12
val FormLayoutBinding.semanticsToast get() = dividerView16
val FormLayoutBinding.semanticsPositiveGreen5 get() = dividerView15
val FormLayoutBinding.semanticsErrorRed5 get() = dividerView11
val FormLayoutBinding.semanticsWarningYellow5 get() = dividerView18
val FormLayoutBinding.semanticsInfoBlue5 get() = dividerView13

/* Members of the components under the names this screen calls them by. */
private val HDSCustomAvatarWithBadgeImageView.avatarImageView get() = getAvatarImageView()
/**
 * Nullable lookup by R.id.hdsAvatarBadgeImg. findViewById yields null when the child is absent,
 * which is why callers use ?. on the result.
 */
private val HDSCustomAvatarWithBadgeImageView.badgeImageView: HDSCustomAvatarCircularImageView?
    get() = findViewById(R.id.hdsAvatarBadgeImg)
/**
 * Returns the same view as avatarImageView; both wrap getAvatarImageView().
 */
private fun HDSCustomAvatarWithBadgeImageView.getAvatarView() = getAvatarImageView()
/**
 * Forwards to the function of the same name on the HDSCustomAvatarCircularImageView type, passing
 * this view as the first argument along with the two integer codes.
 */
private fun HDSCustomAvatarCircularImageView.updateCornerRadius(shapeStyle: Int, smallSize: Int) =
    HDSCustomAvatarCircularImageView.updateCornerRadius(this, shapeStyle, smallSize)
/**
 * Same forwarding pattern for the stroke colour, passing the colour string and the flag.
 */
private fun HDSCustomAvatarCircularImageView.applyStrokeColor(color: String?, isHex: Boolean) =
    HDSCustomAvatarCircularImageView.applyStrokeColor(this, color, isHex)
/**
 * Calls with a colour and a flag land here. The body passes three arguments, so it resolves to the
 * component's three-argument setFontColor, not back to this extension, with 0 in the middle.
 */
private fun HDSHeadingTextView.setFontColor(color: String?, isThemeColor: Boolean) = setFontColor(color, 0, isThemeColor)
/**
 * get returns the label's text as a String, or null when the label or its text is null; set hands
 * the value to the component's setText.
 */
private var HDSCustomThemeSwitchWithLabel.text: String?
    get() = label?.text?.toString()
    set(value) { setText(value) }
/**
 * get returns the label's textSize, or 0f when the label is null; set passes the value unchanged
 * to setTextSize.
 */
private var HDSCustomThemeSwitchWithLabel.textSize: Float
    get() = label?.textSize ?: 0f
    set(value) { setTextSize(value) }
/**
 * Exposes the accordion's container so onCreate can add child views to it.
 */
private fun HDSAccordian.getContainer() = container
/** Starts the loading bar: an indeterminate run of its indicator. */
private fun HDSLinearProgress.A() {
    // Both steps use ?., so with a null progressIndicator the call does nothing. The indeterminate
    // mode is set before show, so the indicator is already indeterminate when it becomes visible.
    progressIndicator?.isIndeterminate = true
    progressIndicator?.show()
}
