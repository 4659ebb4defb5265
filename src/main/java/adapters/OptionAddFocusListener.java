/*
 * Saves a new poll option typed into an EditText once the field loses focus with non-empty text.
 * The option list belongs to the poll at the stored position in the adapter's poll list. The
 * listener remembers the GetOptionItem it appended, so one text field maps to at most one option
 * in the list at a time.
 */
package adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionAddFocusListener implements View.OnFocusChangeListener {

    public final PollAdapter owner;
    public final int position;

    public final EditText editText;

    /**
     * Null until the first append; after that it holds the item this field writes to.
     */
    private GetOptionItem addedOption;

    public OptionAddFocusListener(EditText editText, PollAdapter this$0, int i) {
        this.editText = editText;
        this.owner = this$0;
        this.position = i;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EditText editText = this.editText;
        PollAdapter owner = this.owner;
        int position = this.position;

        // The first focus loss with non-empty text appends a new option. Later focus losses update
        // that same option.
        if (!z && !editText.getText().toString().isEmpty()) {
            ArrayList<GetOptionItem> option = owner.polls.get(position).getOption();
            // The poll's option list must exist; a null list makes requireNonNull throw
            // NullPointerException instead of silently dropping the text.
            Objects.requireNonNull(option);
            // If the remembered item was removed from the list meanwhile, a fresh item is appended
            // rather than editing an object the poll no longer holds.
            if (addedOption != null && option.contains(addedOption)) {
                addedOption.setTitle(editText.getText().toString());
                return;
            }

            GetOptionItem getOptionItem = new GetOptionItem();
            getOptionItem.setTitle(editText.getText().toString());

            option.add(getOptionItem);
            addedOption = getOptionItem;
        }
    }
}
