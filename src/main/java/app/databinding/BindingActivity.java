/*
 * Builds a view binding over an inflated layout tree that holds many text, colour, chip, input,
 * progress, tab and button views. A static table maps each view id to a slot index, and
 * ViewDataBinding.mapBindings uses that table to fill an Object array with the views it finds
 * under the root. The public constructor passes that array to a private one, which casts chosen
 * slots in the order the base constructor expects and hands them to FormLayoutBinding. After that,
 * a single long flag tracks whether a binding pass is pending: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it. The binding takes no
 * variables and watches no observable fields, so the flag is the only state that changes after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.accordian.HDSAccordian;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.removable.HDSRemovableChip;
import com.torritra.hdscomponents.chip.removable_thumbnail.HDSRemovableThumbnailChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextInputLayout;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextField;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.progress.HDSCircularProgress;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.stepper.HDSStepper;
import com.torritra.hdscomponents.tablayout.HDSCustomTabLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Final binding that only wires views into the FormLayoutBinding base and keeps the pending-pass
 * flag; it adds no expressions of its own, so a binding pass evaluates nothing.
 */
public final class BindingActivity extends FormLayoutBinding  {

    /**
     * Shared by every instance and filled once in the static block before any constructor runs;
     * mapBindings reads it to decide which array slot each view with an id lands in.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Every value is distinct and they run 1 to 166 without gaps, so each id gets its own slot and
     * none overwrites another. Slot 0 is not in this table; it is filled separately and cast to
     * LinearLayout in the constructor.
     */
    static
    {
        // Indices here must match the bindings[n] reads in the private constructor; renumbering
        // one entry without changing the matching cast puts a different view into that base field
        // or throws ClassCastException.
        viewIndexById.put(R.id.hdsBackButton, 1);
        viewIndexById.put(R.id.tvTitle, 2);
        viewIndexById.put(R.id.ivMore, 3);
        viewIndexById.put(R.id.parentScroll, 4);
        viewIndexById.put(R.id.parent, 5);
        viewIndexById.put(R.id.constInfo1, 6);
        viewIndexById.put(R.id.tvPallets, 7);
        viewIndexById.put(R.id.contPallet, 8);
        viewIndexById.put(R.id.txtBGColor, 9);
        viewIndexById.put(R.id.viewBG, 10);
        viewIndexById.put(R.id.txtPrimaryColor, 11);
        viewIndexById.put(R.id.viewPrimaryColor, 12);
        viewIndexById.put(R.id.txtAccentColor, 13);
        viewIndexById.put(R.id.viewAccentColor, 14);
        viewIndexById.put(R.id.viewAccentHoverColor, 15);
        viewIndexById.put(R.id.viewAccentFocusedColor, 16);
        viewIndexById.put(R.id.txtPrimaryFontColor, 17);
        viewIndexById.put(R.id.viewPrimaryFontColor, 18);
        viewIndexById.put(R.id.txtSecondaryFontColor, 19);
        viewIndexById.put(R.id.viewSecondaryBodyColor, 20);
        viewIndexById.put(R.id.viewSecondaryCaptionColor, 21);
        viewIndexById.put(R.id.viewSecondaryGhostColor, 22);
        viewIndexById.put(R.id.txtTertiaryFontColor, 23);
        viewIndexById.put(R.id.viewTertiaryFontColor, 24);
        viewIndexById.put(R.id.txtStatesColor, 25);
        viewIndexById.put(R.id.viewStateDisableColor, 26);
        viewIndexById.put(R.id.viewStateStorkeColor, 27);
        viewIndexById.put(R.id.viewStateHoverColor, 28);
        viewIndexById.put(R.id.viewStateHoverColor2, 29);
        viewIndexById.put(R.id.txtSemanticColor, 30);
        viewIndexById.put(R.id.viewSemanticPositiveGreen, 31);
        viewIndexById.put(R.id.viewSemanticErrorRed, 32);
        viewIndexById.put(R.id.viewSemanticWarningYellow, 33);
        viewIndexById.put(R.id.viewSemanticInfoBlue, 34);
        viewIndexById.put(R.id.viewSemanticToast, 35);
        viewIndexById.put(R.id.viewSemanticPositiveGreen5, 36);
        viewIndexById.put(R.id.viewSemanticErrorRed5, 37);
        viewIndexById.put(R.id.viewSemanticWarningYellow5, 38);
        viewIndexById.put(R.id.viewSemanticInfoBlue5, 39);
        viewIndexById.put(R.id.tvHead, 40);
        viewIndexById.put(R.id.contTextView, 41);
        viewIndexById.put(R.id.txtH1, 42);
        viewIndexById.put(R.id.txtH2, 43);
        viewIndexById.put(R.id.txtH3, 44);
        viewIndexById.put(R.id.txtH4, 45);
        viewIndexById.put(R.id.txtH5, 46);
        viewIndexById.put(R.id.txtH6, 47);
        viewIndexById.put(R.id.txtBody, 48);
        viewIndexById.put(R.id.txtBodyMedium, 49);
        viewIndexById.put(R.id.txtCaption, 50);
        viewIndexById.put(R.id.tvButton, 51);
        viewIndexById.put(R.id.contButton, 52);
        viewIndexById.put(R.id.lBtn, 53);
        viewIndexById.put(R.id.tvEditText, 54);
        viewIndexById.put(R.id.contEditText, 55);
        // These id names start with a capital letter while most others do not; the R.id constants
        // must be used exactly as they stand here.
        viewIndexById.put(R.id.StandardTextInputLayoutSmall, 56);
        viewIndexById.put(R.id.StandardTextFieldSmall, 57);
        viewIndexById.put(R.id.LeftIconTextInputLayoutSmall, 58);
        viewIndexById.put(R.id.LeftIconTextFieldSmall, 59);
        viewIndexById.put(R.id.suffixTextInputLayoutSmall, 60);
        viewIndexById.put(R.id.suffixTextFieldSmall, 61);
        viewIndexById.put(R.id.textAreaTextInputLayoutSmall, 62);
        viewIndexById.put(R.id.textAreaTextFieldSmall, 63);
        viewIndexById.put(R.id.prefixTextInputLayoutSmall, 64);
        viewIndexById.put(R.id.prefixTextFieldSmall, 65);
        viewIndexById.put(R.id.btnSmallError, 66);
        viewIndexById.put(R.id.btnSmallUndoError, 67);
        viewIndexById.put(R.id.btnSmallDisable, 68);
        viewIndexById.put(R.id.btnSmallEnable, 69);
        viewIndexById.put(R.id.StandardTextInputLayoutLarge, 70);
        viewIndexById.put(R.id.StandardTextFieldLarge, 71);
        viewIndexById.put(R.id.LeftIconTextInputLayoutLarge, 72);
        viewIndexById.put(R.id.LeftIconTextFieldLarge, 73);
        viewIndexById.put(R.id.suffixTextInputLayoutLarge, 74);
        viewIndexById.put(R.id.suffixTextFieldLarge, 75);
        viewIndexById.put(R.id.prefixTextInputLayoutLarge, 76);
        viewIndexById.put(R.id.prefixTextFieldLarge, 77);
        viewIndexById.put(R.id.btnLargeError, 78);
        viewIndexById.put(R.id.btnLargeDisable, 79);
        viewIndexById.put(R.id.tvCheckBox, 80);
        viewIndexById.put(R.id.constCheckBox, 81);
        viewIndexById.put(R.id.tvRadioButton, 82);
        viewIndexById.put(R.id.constRadioButton, 83);
        viewIndexById.put(R.id.rdGrp, 84);
        viewIndexById.put(R.id.tvAvatar, 85);
        viewIndexById.put(R.id.constAvatar, 86);
        viewIndexById.put(R.id.linAvatar1x, 87);
        viewIndexById.put(R.id.txt1x, 88);
        viewIndexById.put(R.id.txt1_5x, 89);
        viewIndexById.put(R.id.txt2x, 90);
        viewIndexById.put(R.id.txt2_5x, 91);
        viewIndexById.put(R.id.linAvatar3x, 92);
        viewIndexById.put(R.id.txt3x, 93);
        viewIndexById.put(R.id.txt3_5x, 94);
        viewIndexById.put(R.id.txt4x, 95);
        viewIndexById.put(R.id.tvChipTag, 96);
        viewIndexById.put(R.id.contChiTag, 97);
        viewIndexById.put(R.id.baseContainedChip, 98);
        viewIndexById.put(R.id.baseContainedChiptwo, 99);
        viewIndexById.put(R.id.baseContainedChiptwoo, 100);
        viewIndexById.put(R.id.hds_removable_small_primary, 101);
        viewIndexById.put(R.id.hds_removable_medium_primary, 102);
        viewIndexById.put(R.id.hds_removable_medium_primary_outlined_filled, 103);
        viewIndexById.put(R.id.thumbnailOne, 104);
        viewIndexById.put(R.id.thumbnailOneoutline, 105);
        viewIndexById.put(R.id.thumbnailOneOutlineFilled, 106);
        viewIndexById.put(R.id.hds_removable_thumb_small_primary, 107);
        viewIndexById.put(R.id.hds_removable_thumb_medium_primary, 108);
        viewIndexById.put(R.id.hds_removable_thumb_medium_primary_outlined_filled, 109);
        viewIndexById.put(R.id.tvSwitch, 110);
        viewIndexById.put(R.id.constSwitch, 111);
        viewIndexById.put(R.id.tvSeekBar, 112);
        viewIndexById.put(R.id.constSeekBar, 113);
        viewIndexById.put(R.id.tvAccordian, 114);
        viewIndexById.put(R.id.contAccordian, 115);
        viewIndexById.put(R.id.accordian, 116);
        viewIndexById.put(R.id.tvRating, 117);
        viewIndexById.put(R.id.contRating, 118);
        viewIndexById.put(R.id.tvProgress, 119);
        viewIndexById.put(R.id.contProgress, 120);
        viewIndexById.put(R.id.circular_indeterminate, 121);
        viewIndexById.put(R.id.circular_progress, 122);
        viewIndexById.put(R.id.linear_indeterminate_progress, 123);
        viewIndexById.put(R.id.linear_indeterminate, 124);
        viewIndexById.put(R.id.linear_progress, 125);
        viewIndexById.put(R.id.linear, 126);
        viewIndexById.put(R.id.btnUpdateProgress, 127);
        viewIndexById.put(R.id.tvDialog, 128);
        viewIndexById.put(R.id.constDialog, 129);
        viewIndexById.put(R.id.btnDialogPreview, 130);
        viewIndexById.put(R.id.btnBottomSheetPreview, 131);
        viewIndexById.put(R.id.tvBadge, 132);
        viewIndexById.put(R.id.constBadge, 133);
        viewIndexById.put(R.id.linBadgeCode, 134);
        viewIndexById.put(R.id.tvInfoView, 135);
        viewIndexById.put(R.id.constInfo, 136);
        viewIndexById.put(R.id.tvTabLayout, 137);
        viewIndexById.put(R.id.constTabs, 138);
        viewIndexById.put(R.id.hdsTabLayout, 139);
        viewIndexById.put(R.id.hdsTabLayout1, 140);
        viewIndexById.put(R.id.hdsTabLayout2, 141);
        viewIndexById.put(R.id.hdsTabLayout3, 142);
        viewIndexById.put(R.id.tvDatePicker, 143);
        viewIndexById.put(R.id.constDatePicker, 144);
        viewIndexById.put(R.id.btnDatePickerPreview, 145);
        viewIndexById.put(R.id.tvTimePicker, 146);
        viewIndexById.put(R.id.constTimePicker, 147);
        viewIndexById.put(R.id.btnCustomTimePickerPreview, 148);
        viewIndexById.put(R.id.tvToolTip, 149);
        viewIndexById.put(R.id.contTooltip, 150);
        viewIndexById.put(R.id.linear_layout_buttons_align, 151);
        viewIndexById.put(R.id.button_align_left, 152);
        viewIndexById.put(R.id.button_align_center, 153);
        viewIndexById.put(R.id.button_align_right, 154);
        viewIndexById.put(R.id.tooltipAnchor, 155);
        viewIndexById.put(R.id.linear_layout_buttons_above_below, 156);
        viewIndexById.put(R.id.button_above, 157);
        viewIndexById.put(R.id.button_below, 158);
        viewIndexById.put(R.id.button_left_to, 159);
        viewIndexById.put(R.id.button_right_to, 160);
        viewIndexById.put(R.id.tvStepper, 161);
        viewIndexById.put(R.id.contStepper, 162);
        viewIndexById.put(R.id.hdsStepper, 163);
        viewIndexById.put(R.id.showToolTipOnStepper, 164);
        viewIndexById.put(R.id.tvSearchView, 165);
        // This is the highest index, 166, which is why the public constructor asks mapBindings for
        // 167 slots (0 through 166). Adding an id with index 167 would also require raising that
        // count, or the view would fall outside the array.
        viewIndexById.put(R.id.contSearchView, 166);
    }

    /**
     * Dirty flag for the single binding pass: any non-zero value means a pass is pending. It
     * starts at -1, invalidateAll sets it to 1, and executeBindings sets it to 0. It is read and
     * written only inside synchronized(this) blocks.
     */
    public long mTEMP = -1L;

    /**
     * Entry point used with an inflated root view. It walks the tree once through mapBindings and
     * then delegates to the private constructor with the resulting array.
     */
    public BindingActivity (final DataBindingComponent bindingComponent,
                              final View root)
    {
        // The arguments are the component, the root, 167 slots, null for included layouts, and the
        // id-to-slot table. A view id from the table that is not found under root leaves its slot
        // null, and casting null succeeds, so the base field receives null instead of an error.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 167, null, viewIndexById));
    }

    /**
     * Needs an array of at least 167 entries laid out by viewIndexById. The super call must come
     * first in Java, so all casts for base fields happen inside its argument list before any other
     * statement.
     */
    private BindingActivity (final DataBindingComponent bindingComponent,
                               final View root, final Object[] bindings)
    {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first view passed is slot 72 (LeftIconTextInputLayoutLarge), and slot 58 (its small
        // counterpart) comes second. Each cast throws ClassCastException if the layout holds a
        // different view type at that id.
        super(bindingComponent, root,
                (HDSLeftIconTextInputLayout) bindings[72],
                (HDSLeftIconTextInputLayout) bindings[58],
                (HDSStandardTextInputLayout) bindings[70],
                (HDSStandardTextInputLayout) bindings[56],
                (HDSAccordian) bindings[116],
                (HDSDefaultChip) bindings[98],
                (HDSDefaultChip) bindings[99],
                (HDSDefaultChip) bindings[100],
                (HDSCustomThemeButton) bindings[79],
                (HDSCustomThemeButton) bindings[78],
                (HDSCustomThemeButton) bindings[68],
                (HDSCustomThemeButton) bindings[69],
                (HDSCustomThemeButton) bindings[66],
                (HDSCustomThemeButton) bindings[67],
                (HDSCustomThemeButton) bindings[127],
                (Button) bindings[157],
                (RadioButton) bindings[153],
                (RadioButton) bindings[152],
                (RadioButton) bindings[154],
                (Button) bindings[158],
                (Button) bindings[159],
                (Button) bindings[160],
                (HDSCircularProgress) bindings[121],
                (HDSCircularProgress) bindings[122],
                (LinearLayoutCompat) bindings[86],
                (LinearLayoutCompat) bindings[133],
                (LinearLayoutCompat) bindings[81],
                (LinearLayoutCompat) bindings[144],
                (LinearLayoutCompat) bindings[129],
                (LinearLayoutCompat) bindings[136],
                (LinearLayoutCompat) bindings[83],
                (LinearLayoutCompat) bindings[113],
                (LinearLayoutCompat) bindings[111],
                (LinearLayoutCompat) bindings[138],
                (LinearLayoutCompat) bindings[147],
                (LinearLayout) bindings[115],
                (LinearLayoutCompat) bindings[52],
                (LinearLayout) bindings[97],
                (LinearLayout) bindings[55],
                (LinearLayoutCompat) bindings[8],
                (LinearLayout) bindings[120],
                (LinearLayout) bindings[118],
                (LinearLayout) bindings[166],
                (RelativeLayout) bindings[162],
                (LinearLayoutCompat) bindings[41],
                (RelativeLayout) bindings[150],
                (HDSRemovableChip) bindings[102],
                (HDSRemovableChip) bindings[103],
                (HDSRemovableChip) bindings[101],
                (HDSRemovableThumbnailChip) bindings[108],
                (HDSRemovableThumbnailChip) bindings[109],
                (HDSRemovableThumbnailChip) bindings[107],
                (HDSStepper) bindings[163],
                (LinearLayoutCompat) bindings[87],
                (LinearLayoutCompat) bindings[92],
                (LinearLayoutCompat) bindings[134],
                (HDSLinearProgress) bindings[126],
                (HDSLinearProgress) bindings[124],
                (HDSLinearProgress) bindings[123],
                (HDSLinearProgress) bindings[125],
                (HDSPrefixTextField) bindings[65],
                (HDSPrefixTextInputLayout) bindings[76],
                (HDSPrefixTextInputLayout) bindings[64],
                (RadioGroup) bindings[84],
                (Button) bindings[164],
                (HDSSuffixTextField) bindings[75],
                (HDSSuffixTextField) bindings[61],
                (HDSSuffixTextInputLayout) bindings[74],
                (HDSFloatingHintTextInputLayout) bindings[60],
                (HDSTextAreaTextField) bindings[63],
                (HDSThumbnailChip) bindings[104],
                (HDSThumbnailChip) bindings[106],
                (HDSThumbnailChip) bindings[105],
                (HDSBodyTextView) bindings[155],
                (HDSBodyTextView) bindings[114],
                (HDSBodyTextView) bindings[85],
                (HDSBodyTextView) bindings[132],
                (HDSBodyTextView) bindings[51],
                (HDSBodyTextView) bindings[80],
                (HDSBodyTextView) bindings[96],
                (HDSBodyTextView) bindings[143],
                (HDSBodyTextView) bindings[128],
                (HDSBodyTextView) bindings[54],
                (HDSBodyTextView) bindings[40],
                (HDSBodyTextView) bindings[135],
                (HDSBodyTextView) bindings[7],
                (HDSBodyTextView) bindings[119],
                (HDSBodyTextView) bindings[82],
                (HDSBodyTextView) bindings[117],
                (HDSBodyTextView) bindings[165],
                (HDSBodyTextView) bindings[112],
                (HDSBodyTextView) bindings[161],
                (HDSBodyTextView) bindings[110],
                (HDSBodyTextView) bindings[137],
                (HDSBodyTextView) bindings[146],
                (HDSBodyTextView) bindings[149],
                (View) bindings[14],
                (View) bindings[16],
                (View) bindings[15],
                (View) bindings[10],
                (View) bindings[12],
                (View) bindings[18],
                (View) bindings[20],
                (View) bindings[21],
                (View) bindings[22],
                (View) bindings[32],
                (View) bindings[37],
                (View) bindings[34],
                (View) bindings[39],
                (View) bindings[31],
                (View) bindings[36],
                (View) bindings[35],
                (View) bindings[33],
                (View) bindings[38],
                (View) bindings[26],
                (View) bindings[28],
                (View) bindings[29],
                (View) bindings[27],
                (View) bindings[24]);
        // Views the base binding keeps no field for; the casts only check their types.
        final HDSLeftIconTextField leftIconTextFieldLarge = (HDSLeftIconTextField) bindings[73];
        // Each of these casts reads one slot from the same array as the super call. The slot
        // numbers must stay in line with viewIndexById, for example 59 for LeftIconTextFieldSmall
        // and 71 for StandardTextFieldLarge.
        final HDSLeftIconTextField leftIconTextFieldSmall = (HDSLeftIconTextField) bindings[59];
        final HDSStandardTextField standardTextFieldLarge = (HDSStandardTextField) bindings[71];
        final HDSStandardTextField standardTextFieldSmall = (HDSStandardTextField) bindings[57];
        final HDSCustomThemeButton btnBottomSheetPreview = (HDSCustomThemeButton) bindings[131];
        final HDSCustomThemeButton btnCustomTimePickerPreview = (HDSCustomThemeButton) bindings[148];
        final HDSCustomThemeButton btnDatePickerPreview = (HDSCustomThemeButton) bindings[145];
        final HDSCustomThemeButton btnDialogPreview = (HDSCustomThemeButton) bindings[130];
        final LinearLayoutCompat constInfo1 = (LinearLayoutCompat) bindings[6];
        final ImageView hdsBackButton = (ImageView) bindings[1];
        final HDSCustomTabLayout hdsTabLayout = (HDSCustomTabLayout) bindings[139];
        final HDSCustomTabLayout hdsTabLayout1 = (HDSCustomTabLayout) bindings[140];
        final HDSCustomTabLayout hdsTabLayout2 = (HDSCustomTabLayout) bindings[141];
        final HDSCustomTabLayout hdsTabLayout3 = (HDSCustomTabLayout) bindings[142];
        final ImageView ivMore = (ImageView) bindings[3];
        final HDSCustomThemeButton lBtn = (HDSCustomThemeButton) bindings[53];
        final LinearLayout linearLayoutButtonsAboveBelow = (LinearLayout) bindings[156];
        // Slot 151 is cast to RadioGroup here even though its id name mentions a linear layout.
        // The cast follows the view type that the layout declares at that id.
        final RadioGroup linearLayoutButtonsAlign = (RadioGroup) bindings[151];
        final LinearLayoutCompat parent = (LinearLayoutCompat) bindings[5];
        final NestedScrollView parentScroll = (NestedScrollView) bindings[4];
        final HDSPrefixTextField prefixTextFieldLarge = (HDSPrefixTextField) bindings[77];
        final HDSFloatingHintTextInputLayout textAreaTextInputLayoutSmall = (HDSFloatingHintTextInputLayout) bindings[62];
        final HDSBodyTextView tvTitle = (HDSBodyTextView) bindings[2];
        final HDSBodyTextView txt1_5x = (HDSBodyTextView) bindings[89];
        final HDSBodyTextView txt1x = (HDSBodyTextView) bindings[88];
        final HDSBodyTextView txt2_5x = (HDSBodyTextView) bindings[91];
        final HDSBodyTextView txt2x = (HDSBodyTextView) bindings[90];
        final HDSBodyTextView txt3_5x = (HDSBodyTextView) bindings[94];
        final HDSBodyTextView txt3x = (HDSBodyTextView) bindings[93];
        final HDSBodyTextView txt4x = (HDSBodyTextView) bindings[95];
        final HDSBodyTextView txtAccentColor = (HDSBodyTextView) bindings[13];
        final HDSBodyTextView txtBGColor = (HDSBodyTextView) bindings[9];
        final HDSBodyTextView txtBody = (HDSBodyTextView) bindings[48];
        final HDSBodyTextView txtBodyMedium = (HDSBodyTextView) bindings[49];
        final HDSCaptionTextView txtCaption = (HDSCaptionTextView) bindings[50];
        final HDSHeadingTextView txtH1 = (HDSHeadingTextView) bindings[42];
        final HDSHeadingTextView txtH2 = (HDSHeadingTextView) bindings[43];
        final HDSHeadingTextView txtH3 = (HDSHeadingTextView) bindings[44];
        final HDSHeadingTextView txtH4 = (HDSHeadingTextView) bindings[45];
        final HDSHeadingTextView txtH5 = (HDSHeadingTextView) bindings[46];
        final HDSHeadingTextView txtH6 = (HDSHeadingTextView) bindings[47];
        final HDSBodyTextView txtPrimaryColor = (HDSBodyTextView) bindings[11];
        final HDSBodyTextView txtPrimaryFontColor = (HDSBodyTextView) bindings[17];
        final HDSBodyTextView txtSecondaryFontColor = (HDSBodyTextView) bindings[19];
        final HDSBodyTextView txtSemanticColor = (HDSBodyTextView) bindings[30];
        final HDSBodyTextView txtStatesColor = (HDSBodyTextView) bindings[25];
        final HDSBodyTextView txtTertiaryFontColor = (HDSBodyTextView) bindings[23];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key so it can later be
        // retrieved from the root view. This must happen after mapBindings has finished and the
        // slot-0 tag has been cleared.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and asks the framework for a rebind, so a freshly built binding
        // always reports pending work until its first executeBindings call.
        invalidateAll();
    }

    /**
     * Reports whether a pass is outstanding. There are no included bindings to check, so the
     * answer depends only on mTEMP.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Locks on this so that a flag written by invalidateAll or executeBindings on another
        // thread is seen consistently here.
        synchronized(this) {
            // Any non-zero value counts as pending, so the initial -1 would also return true, as
            // does the 1 set by invalidateAll. Only the 0 written by executeBindings returns
            // false.
            if (this.mTEMP != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Marks everything dirty and schedules a pass. Because the flag is a single bit of state,
     * calling this again before a pass runs just sets the same value.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so a pass that runs right after
            // the request sees it as dirty.
            this.mTEMP = 1L;
        }
        // Called outside the synchronized block, so the lock on this is not held while the
        // framework schedules the pass.
        requestRebind();
    }

    /**
     * Runs the pass the framework requested. With no variables or expressions to evaluate, the
     * only work is marking the binding clean.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mTEMP = 0L;
        }
    }

    /**
     * Accepts no variables: every variableId, with any value including null, returns false, which
     * tells the caller the id is not known to this binding, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are registered, so no field change leads to a rebind. Returning false
     * leaves mTEMP untouched for every localFieldId.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
