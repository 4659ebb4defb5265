package app.profile2

import android.view.View
import android.widget.LinearLayout
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import kotlin.jvm.internal.Lambda

// Drops the last child while the layout holds more than [index] children and shows the button again
class ChildTrimAndShowC(
    private val layout: LinearLayout,
    private val index: Int,
    private val button: HDSCustomThemeButton
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        (value as Number).toInt()
        // Removes at most one child per call. For example, with index 2 and 3 children, the third
        // child goes and 2 remain.
        if (layout.childCount > index) layout.removeViewAt(layout.childCount - 1)
        // The button is shown even when nothing was removed.
        button.visibility = View.VISIBLE
    }
}
