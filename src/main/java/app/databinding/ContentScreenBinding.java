/*
 * Keeps final references to the views of a scrolling content screen: two cards, a search field,
 * images and an avatar, button and row layouts, a list, caption, body and heading texts, two
 * buttons and two dividers. The constructor stores each reference once and registers no observed
 * data with the base class, so every change to these views goes through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ContentScreenBinding extends ViewDataBinding {

	public final NestedScrollView scrollView;

	public final CardView cardTop;

	public final CardView cardBottom;

	public final HDSLeftIconTextField searchField;

	public final ImageView imageView;

	/**
	 * A plain View divider, separate from the themed dividerLine field below; the two fields hold
	 * distinct references.
	 */
	public final View dividerView;

	public final PorterShapeImageView avatarImage;

	public final CustomThemeLinearLayout buttonRow;

	public final LinearLayout layoutLeft;

	public final LinearLayout layoutRight;

	public final RelativeLayout rowFirst;

	public final RelativeLayout rowSecond;

	/**
	 * Only the reference is held; this class sets no adapter or layout manager on the list.
	 */
	public final RecyclerView listView;

	public final HDSCaptionTextView captionText;

	public final HDSBodyTextView bodyText;

	public final HDSBodyTextView bodyTextSecond;

	public final HDSCustomThemeButton primaryButton;

	public final HDSHeadingTextView headingText;

	public final HDSCustomThemeButton secondaryButton;

	public final HDSHeadingTextView headingTextSecond;

	public final CustomThemeDividerLine dividerLine;

	/**
	 * Same-typed pairs (cardTop and cardBottom, rowFirst and rowSecond, bodyText and
	 * bodyTextSecond, headingText and headingTextSecond, primaryButton and secondaryButton) can be
	 * swapped without a compile error. Argument order must therefore match this signature exactly.
	 */
	public ContentScreenBinding(Object _bindingComponent, View _root, NestedScrollView scrollView,
			CardView cardTop, CardView cardBottom, HDSLeftIconTextField searchField, ImageView imageView,
			View dividerView, PorterShapeImageView avatarImage, CustomThemeLinearLayout buttonRow,
			LinearLayout layoutLeft, LinearLayout layoutRight, RelativeLayout rowFirst, RelativeLayout rowSecond,
			RecyclerView listView, HDSCaptionTextView captionText, HDSBodyTextView bodyText,
			HDSBodyTextView bodyTextSecond, HDSCustomThemeButton primaryButton, HDSHeadingTextView headingText,
			HDSCustomThemeButton secondaryButton, HDSHeadingTextView headingTextSecond,
			CustomThemeDividerLine dividerLine) {
		// Zero observable fields, so the base class tracks no data for this screen.
		super(_bindingComponent, _root, 0);
		this.scrollView = scrollView;
		this.cardTop = cardTop;
		this.cardBottom = cardBottom;
		this.searchField = searchField;
		this.imageView = imageView;
		this.dividerView = dividerView;
		this.avatarImage = avatarImage;
		this.buttonRow = buttonRow;
		this.layoutLeft = layoutLeft;
		this.layoutRight = layoutRight;
		this.rowFirst = rowFirst;
		this.rowSecond = rowSecond;
		this.listView = listView;
		this.captionText = captionText;
		this.bodyText = bodyText;
		this.bodyTextSecond = bodyTextSecond;
		this.primaryButton = primaryButton;
		this.headingText = headingText;
		this.secondaryButton = secondaryButton;
		this.headingTextSecond = headingTextSecond;
		this.dividerLine = dividerLine;
	}
}
