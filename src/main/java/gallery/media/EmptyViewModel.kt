/*
 * An Android ViewModel subclass with no state or members.
 */
package gallery.media

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel() {

}
