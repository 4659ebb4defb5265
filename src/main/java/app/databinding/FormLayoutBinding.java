/*
 * Holds typed references to the views of a form screen built from themed components: text inputs,
 * chips, buttons, radio options, progress indicators, a stepper, containers, body texts and
 * dividers. The abstract class does no binding itself; its constructor takes every view in a fixed
 * positional order and stores each in a final field. After that, 23 of those views get a second
 * field under a different name, chosen by position in the parameter list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.accordian.HDSAccordian;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip;
import com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.progress.HDSCircularProgress;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * The abstract ViewDataBinding methods, such as executeBindings, are not implemented here, so
 * every instance comes from a subclass that finds the views and calls the constructor.
 */
public abstract class FormLayoutBinding extends ViewDataBinding {

    /**
     * Two left-icon inputs; the second is stored again as LeftIconTextInputLayoutSmall.
     */
    public final HDSLeftIconTextInputLayout leftIconInputFirst;

    public final HDSLeftIconTextInputLayout leftIconInputSecond;

    /**
     * Two standard inputs; the second is stored again under the name leftIconTextInputLayout.
     */
    public final HDSStandardTextInputLayout standardInputFirst;

    public final HDSStandardTextInputLayout standardInputSecond;

    public final HDSAccordian accordion;

    /**
     * Three default chips; only the third gets a second name, selectableView.
     */
    public final HDSDefaultChip defaultChipOne;

    public final HDSDefaultChip defaultChipTwo;

    public final HDSDefaultChip defaultChipThree;

    /**
     * Seven themed buttons, separate from the plain Button fields below, which are ordinary
     * android.widget.Button views.
     */
    public final HDSCustomThemeButton themeButton1;

    public final HDSCustomThemeButton themeButton2;

    public final HDSCustomThemeButton themeButton3;

    public final HDSCustomThemeButton themeButton4;

    public final HDSCustomThemeButton themeButton5;

    public final HDSCustomThemeButton themeButton6;

    public final HDSCustomThemeButton themeButton7;

    /**
     * The first plain button; actionButton2 to actionButton4 follow after the radio options, and
     * actionButton5 comes only after radioGroup.
     */
    public final Button actionButton1;

    /**
     * Three radio options; radioGroup is declared much later, and nothing in this class ties these
     * options to it.
     */
    public final RadioButton radioOption1;

    public final RadioButton radioOption2;

    public final RadioButton radioOption3;

    public final Button actionButton2;

    public final Button actionButton3;

    public final Button actionButton4;

    /**
     * Two circular and, further down, four linear progress views, stored as given with no value
     * set here.
     */
    public final HDSCircularProgress circularProgress1;

    public final HDSCircularProgress circularProgress2;

    /**
     * LinearLayoutCompat containers are numbered 1 to 17 but are interleaved with LinearLayout and
     * RelativeLayout fields in parameter order; 2, 3, 4, 8, 9, 11 and 13 also get the const and
     * contPallet names.
     */
    public final LinearLayoutCompat compactLayout1;

    public final LinearLayoutCompat compactLayout2;

    public final LinearLayoutCompat compactLayout3;

    public final LinearLayoutCompat compactLayout4;

    public final LinearLayoutCompat compactLayout5;

    public final LinearLayoutCompat compactLayout6;

    public final LinearLayoutCompat compactLayout7;

    public final LinearLayoutCompat compactLayout8;

    public final LinearLayoutCompat compactLayout9;

    public final LinearLayoutCompat compactLayout10;

    public final LinearLayoutCompat compactLayout11;

    /**
     * Six plain LinearLayout containers; numbers 2, 3, 5 and 6 also get cont names, 1 and 4 do
     * not.
     */
    public final LinearLayout linearLayout1;

    public final LinearLayoutCompat compactLayout12;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final LinearLayoutCompat compactLayout13;

    public final LinearLayout linearLayout4;

    public final LinearLayout linearLayout5;

    public final LinearLayout linearLayout6;

    /**
     * relativeLayout1 is the view later named contStepper; relativeLayout2 gets no second name.
     */
    public final RelativeLayout relativeLayout1;

    public final LinearLayoutCompat compactLayout14;

    public final RelativeLayout relativeLayout2;

    /**
     * Three removable chips; the first is also named actionChip.
     */
    public final HDSRemovableChip removableChip1;

    public final HDSRemovableChip removableChip2;

    public final HDSRemovableChip removableChip3;

    /**
     * Three removable thumbnail chips; the first is also named toggleChip.
     */
    public final HDSRemovableThumbnailChip removableThumbnailChip1;

    public final HDSRemovableThumbnailChip removableThumbnailChip2;

    public final HDSRemovableThumbnailChip removableThumbnailChip3;

    /**
     * The stepper widget itself; contStepper names relativeLayout1, not this field.
     */
    public final HDSStepper stepper;

    public final LinearLayoutCompat compactLayout15;

    public final LinearLayoutCompat compactLayout16;

    public final LinearLayoutCompat compactLayout17;

    public final HDSLinearProgress linearProgress1;

    public final HDSLinearProgress linearProgress2;

    public final HDSLinearProgress linearProgress3;

    public final HDSLinearProgress linearProgress4;

    /**
     * A prefix text field and two prefix input layouts of a different type; only
     * prefixInputLayout2 gets a second name.
     */
    public final HDSPrefixTextField prefixTextField;

    public final HDSPrefixTextInputLayout prefixInputLayout1;

    public final HDSPrefixTextInputLayout prefixInputLayout2;

    public final RadioGroup radioGroup;

    public final Button actionButton5;

    /**
     * Two suffix text fields and one suffix input layout, none with a second name.
     */
    public final HDSSuffixTextField suffixTextField1;

    public final HDSSuffixTextField suffixTextField2;

    public final HDSSuffixTextInputLayout suffixInputLayout;

    /**
     * Also stored as textInputLayout.
     */
    public final HDSFloatingHintTextInputLayout floatingHintInputLayout;

    public final HDSTextAreaTextField textAreaField;

    /**
     * Three thumbnail chips, none given a second name.
     */
    public final HDSThumbnailChip thumbnailChip1;

    public final HDSThumbnailChip thumbnailChip2;

    public final HDSThumbnailChip thumbnailChip3;

    /**
     * Twenty-three body texts; numbers 10, 17, 20 and 22 also get header names, the rest are
     * reached only by number.
     */
    public final HDSBodyTextView bodyText1;

    public final HDSBodyTextView bodyText2;

    public final HDSBodyTextView bodyText3;

    public final HDSBodyTextView bodyText4;

    public final HDSBodyTextView bodyText5;

    public final HDSBodyTextView bodyText6;

    public final HDSBodyTextView bodyText7;

    public final HDSBodyTextView bodyText8;

    public final HDSBodyTextView bodyText9;

    public final HDSBodyTextView bodyText10;

    public final HDSBodyTextView bodyText11;

    public final HDSBodyTextView bodyText12;

    public final HDSBodyTextView bodyText13;

    public final HDSBodyTextView bodyText14;

    public final HDSBodyTextView bodyText15;

    public final HDSBodyTextView bodyText16;

    public final HDSBodyTextView bodyText17;

    public final HDSBodyTextView bodyText18;

    public final HDSBodyTextView bodyText19;

    public final HDSBodyTextView bodyText20;

    public final HDSBodyTextView bodyText21;

    public final HDSBodyTextView bodyText22;

    public final HDSBodyTextView bodyText23;

    /**
     * Twenty-three dividers typed only as View, so any view class at these positions is accepted;
     * none gets a second name.
     */
    public final View dividerView1;

    public final View dividerView2;

    public final View dividerView3;

    public final View dividerView4;

    public final View dividerView5;

    public final View dividerView6;

    public final View dividerView7;

    public final View dividerView8;

    public final View dividerView9;

    public final View dividerView10;

    public final View dividerView11;

    public final View dividerView12;

    public final View dividerView13;

    public final View dividerView14;

    public final View dividerView15;

    public final View dividerView16;

    public final View dividerView17;

    public final View dividerView18;

    public final View dividerView19;

    public final View dividerView20;

    public final View dividerView21;

    public final View dividerView22;

    public final View dividerView23;

    /**
     * The same views again under the names the design check screen's Java listeners read (its
     * sections, their headers, the small inputs and three chips); set from the fields above.
     */
    public final HDSLeftIconTextInputLayout LeftIconTextInputLayoutSmall;

    /**
     * Holds standardInputSecond, so its type is HDSStandardTextInputLayout even though the name
     * speaks of a left icon.
     */
    public final HDSStandardTextInputLayout leftIconTextInputLayout;

    /**
     * Holds floatingHintInputLayout.
     */
    public final HDSFloatingHintTextInputLayout textInputLayout;

    /**
     * Holds prefixInputLayout2, not prefixTextField.
     */
    public final HDSPrefixTextInputLayout secondaryTextInputLayout;

    /**
     * These three chip names point at defaultChipThree, removableChip1 and removableThumbnailChip1
     * in that order.
     */
    public final HDSDefaultChip selectableView;

    public final HDSRemovableChip actionChip;

    public final HDSRemovableThumbnailChip toggleChip;

    /**
     * Each const name points at a numbered compactLayout; the numbers skip, so compactLayout1, 5,
     * 6, 7, 10 and 12 have no second name.
     */
    public final LinearLayoutCompat constBadge;

    public final LinearLayoutCompat constCheckBox;

    public final LinearLayoutCompat constDatePicker;

    public final LinearLayoutCompat constSeekBar;

    public final LinearLayoutCompat constSwitch;

    public final LinearLayoutCompat constTimePicker;

    /**
     * Points at compactLayout13.
     */
    public final LinearLayoutCompat contPallet;

    /**
     * These cont names point at linearLayout2, 3, 5 and 6; the names stand as written.
     */
    public final LinearLayout contChiTag;

    public final LinearLayout contEditText;

    public final LinearLayout contRating;

    public final LinearLayout contSearchView;

    /**
     * A RelativeLayout, unlike the other cont containers, because it holds relativeLayout1.
     */
    public final RelativeLayout contStepper;

    /**
     * Four header names, pointing at bodyText10, 17, 20 and 22 in that order.
     */
    public final HDSBodyTextView editTextHeader;

    public final HDSBodyTextView searchViewHeader;

    public final HDSBodyTextView switchHeader;

    public final HDSBodyTextView timePickerHeader;

    public FormLayoutBinding(Object _bindingComponent, android.view.View _root, HDSLeftIconTextInputLayout leftIconInputFirst,
            HDSLeftIconTextInputLayout leftIconInputSecond, HDSStandardTextInputLayout standardInputFirst,
            HDSStandardTextInputLayout standardInputSecond, HDSAccordian accordion,
            HDSDefaultChip defaultChipOne, HDSDefaultChip defaultChipTwo, HDSDefaultChip defaultChipThree,
            HDSCustomThemeButton themeButton1, HDSCustomThemeButton themeButton2,
            HDSCustomThemeButton themeButton3, HDSCustomThemeButton themeButton4,
            HDSCustomThemeButton themeButton5, HDSCustomThemeButton themeButton6,
            HDSCustomThemeButton themeButton7, Button actionButton1, RadioButton radioOption1,
            RadioButton radioOption2, RadioButton radioOption3, Button actionButton2,
            Button actionButton3, Button actionButton4, HDSCircularProgress circularProgress1,
            HDSCircularProgress circularProgress2, LinearLayoutCompat compactLayout1,
            LinearLayoutCompat compactLayout2, LinearLayoutCompat compactLayout3,
            LinearLayoutCompat compactLayout4, LinearLayoutCompat compactLayout5,
            LinearLayoutCompat compactLayout6, LinearLayoutCompat compactLayout7,
            LinearLayoutCompat compactLayout8, LinearLayoutCompat compactLayout9,
            LinearLayoutCompat compactLayout10, LinearLayoutCompat compactLayout11,
            LinearLayout linearLayout1, LinearLayoutCompat compactLayout12, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayoutCompat compactLayout13, LinearLayout linearLayout4,
            LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout1,
            LinearLayoutCompat compactLayout14, RelativeLayout relativeLayout2,
            HDSRemovableChip removableChip1, HDSRemovableChip removableChip2,
            HDSRemovableChip removableChip3, HDSRemovableThumbnailChip removableThumbnailChip1,
            HDSRemovableThumbnailChip removableThumbnailChip2,
            HDSRemovableThumbnailChip removableThumbnailChip3, HDSStepper stepper,
            LinearLayoutCompat compactLayout15, LinearLayoutCompat compactLayout16,
            LinearLayoutCompat compactLayout17, HDSLinearProgress linearProgress1,
            HDSLinearProgress linearProgress2, HDSLinearProgress linearProgress3,
            HDSLinearProgress linearProgress4, HDSPrefixTextField prefixTextField,
            HDSPrefixTextInputLayout prefixInputLayout1, HDSPrefixTextInputLayout prefixInputLayout2,
            RadioGroup radioGroup, Button actionButton5, HDSSuffixTextField suffixTextField1,
            HDSSuffixTextField suffixTextField2, HDSSuffixTextInputLayout suffixInputLayout,
            HDSFloatingHintTextInputLayout floatingHintInputLayout, HDSTextAreaTextField textAreaField,
            HDSThumbnailChip thumbnailChip1, HDSThumbnailChip thumbnailChip2,
            HDSThumbnailChip thumbnailChip3, HDSBodyTextView bodyText1, HDSBodyTextView bodyText2,
            HDSBodyTextView bodyText3, HDSBodyTextView bodyText4, HDSBodyTextView bodyText5,
            HDSBodyTextView bodyText6, HDSBodyTextView bodyText7, HDSBodyTextView bodyText8,
            HDSBodyTextView bodyText9, HDSBodyTextView bodyText10, HDSBodyTextView bodyText11,
            HDSBodyTextView bodyText12, HDSBodyTextView bodyText13, HDSBodyTextView bodyText14,
            HDSBodyTextView bodyText15, HDSBodyTextView bodyText16, HDSBodyTextView bodyText17,
            HDSBodyTextView bodyText18, HDSBodyTextView bodyText19, HDSBodyTextView bodyText20,
            HDSBodyTextView bodyText21, HDSBodyTextView bodyText22, HDSBodyTextView bodyText23,
            View dividerView1, View dividerView2, View dividerView3, View dividerView4,
            View dividerView5, View dividerView6, View dividerView7, View dividerView8,
            View dividerView9, View dividerView10, View dividerView11, View dividerView12,
            View dividerView13, View dividerView14, View dividerView15, View dividerView16,
            View dividerView17, View dividerView18, View dividerView19, View dividerView20,
            View dividerView21, View dividerView22, View dividerView23) {
        // The last argument is the count of observable fields this binding watches. It is zero
        // here, so no model change ever schedules a rebind from this class.
        super(_bindingComponent, _root, 0);
        // Assignments follow the parameter list, and many neighbouring parameters share a type, so
        // a subclass that passes views in the wrong position still compiles but binds the wrong
        // view to a field and to any second name taken from it.
        this.leftIconInputFirst = leftIconInputFirst;
        this.leftIconInputSecond = leftIconInputSecond;
        this.standardInputFirst = standardInputFirst;
        this.standardInputSecond = standardInputSecond;
        this.accordion = accordion;
        this.defaultChipOne = defaultChipOne;
        this.defaultChipTwo = defaultChipTwo;
        this.defaultChipThree = defaultChipThree;
        this.themeButton1 = themeButton1;
        this.themeButton2 = themeButton2;
        this.themeButton3 = themeButton3;
        this.themeButton4 = themeButton4;
        this.themeButton5 = themeButton5;
        this.themeButton6 = themeButton6;
        this.themeButton7 = themeButton7;
        this.actionButton1 = actionButton1;
        this.radioOption1 = radioOption1;
        this.radioOption2 = radioOption2;
        this.radioOption3 = radioOption3;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.circularProgress1 = circularProgress1;
        this.circularProgress2 = circularProgress2;
        this.compactLayout1 = compactLayout1;
        this.compactLayout2 = compactLayout2;
        this.compactLayout3 = compactLayout3;
        this.compactLayout4 = compactLayout4;
        this.compactLayout5 = compactLayout5;
        this.compactLayout6 = compactLayout6;
        this.compactLayout7 = compactLayout7;
        this.compactLayout8 = compactLayout8;
        this.compactLayout9 = compactLayout9;
        this.compactLayout10 = compactLayout10;
        this.compactLayout11 = compactLayout11;
        this.linearLayout1 = linearLayout1;
        this.compactLayout12 = compactLayout12;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.compactLayout13 = compactLayout13;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.relativeLayout1 = relativeLayout1;
        this.compactLayout14 = compactLayout14;
        this.relativeLayout2 = relativeLayout2;
        this.removableChip1 = removableChip1;
        this.removableChip2 = removableChip2;
        this.removableChip3 = removableChip3;
        this.removableThumbnailChip1 = removableThumbnailChip1;
        this.removableThumbnailChip2 = removableThumbnailChip2;
        this.removableThumbnailChip3 = removableThumbnailChip3;
        this.stepper = stepper;
        this.compactLayout15 = compactLayout15;
        this.compactLayout16 = compactLayout16;
        this.compactLayout17 = compactLayout17;
        this.linearProgress1 = linearProgress1;
        this.linearProgress2 = linearProgress2;
        this.linearProgress3 = linearProgress3;
        this.linearProgress4 = linearProgress4;
        this.prefixTextField = prefixTextField;
        this.prefixInputLayout1 = prefixInputLayout1;
        this.prefixInputLayout2 = prefixInputLayout2;
        this.radioGroup = radioGroup;
        this.actionButton5 = actionButton5;
        this.suffixTextField1 = suffixTextField1;
        this.suffixTextField2 = suffixTextField2;
        this.suffixInputLayout = suffixInputLayout;
        this.floatingHintInputLayout = floatingHintInputLayout;
        this.textAreaField = textAreaField;
        this.thumbnailChip1 = thumbnailChip1;
        this.thumbnailChip2 = thumbnailChip2;
        this.thumbnailChip3 = thumbnailChip3;
        this.bodyText1 = bodyText1;
        this.bodyText2 = bodyText2;
        this.bodyText3 = bodyText3;
        this.bodyText4 = bodyText4;
        this.bodyText5 = bodyText5;
        this.bodyText6 = bodyText6;
        this.bodyText7 = bodyText7;
        this.bodyText8 = bodyText8;
        this.bodyText9 = bodyText9;
        this.bodyText10 = bodyText10;
        this.bodyText11 = bodyText11;
        this.bodyText12 = bodyText12;
        this.bodyText13 = bodyText13;
        this.bodyText14 = bodyText14;
        this.bodyText15 = bodyText15;
        this.bodyText16 = bodyText16;
        this.bodyText17 = bodyText17;
        this.bodyText18 = bodyText18;
        this.bodyText19 = bodyText19;
        this.bodyText20 = bodyText20;
        this.bodyText21 = bodyText21;
        this.bodyText22 = bodyText22;
        this.bodyText23 = bodyText23;
        this.dividerView1 = dividerView1;
        this.dividerView2 = dividerView2;
        this.dividerView3 = dividerView3;
        this.dividerView4 = dividerView4;
        this.dividerView5 = dividerView5;
        this.dividerView6 = dividerView6;
        this.dividerView7 = dividerView7;
        this.dividerView8 = dividerView8;
        this.dividerView9 = dividerView9;
        this.dividerView10 = dividerView10;
        this.dividerView11 = dividerView11;
        this.dividerView12 = dividerView12;
        this.dividerView13 = dividerView13;
        this.dividerView14 = dividerView14;
        this.dividerView15 = dividerView15;
        this.dividerView16 = dividerView16;
        this.dividerView17 = dividerView17;
        this.dividerView18 = dividerView18;
        this.dividerView19 = dividerView19;
        this.dividerView20 = dividerView20;
        this.dividerView21 = dividerView21;
        this.dividerView22 = dividerView22;
        this.dividerView23 = dividerView23;
        // Second names are assigned straight from the parameters after every primary field is set,
        // so each holds the same object as its source field; replacing one without the other is
        // impossible since both are final.
        this.LeftIconTextInputLayoutSmall = leftIconInputSecond;
        // Takes standardInputSecond, a standard input layout, despite the field's left-icon name.
        this.leftIconTextInputLayout = standardInputSecond;
        this.textInputLayout = floatingHintInputLayout;
        this.secondaryTextInputLayout = prefixInputLayout2;
        // defaultChipThree is the only default chip given a second name.
        this.selectableView = defaultChipThree;
        this.actionChip = removableChip1;
        this.toggleChip = removableThumbnailChip1;
        // compactLayout2, 3 and 4 map in order to badge, check box and date picker.
        this.constBadge = compactLayout2;
        this.constCheckBox = compactLayout3;
        this.constDatePicker = compactLayout4;
        // The numbering jumps here: seek bar and switch take compactLayout8 and 9, and time picker
        // takes 11.
        this.constSeekBar = compactLayout8;
        this.constSwitch = compactLayout9;
        this.constTimePicker = compactLayout11;
        // contPallet takes compactLayout13, the last compact layout given a second name.
        this.contPallet = compactLayout13;
        // linearLayout4 is skipped; 2, 3, 5 and 6 become the chip-tag, edit-text, rating and
        // search containers.
        this.contChiTag = linearLayout2;
        this.contEditText = linearLayout3;
        this.contRating = linearLayout5;
        this.contSearchView = linearLayout6;
        // Stepper container is relativeLayout1, not the stepper view.
        this.contStepper = relativeLayout1;
        // Headers come from bodyText10, 17, 20 and 22; edit-text and search headers pair with
        // contEditText and contSearchView above.
        this.editTextHeader = bodyText10;
        this.searchViewHeader = bodyText17;
        this.switchHeader = bodyText20;
        this.timePickerHeader = bodyText22;
    }
}
