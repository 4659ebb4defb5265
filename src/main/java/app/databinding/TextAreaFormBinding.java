/*
 * Abstract binding for a form made of text-area, prefix and suffix input fields, four body labels,
 * an icon, a shaped avatar image and three layout containers. The static inflate() creates it from
 * R.layout.fragment_exhibitor_central_information, and the constructor only copies its fourteen
 * view arguments into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.geckocon24.R;

public abstract class TextAreaFormBinding extends ViewDataBinding {
    /**
     * notesField and secondNotesField are both text areas, and suffixField and secondSuffixField
     * are both suffix fields. The constructor takes them in the order notes, suffix, second notes,
     * second suffix, so swapped arguments would still compile.
     */
    @NonNull
    public final HDSTextAreaTextField notesField;
    @NonNull
    public final HDSSuffixTextField suffixField;
    @NonNull
    public final HDSTextAreaTextField secondNotesField;
    @NonNull
    public final HDSSuffixTextField secondSuffixField;
    @NonNull
    public final HDSPrefixTextField prefixField;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final PorterShapeImageView avatarView;
    /**
     * rowLayout and buttonRow are plain LinearLayouts, while wrapperLayout is the themed frame.
     */
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final CustomThemeFrameLayout wrapperLayout;
    @NonNull
    public final LinearLayout buttonRow;
    /**
     * The four labels share one type, so only argument position links each label to its view.
     */
    @NonNull
    public final HDSBodyTextView labelOne;
    @NonNull
    public final HDSBodyTextView labelTwo;
    @NonNull
    public final HDSBodyTextView labelThree;
    @NonNull
    public final HDSBodyTextView labelFour;
    public TextAreaFormBinding(Object _bindingComponent, View _root, HDSTextAreaTextField notesField, HDSSuffixTextField suffixField, HDSTextAreaTextField secondNotesField, HDSSuffixTextField secondSuffixField, HDSPrefixTextField prefixField, AppCompatImageView iconView, PorterShapeImageView avatarView, LinearLayout rowLayout, CustomThemeFrameLayout wrapperLayout, LinearLayout buttonRow, HDSBodyTextView labelOne, HDSBodyTextView labelTwo, HDSBodyTextView labelThree, HDSBodyTextView labelFour) {
        // Last superclass argument is 0 here. This file holds no included sub-bindings.
        super(_bindingComponent, _root, 0);
        this.notesField = notesField;
        this.suffixField = suffixField;
        this.secondNotesField = secondNotesField;
        this.secondSuffixField = secondSuffixField;
        this.prefixField = prefixField;
        this.iconView = iconView;
        this.avatarView = avatarView;
        this.rowLayout = rowLayout;
        this.wrapperLayout = wrapperLayout;
        this.buttonRow = buttonRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    /**
     * Forwards root and attachToRoot. With attachToRoot true the view is added to root during
     * inflation; with false, root only supplies layout parameters.
     */
    public static TextAreaFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exhibitor_central_information, root, attachToRoot, null);
    }
}
