/*
 * Holds final references to the views of a chat input layout, which subclasses hand over once in
 * the constructor. Two of the references, the attachment and reply panels, are bindings of nested
 * layouts rather than plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseChatInputBinding extends ViewDataBinding {
    public final EditText input;
    public final FrameLayout container;
    public final ImageView sendButton;
    public final ImageTextHeadingBinding attachmentPanel;
    public final RelativeLayout inputRoot;
    public final ImageCaptionBinding3 replyPanel;
    public final TextView title;
    public final TextView subtitle;
    public final TextView footer;

    public BaseChatInputBinding(Object bindingComponent, View root, EditText input, FrameLayout container,
            ImageView sendButton, ImageTextHeadingBinding attachmentPanel, RelativeLayout inputRoot,
            ImageCaptionBinding3 replyPanel, TextView title, TextView subtitle, TextView footer) {
        // The third argument asks the base class to reserve two local observable-field slots,
        // unlike the gallery and menu bases, which pass zero.
        super(bindingComponent, root, 2);
        this.input = input;
        this.container = container;
        this.sendButton = sendButton;
        this.attachmentPanel = attachmentPanel;
        this.inputRoot = inputRoot;
        this.replyPanel = replyPanel;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
