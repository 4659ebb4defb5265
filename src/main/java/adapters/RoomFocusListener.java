/*
 * Writes the text of an existing poll option's field back into that option's title once the field
 * loses focus with non-empty text. The option is located by the stored poll position and option
 * index, so it is edited in place and the list never grows.
 */
package adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

public final class RoomFocusListener implements View.OnFocusChangeListener {

    public final PollAdapter owner;
    public final int position;
    public final int optionIndex;
    public final EditText editText;

    public RoomFocusListener(EditText editText, PollAdapter this$0, int i, int i2) {
        this.editText = editText;
        this.owner = this$0;
        this.position = i;
        this.optionIndex = i2;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        PollAdapter owner = this.owner;
        int position = this.position;
        int optionIndex = this.optionIndex;

        if (!z && !editText.getText().toString().isEmpty()) {
            // A null option list or a null element at optionIndex skips the update. An optionIndex
            // at or past the list's size throws IndexOutOfBoundsException from ArrayList.get.
            ArrayList<GetOptionItem> option = owner.polls.get(position).getOption();

            GetOptionItem getOptionItem = null;
            if (option != null) {
                getOptionItem = option.get(optionIndex);
            }
            if (getOptionItem != null) {
                getOptionItem.setTitle(editText.getText().toString());
            }
        }
    }
}
