/*
 * Passes a layout's avatar image, heading, caption, icon and root layout into the base class
 * fields, then runs a plain dirty-flag cycle: the constructor marks the binding dirty,
 * requestRebind schedules a pass, and executeBindings clears the flag without binding anything,
 * since the layout has no variables.
 */
package app.databinding;

import android.view.View;

import com.torritra.geckocon24.R;

public final class FeedItemBinding5 extends ProfileHeaderBinding4 {

    /**
     * Five ids fill slots 1 to 5 and slot 0 holds the root relative layout, which is why
     * mapBindings is asked for 6 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.linUserDetails, 2);
        sViewsWithIds.put(R.id.profileName, 3);
        sViewsWithIds.put(R.id.feedTime, 4);
        sViewsWithIds.put(R.id.imgMore, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FeedItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FeedItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: caption (slot 4), icon
        // (5), heading (3), avatar (1), then the root layout (0); slot 2, the user-details group,
        // is mapped but not passed on.
        super(bindingComponent, root
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[5]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[3]
            , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // containerLayout is the root from slot 0; clearing its tag removes the marker mapBindings
        // used to find it.
        this.containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll comes last so the rebind is requested only after every field and the root
        // tag are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
