/*
 * Holds typed references to an attendee row's avatar, caption and body text, primary button, and
 * left and right button containers, so callers reach these views without lookups. The static
 * inflate has the data binding runtime inflate the item_virtual_booth_user_meet layout and return
 * the concrete binding behind this abstract type.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class AttendeeActionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;
    public final HDSCustomThemeButton leftButton;
    public final LinearLayout leftContainer;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton rightButton;
    public final LinearLayout rightContainer;

    public AttendeeActionBinding(Object bindingComponent, View root, HDSCustomAvatarCircularImageView avatarImage, HDSCustomThemeButton primaryButton, LinearLayout leftContainer, LinearLayout rightContainer, HDSCustomThemeButton leftButton, HDSCustomThemeButton rightButton, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
        // Zero local fields means nothing here observes data, so each view reference stays as set
        // below.
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.primaryButton = primaryButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    public static AttendeeActionBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false builds the row detached, and LayoutInflater drops
        // the root's layout_ attributes; the caller must add the root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_user_meet, null, false, null);
    }
}
