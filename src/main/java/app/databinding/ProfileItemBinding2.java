/*
 * Binds a profile list row: an avatar, a name, a designation and three action icons inside a
 * container. The root plus seven id-tagged views fill eight slots. The private constructor
 * reorders them into AvatarItemBinding6's argument order, then tags the root with this binding and
 * marks it dirty. No variables or observed fields exist, so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class ProfileItemBinding2 extends AvatarItemBinding6 {
	public static final SparseIntArray viewIds = new SparseIntArray();
	public long dirtyFlags = -1;
	static {
		// Indices 1 to 7 must stay unique and below the slot count of 8 given to mapBindings. A
		// larger index would fall outside the array.
		viewIds.put(R.id.profilePic, 1);
		viewIds.put(R.id.tvUserName, 2);
		viewIds.put(R.id.tvDesignation, 3);
		viewIds.put(R.id.llActionContainer, 4);
		viewIds.put(R.id.ivBookmark, 5);
		viewIds.put(R.id.ivNotes, 6);
		viewIds.put(R.id.ivChat, 7);
	}

	public ProfileItemBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                8,
                null,
                viewIds
            ));
	}

	private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
		// Icons come first in slot order 5, 7, 6 (bookmark, chat, notes), then the container at 4,
		// the avatar at 1, the designation at 3 and the name at 2. The root at slot 0 must be a
		// CustomThemeConstraintLayout.
		super(bindingComponent, root,
			(CustomThemeImageView)objects[5], (CustomThemeImageView)objects[7], (CustomThemeImageView)objects[6], (LinearLayout)objects[4], (HDSCustomAvatarCircularImageView)objects[1], (HDSCaptionTextView)objects[3], (HDSBodyTextView)objects[2]);
		((CustomThemeConstraintLayout)objects[0]).setTag( null );
		root.setTag(R.id.dataBinding, this );
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized( this ) {
			if( dirtyFlags != 0 ) {
				// Stays true from construction until the first binding pass, because invalidateAll
				// leaves dirtyFlags at 1.
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized( this ) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized( this ) {
				dirtyFlags = 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
