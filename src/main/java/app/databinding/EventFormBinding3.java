/*
 * Holds eight views of a form, including three suffix text fields, a text area, a masked photo
 * view, a container, a frame and a label, as public final fields for subclasses and callers to
 * reach. The constructor stores the views exactly as given and observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EventFormBinding3 extends ViewDataBinding {

    /**
     * Final fields are assigned once in the constructor and cannot be replaced afterwards.
     */
    public final HDSSuffixTextField firstField;

    public final HDSSuffixTextField secondField;

    public final HDSTextAreaTextField descriptionField;

    public final HDSSuffixTextField thirdField;

    public final PorterShapeImageView photoView;

    public final LinearLayout container;

    public final CustomThemeFrameLayout frame;

    public final CustomThemeTextView label;


    public EventFormBinding3(Object bindingComponent,View v,HDSSuffixTextField firstField, HDSSuffixTextField secondField, HDSTextAreaTextField descriptionField, HDSSuffixTextField thirdField, PorterShapeImageView photoView, LinearLayout container, CustomThemeFrameLayout frame, CustomThemeTextView label) {
        // A local-field count of 0 means this binding registers no observable objects.
        super(bindingComponent, v, 0);

        this.firstField = firstField;
        this.secondField = secondField;
        this.descriptionField = descriptionField;
        this.thirdField = thirdField;
        this.photoView = photoView;
        this.container = container;
        this.frame = frame;
        this.label = label;
    }


}
