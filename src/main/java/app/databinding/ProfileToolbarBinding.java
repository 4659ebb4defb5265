/*
 * Binds a profile toolbar that contains an included participants layout. mapBindings uses
 * sIncludes to build the included layout's own binding into slot 2, and uses sViewsWithIds for the
 * other views with ids. The private constructor attaches that child binding, so the dirty state
 * flows down. hasPendingBindings reports pending work for either binding, and invalidateAll and
 * executeBindings act on this binding first and then on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ProfileToolbarBinding extends NavigationBarBinding {
    /**
     * Declares that the view in slot 1 includes layout_room_participants, whose binding goes into
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 3 to 9. Slots 0 and 1 are the two tagged containers, and slot 2 is the
     * include.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProfileToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // 10 slots. Passing sIncludes makes mapBindings create the child binding as it walks the
        // tree.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private ProfileToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is cast to SettingsListBinding, so the binding created for the included layout
        // must be of that type, or this throws ClassCastException.
        super(bindingComponent, view, (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (ImageButton) bindings[8], (SettingsListBinding) bindings[2], (RelativeLayout) bindings[3]);
        this.mDirtyFlags = -1;
        // Type-checks the bound views the base binding keeps no field for.
        RelativeLayout appBarLayout = (RelativeLayout) bindings[6];
        RelativeLayout linMain = (RelativeLayout) bindings[5];
        LinearLayout linTop = (LinearLayout) bindings[4];
        LinearLayout profileLayout = (LinearLayout) bindings[7];
        TextView txtTitle = (TextView) bindings[9];
        // Slots 0 and 1 were found by their tags. Both tags are cleared here.
        this.linearContainer.setTag((Object) null);
        this.relativeContainer.setTag((Object) null);
        // Links the child to this binding, so the child's rebinds run through this one.
        ViewDataBinding viewDataBinding = this.includedLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Stores this binding on the root view under the dataBinding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This is checked outside the lock. If the child has work pending, this binding reports
        // pending too, even when its own flag is 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding's own pending flag is set to 2; any nonzero value counts as pending.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated as well, so a full refresh also covers the included layout.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding clears its own flag.
        executeBindingsOn(this.includedLayout);
    }

    static {
        // Sized for the same 10 slots as mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Arguments: the index of the containing view, the layout name, the target slot and the
        // layout resource.
        sIncludes.setIncludes(1, new String[]{"layout_room_participants"}, new int[]{2}, new int[]{R.layout.layout_room_participants});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.linTop, 4);
        sViewsWithIds.put(R.id.linMain, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.profileLayout, 7);
        sViewsWithIds.put(R.id.cancelBtn, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
