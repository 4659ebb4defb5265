/*
 * Passes a dialog fragment unchanged to the shared adjustDialogWindow helper.
 */
package util

import androidx.fragment.app.DialogFragment

/** The shared dialog-window helper under the name the yes/no dialog calls. */
object ListUtils {
    fun setupDialog(dialog: DialogFragment) = performance.logging.ListUtils.adjustDialogWindow(dialog)
}
