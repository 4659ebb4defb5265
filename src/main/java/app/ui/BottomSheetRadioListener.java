/*
 * Restyles a group of rating radio buttons each time the checked one changes, and passes a rating
 * to the owning sheet. Every child is walked. The checked button gets white text on a rounded
 * background in a theme color chosen by which option it is, and every other button gets a neutral
 * style. A rating is submitted only while the checked option is being pressed, so a check set from
 * code only restyles.
 */
package app.ui;

import android.support.v4.media.BackgroundDrawables;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import androidx.core.content.ContextCompat;
import views.ViewGroupChildIterator;

/**
 * Every child of the group must be a RadioButton, since the loop casts each one and any other view
 * type throws ClassCastException.
 */
public final class BottomSheetRadioListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Sheet that supplies the binding holding option1 to option3, plus the context, resources,
     * theme lookups and submitLeadRating.
     */
    public final TalsaRiaDelegateProfileBottomSheet owner;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        // Walks all children so the previously checked button is reset to neutral, not just the
        // new one styled.
        ViewGroupChildIterator children = new ViewGroupChildIterator(group);
        while (children.hasNext()) {
            RadioButton thisRadioButton = (RadioButton) children.next();
            // requireContext and requireActivity throw IllegalStateException if the owner is
            // detached when this fires.
            if (thisRadioButton.getId() == checkedId) {

                // A checked id matching none of the three options leaves that button's style
                // untouched.
                if (checkedId == owner.binding.option3.getId()) {
                    thisRadioButton.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.white));

                    // The same theme color, looked up by its string-resource key, fills both color
                    // arguments of roundedRect, with the _9sdp dimension and zeros elsewhere.
                    thisRadioButton.setBackground(BackgroundDrawables.roundedRect(HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), owner.getString(R.string.SEMANTIC_WARNING_YELLOW)), owner.getResources().getDimension(R.dimen._9sdp), 0, HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), (owner.getString(R.string.SEMANTIC_WARNING_YELLOW))), 0));

                    // isPressed holds only during a user touch, so checks made from code never
                    // submit; the first argument is always null here.
                    if (owner.binding.option3.isPressed()) {
                        owner.submitLeadRating(
                                null,
                                "WARM"
                        );
                    }

                } else if (checkedId == owner.binding.option1.getId()) {
                    thisRadioButton.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.white));

                    thisRadioButton.setBackground(BackgroundDrawables.roundedRect(HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), owner.getString(R.string.SEMANTIC_INFO_BLUE)), owner.getResources().getDimension(R.dimen._9sdp), 0, HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), (owner.getString(R.string.SEMANTIC_INFO_BLUE))), 0));

                    // Mapping is option1 to COLD on blue, option2 to HOT on red, and option3 to
                    // WARM on yellow.
                    if (owner.binding.option1.isPressed()) {
                        owner.submitLeadRating(
                                null,
                                "COLD"
                        );
                    }

                } else if (checkedId == owner.binding.option2.getId()) {
                    thisRadioButton.setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.white));

                    thisRadioButton.setBackground(BackgroundDrawables.roundedRect(HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), owner.getString(R.string.SEMANTIC_ERROR_RED)), owner.getResources().getDimension(R.dimen._9sdp), 0, HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), (owner.getString(R.string.SEMANTIC_ERROR_RED))), 0));

                    if (owner.binding.option2.isPressed()) {
                        owner.submitLeadRating(
                                null,
                                "HOT"
                        );
                    }

                }

            } else {
                // Unchecked buttons get the neutral style
                thisRadioButton.setTextColor(HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), (owner.getString(R.string.SECONDARY_FONT_COLOR_BODY_20))));

                thisRadioButton.setBackground(BackgroundDrawables.roundedRect(HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), owner.getString(R.string.STATE_HOVER_90)), owner.getResources().getDimension(R.dimen._9sdp), 0, HDSThemeColorHelper.instance.getColorByKey(owner.requireActivity(), (owner.getString(R.string.STATE_HOVER_90))), 0));
            }
        }
    }

    public BottomSheetRadioListener(TalsaRiaDelegateProfileBottomSheet owner) {
        this.owner = owner;
    }

}
