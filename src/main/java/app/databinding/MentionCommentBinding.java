/*
 * Abstract binding that stores seven views of a comment layout and offers a static inflate helper.
 * It observes no fields and looks up no views itself, so callers of the constructor must pass
 * every view in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.geckocon24.R;

public abstract class MentionCommentBinding extends ViewDataBinding    {
	
	public static final int includeId;
	public final CustomThemeEditText editText;
	public final CustomThemeLinearLayout contentLayout;
	public final HDSCustomAvatarCircularImageView avatarView;
	public final HDSBodyTextView primaryBodyText;
	public final HDSBodyTextView secondaryBodyText;
	public final RelativeLayout rootLayout;
	public final MentionTextView mentionText;
	
	static  {
		includeId = 0;
	}
	
	public MentionCommentBinding(final Object bindingComponent, final View root, final CustomThemeEditText editText, final HDSCustomAvatarCircularImageView avatarView, final CustomThemeLinearLayout contentLayout, final RelativeLayout rootLayout, final MentionTextView mentionText, final HDSBodyTextView primaryBodyText, final HDSBodyTextView secondaryBodyText) {
		super(bindingComponent, root, 0);
		this.editText = editText;
		this.avatarView = avatarView;
		this.contentLayout = contentLayout;
		this.rootLayout = rootLayout;
		this.mentionText = mentionText;
		this.primaryBodyText = primaryBodyText;
		this.secondaryBodyText = secondaryBodyText;
	}

	/**
	 * Delegates to ViewDataBinding.inflateInternal with the mainstage_qna layout and a null
	 * binding component; attachToRoot follows LayoutInflater rules, so with true the view is added
	 * to root. The generic result is cast to this type on return, so a layout whose binding is
	 * another class throws ClassCastException here.
	 */
	public static MentionCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.mainstage_qna, root, attachToRoot, null);
	}
}
