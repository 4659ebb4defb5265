/*
 * Gives a subclass fixed fields for the four views of a card layout: a themed button, a themed
 * icon, a body text view and a chip, all set once from the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AbstractChipCardBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final HDSCustomThemeButton button;
    public final CustomThemeImageView iconView;
    public final HDSBodyTextView bodyText;
    public final HDSDefaultChip chip;

    public AbstractChipCardBinding(Object component, View view, HDSCustomThemeButton button, CustomThemeImageView iconView, HDSBodyTextView bodyText, HDSDefaultChip chip) {
        // Zero is the count of observable local fields, so this binding registers no change
        // listeners.
        super(component, view, 0);
        this.button = button;
        this.iconView = iconView;
        this.bodyText = bodyText;
        this.chip = chip;
    }
}
