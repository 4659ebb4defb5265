/*
 * Binds a feed item header: avatar, a user-details block, name, time and a more-options icon
 * inside a RelativeLayout root. The public constructor maps the layout's views into a six-slot
 * array, and the private one casts five of them into CommentItemBinding4's fields. linUserDetails
 * takes slot 2 but is never read, so it is located without being kept. The binding has no
 * variables, so its dirty flags only track whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Concrete binding that fills its parent's view fields from a six-slot array: slot 0 is the root,
 * and slots 1 to 5 come from the id table below.
 */
public final class FeedItemBinding9 extends CommentItemBinding4  {

    /**
     * Maps each layout id to its slot in the bindings array. Every value must be below the array
     * size passed in the constructor (6 here), or the lookup has nowhere to store the view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.linUserDetails, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.feedTime, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
    }
    /**
     * Starts as all bits set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    public FeedItemBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must stay one more than the highest slot in sViewsWithIds (5); adding an id means
        // raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FeedItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are tied to the slot numbers in sViewsWithIds. For example, slot 4 is
        // feedTime, cast to the caption view. Reordering either side breaks the cast or binds the
        // wrong view.
        super(bindingComponent, root
            , (HDSCaptionTextView) bindings[4]
            , (CustomThemeImageView) bindings[5]
            , (HDSHeadingTextView) bindings[3]
            , (HDSCustomAvatarCircularImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag on headerLayout, one of the views handed to the parent, before the root
        // is tagged with this binding.
        this.headerLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can find it again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the fields and tags are in place, because invalidateAll() hands off to requestRebind().
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so after construction this stays true until
            // executeBindings() runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because with no variables the value only needs to be nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated here; clearing the flags is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
