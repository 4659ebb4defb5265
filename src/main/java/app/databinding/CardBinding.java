/*
 * Holds typed references to the views of a card layout: top and bottom linear sections, an icon, a
 * root constraint layout, a heading, a body, a label and two caption text views. The base class
 * receives zero observed local fields, so no observable fields are registered through it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class CardBinding extends ViewDataBinding {
    public final ConstraintLayout cardRoot;
    public final ImageView imgIcon;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutTop;
    public final HDSBodyTextView txtBodyA;
    public final HDSCaptionTextView txtCaptionA, txtCaptionB;
    public final HDSHeadingTextView txtHeading;
    public final CustomThemeTextView txtLabel;

    /**
     * Arguments are matched by position, and their order differs from the field declarations;
     * txtCaptionA and txtCaptionB share one type, so a subclass that passes them in the wrong
     * order still compiles but mixes the two captions up.
     */
    public CardBinding( Object bindingComponent, View root, LinearLayout layoutTop, ImageView imgIcon, ConstraintLayout cardRoot, LinearLayout layoutBottom, HDSCaptionTextView txtCaptionA, HDSBodyTextView txtBodyA, HDSCaptionTextView txtCaptionB, HDSHeadingTextView txtHeading, CustomThemeTextView txtLabel ) {
        super(bindingComponent, root, 0);
        this.layoutTop = layoutTop;
        this.imgIcon = imgIcon;
        this.cardRoot = cardRoot;
        this.layoutBottom = layoutBottom;
        this.txtCaptionA = txtCaptionA;
        this.txtBodyA = txtBodyA;
        this.txtCaptionB = txtCaptionB;
        this.txtHeading = txtHeading;
        this.txtLabel = txtLabel;
    }
}
