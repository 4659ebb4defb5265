/*
 * Extension aliases for the tag hover handler. openFragment casts its host to MainActivity before
 * opening a screen, so the host must be a MainActivity. listener reads and writes the dialog's
 * positive click listener.
 */
package app.util2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.torritra.ui.activity.main.MainActivity
import ui.MessageDialog
import app.callback.LoadCallback

// The tag hover handler's names: the main screen's section opening and the message dialog's button listener.
fun FragmentActivity.openFragment(args: Bundle, key: String) = (this as MainActivity).openScreen(args, key)
var MessageDialog.listener: LoadCallback?
    get() = positiveClickListener
    set(value) { positiveClickListener = value }
