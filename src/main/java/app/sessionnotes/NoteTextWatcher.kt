/*
 * Keeps the sheet's save button in step with edits to the note field; only the after-change
 * callback does any work.
 */
package app.sessionnotes

import android.text.Editable
import android.text.TextWatcher

class NoteTextWatcher constructor
    (val sessionNoteBottomSheet: SessionNoteBottomSheet) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) { // do nothing
    }

    override fun onTextChanged(
        charSequence: CharSequence?,
        i: Int,
        i1: Int,
        i2: Int
    ) { // do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        // The comparison is exact and untrimmed: with savedNoteText "ab", typing "abc" enables
        // save and deleting the "c" disables it again.
        if (sessionNoteBottomSheet.savedNoteText == text)
            sessionNoteBottomSheet.setSaveEnabled(false)
        else
            sessionNoteBottomSheet.setSaveEnabled(true)
    }
}
