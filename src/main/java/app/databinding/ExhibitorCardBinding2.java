/*
 * Abstract binding for a card layout that only stores eight view references handed to its
 * constructor. It looks up no views itself, so the generated subclass must pass views whose types
 * match each parameter, in the parameter order shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class ExhibitorCardBinding2 extends ViewDataBinding    {
	
	public final HDSCustomThemeButton actionButton;
	public final PorterShapeImageView avatarImage;
	public final HDSBodyTextView bodyText;
	public final CustomThemeCardView cardRoot;
	public final CardView cardView;
	public final HDSCaptionTextView captionText;
	public final LinearLayout contentLayout;
	public final ImageView iconImage;
	/**
	 * Assigned in the static block rather than at its declaration, so it is not a compile-time
	 * constant and other classes read it at run time instead of inlining 0.
	 */
	public static final int includeId;
	
	static  {
		includeId = 0;
	}
	
	public ExhibitorCardBinding2(final Object bindingComponent, final View root, final CustomThemeCardView cardRoot, final CardView cardView, final HDSCustomThemeButton actionButton, final PorterShapeImageView avatarImage, final ImageView iconImage, final LinearLayout contentLayout, final HDSCaptionTextView captionText, final HDSBodyTextView bodyText) {
		// The last argument 0 is the count of observed local fields; this layout observes none.
		super(bindingComponent, root, 0);
		this.cardRoot = cardRoot;
		this.cardView = cardView;
		this.actionButton = actionButton;
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.contentLayout = contentLayout;
		this.captionText = captionText;
		this.bodyText = bodyText;
	}
}
