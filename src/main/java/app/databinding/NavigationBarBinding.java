/*
 * Holds a close button, an included SettingsListBinding and three containers supplied by a
 * subclass. It passes 1 to ViewDataBinding, which reserves one observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NavigationBarBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final SettingsListBinding includedLayout;
    public final LinearLayout linearContainer;
    public final RelativeLayout relativeContainer;
    public final RelativeLayout relativeOverlay;

    /**
     * The parameters come in a different order from the field declarations, and the two
     * RelativeLayout parameters can be swapped without a compile error.
     */
    public NavigationBarBinding(Object obj, View view, LinearLayout linearLayout, RelativeLayout relativeLayout, ImageButton imageButton, SettingsListBinding settingsListBinding, RelativeLayout relativeLayout2) {
        super(obj, view, 1);
        this.linearContainer = linearLayout;
        this.relativeContainer = relativeLayout;
        this.closeButton = imageButton;
        this.includedLayout = settingsListBinding;
        this.relativeOverlay = relativeLayout2;
    }
}
