/*
 * Opens a bottom-sheet option picker for a profile field when its input is tapped, passing the
 * field's current value as the sheet's selected value. Two listeners built from the same input,
 * the companion "other" input and its layout are attached to the sheet. Whichever selection
 * callback the sheet fires therefore acts on the same views and field item.
 */
package app.onboarding;

import android.view.View;

import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import app.ui.OptionSelectionSheet;

public final class GenderPickerClickListener implements View.OnClickListener {
    /**
     * Text passed to the sheet as its first argument when it opens.
     */
    public final String fieldNameLang;
    public final ArrayList genderOptions;
    public final UserProfileFieldsItem item;
    public final OnBoardingActivity activity;
    public final HDSSuffixTextField inputView;
    public final HDSSuffixTextField otherInputView;
    public final HDSLeftIconTextInputLayout otherInputLayout;

    public GenderPickerClickListener(String str, ArrayList arrayList, UserProfileFieldsItem userProfileFieldsItem, OnBoardingActivity onBoardingActivity, HDSSuffixTextField hDSSuffixTextField, HDSSuffixTextField hDSSuffixTextField2, HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout) {
        this.fieldNameLang = str;
        this.genderOptions = arrayList;
        this.item = userProfileFieldsItem;
        this.activity = onBoardingActivity;
        this.inputView = hDSSuffixTextField;
        this.otherInputView = hDSSuffixTextField2;
        this.otherInputLayout = hDSLeftIconTextInputLayout;
    }

    @Override
    public final void onClick(View view) {
        String fieldValue;
        String str = this.fieldNameLang;
        ArrayList arrayList = this.genderOptions;
        UserProfileFieldsItem userProfileFieldsItem = this.item;
        OnBoardingActivity onBoardingActivity = this.activity;
        HDSSuffixTextField hDSSuffixTextField = this.inputView;
        HDSSuffixTextField hDSSuffixTextField2 = this.otherInputView;
        HDSLeftIconTextInputLayout hDSLeftIconTextInputLayout = this.otherInputLayout;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        String tag = OptionSelectionSheet.TAG;
        // A null item and a null stored value both fall back to "", so the sheet receives an empty
        // current value rather than null.
        if (userProfileFieldsItem == null || (fieldValue = userProfileFieldsItem.getFieldValue()) == null) {
            fieldValue = "";
        }
        // The option list is passed as given; the FALSE and 0 arguments are the same for every
        // open.
        OptionSelectionSheet newInstance = OptionSelectionSheet.Factory.newInstance(str, arrayList, fieldValue, Boolean.FALSE, 0);
        // Shown through the activity's fragment manager under the sheet's own TAG, so a lookup by
        // that tag finds this instance.
        newInstance.show(onBoardingActivity.getSupportFragmentManager(), OptionSelectionSheet.TAG);
        // Both listeners receive identical references, so they act on the same input, other-input,
        // layout, item and activity.
        FieldSelectionListener fieldSelectionListener = new FieldSelectionListener(hDSSuffixTextField, userProfileFieldsItem, onBoardingActivity, hDSSuffixTextField2, hDSLeftIconTextInputLayout);
        GenderSelectionHandler genderSelectionHandler = new GenderSelectionHandler(hDSSuffixTextField, userProfileFieldsItem, onBoardingActivity, hDSSuffixTextField2, hDSLeftIconTextInputLayout);
        newInstance.setSelectionListener(fieldSelectionListener);
        newInstance.setGenderSelectionListener(genderSelectionHandler);
        newInstance.setSelectionEnabled(true);
    }
}
