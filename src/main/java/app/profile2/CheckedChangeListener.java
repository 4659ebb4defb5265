/*
 * Radio-group listener that acts when a button the user pressed becomes checked. It gives that
 * button the checked style, unchecks the group's other buttons through RadioGroupHelper, and
 * passes the button's text to the notes fragment's onFilterSelected with true.
 */
package app.profile2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util2.RadioGroupHelper;

    public final class CheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {

        @Override
        public final void onCheckedChanged(RadioGroup group, int checkedId) {
            NotesFragment fragment = this.fragment;

            RadioButton button = (RadioButton) group.findViewById(checkedId);
            // Only react to user taps, not to programmatic check changes
            if (button.isPressed()) {
                RadioGroupHelper.setCheckedStyle(button, true);
                RadioGroupHelper.uncheckOthers(group, button.getId());
                fragment.onFilterSelected(button.getText().toString(), true);
            }
        }

        public CheckedChangeListener(NotesFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Receives the selected filter text; it is fixed at construction.
         */
        public final NotesFragment fragment;
}
