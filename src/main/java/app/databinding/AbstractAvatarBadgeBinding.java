/*
 * Holds the views of a bound layout made of an avatar-with-badge image and two body text views. A
 * concrete subclass finds them in the inflated root and passes them up, and because the fields are
 * final they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class AbstractAvatarBadgeBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final HDSCustomAvatarWithBadgeImageView avatar;
    public final HDSBodyTextView nameText;
    public final HDSBodyTextView subtitleText;

    public AbstractAvatarBadgeBinding(Object component, View view, HDSCustomAvatarWithBadgeImageView avatar, HDSBodyTextView nameText, HDSBodyTextView subtitleText) {
        super(component, view, 0);
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
