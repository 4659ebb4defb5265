/*
 * Abstract binding for a message input area that keeps an edit text, two image views, a button,
 * containers, a caption and a nested reply-layout binding as final fields. A subclass constructor
 * supplies every view; this class only stores them and reserves one observable field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class MessageComposerBinding extends ViewDataBinding {
	public MessageComposerBinding(Object _bindingComponent, View _root, CustomThemeEditText edtMessage, ImageView imgApp, ImageView imgSend, HDSCustomThemeButton inputBox, CustomThemeImageView logoImage, LinearLayout messageAttachmentContainer, CustomThemeLinearLayout parentLayout, LinearLayout previewReplyContainer, LinearContainerBinding3 replyLayout, LinearLayout sendIcon, HDSCaptionTextView textMessage1) {
		// The 1 reserves one local observable field slot in the base class; each field holds
		// whatever the subclass passes, with no checks.
		super(_bindingComponent, _root, 1);
this.edtMessage = edtMessage;
this.imgApp = imgApp;
this.imgSend = imgSend;
this.inputBox = inputBox;
this.logoImage = logoImage;
this.messageAttachmentContainer = messageAttachmentContainer;
this.parentLayout = parentLayout;
this.previewReplyContainer = previewReplyContainer;
// replyLayout is itself a binding, not a view, so its views are reached through its own fields.
this.replyLayout = replyLayout;
this.sendIcon = sendIcon;
this.textMessage1 = textMessage1;
}
	public final CustomThemeEditText edtMessage;
	public final ImageView imgApp;
	public final ImageView imgSend;
	public final HDSCustomThemeButton inputBox;
	public final CustomThemeImageView logoImage;
	public final LinearLayout messageAttachmentContainer;
	public final CustomThemeLinearLayout parentLayout;
	public final LinearLayout previewReplyContainer;
	public final LinearContainerBinding3 replyLayout;
	public final LinearLayout sendIcon;
	public final HDSCaptionTextView textMessage1;
	
}
