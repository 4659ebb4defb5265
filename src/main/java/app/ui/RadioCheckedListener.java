/*
 * Prints the checked radio button's tag to standard output, but only when a user press caused the
 * change.
 */
package app.ui;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {

        RadioButton radioButton = group.findViewById(checkedId);
        // The null guard covers an id with no matching view, such as -1 when the group is cleared.
        if (radioButton != null && radioButton.isPressed()) {
            System.out.println(("Selected meri-diem = " + radioButton.getTag()));
        }

    }
}
