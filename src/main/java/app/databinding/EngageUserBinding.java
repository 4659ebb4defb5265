/*
 * Binds the engaged-user row layout to typed view fields with no data variables. Its state is a
 * single dirty-flag field that three methods share. invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reports whether the flag is nonzero, and executeBindings clears it
 * and does nothing else. The constructors run in a fixed order: the public one looks up fourteen
 * slots, and the private one hands ten of them to the superclass before tagging the root and
 * invalidating.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class EngageUserBinding extends SessionDetailBinding3 {
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Thirteen IDs fill slots 1 to 13, and slot 0 is the tagged top-level layout, which
        // together give the count of 14 passed to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linMain, 1);
        viewIdMap.put(R.id.profileLayout, 2);
        viewIdMap.put(R.id.ivEngageUserProfilePicture, 3);
        viewIdMap.put(R.id.frmIndicator, 4);
        viewIdMap.put(R.id.ivIndicator, 5);
        viewIdMap.put(R.id.llEngageUser, 6);
        viewIdMap.put(R.id.tvEngageUserName, 7);
        viewIdMap.put(R.id.tvEngagementUserStatus, 8);
        viewIdMap.put(R.id.tvEngageUserDesignation, 9);
        viewIdMap.put(R.id.tvEngageUserEmailId, 10);
        viewIdMap.put(R.id.llEngageUserCount, 11);
        viewIdMap.put(R.id.weldeTecEngagementCount, 12);
        viewIdMap.put(R.id.divider, 13);
    }

    public EngageUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private EngageUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // the divider from slot 13 comes first and the engagement count from slot 12 second.
        super(bindingComponent, root,
                (CustomThemeDividerLine) bindings[13],
                (HDSHeadingTextView) bindings[12],
                (CustomThemeFrameLayout) bindings[4],
                (HDSCustomAvatarCircularImageView) bindings[3],
                (CustomThemeImageView) bindings[5],
                (LinearLayout) bindings[11],
                (HDSCaptionTextView) bindings[9],
                (HDSCaptionTextView) bindings[10],
                (HDSHeadingTextView) bindings[7],
                (HDSCaptionTextView) bindings[8]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the lock is released, so scheduling the rebind never holds this object's
        // monitor.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables exist to bind, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
