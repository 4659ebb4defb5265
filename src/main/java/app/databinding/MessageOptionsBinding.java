/*
 * Binds a message-options sheet that includes a reaction strip. Static tables give mapBindings a
 * twenty-slot layout of the root, the include and seventeen id-tagged views. The constructor
 * passes ten slots to the superclass and registers the include as a child. The binding overrides
 * keep a dirty-flag word and forward each call to that child; no variables are bound, so a pass
 * only clears the flag and runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class MessageOptionsBinding extends SectionHeaderBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        String[] _includes0 = {"layout_reaction_emoji_scrollview"};
        // Slot 0 is the root, slot 1 hosts layout_reaction_emoji_scrollview and slot 2 holds its
        // binding. The ids relNotch through imgText take slots 3 to 19 in the order listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, _includes0, new int[] {2}, new int[] {R.layout.layout_reaction_emoji_scrollview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.profileLayout, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 9);
        sViewsWithIds.put(R.id.linPin, 10);
        sViewsWithIds.put(R.id.imgPin, 11);
        sViewsWithIds.put(R.id.txtPin, 12);
        sViewsWithIds.put(R.id.linDelete, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.linReplyTo, 15);
        sViewsWithIds.put(R.id.imgReplyTo, 16);
        sViewsWithIds.put(R.id.txtReplyTo, 17);
        sViewsWithIds.put(R.id.linCopyText, 18);
        sViewsWithIds.put(R.id.imgText, 19);
    }

    public MessageOptionsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MessageOptionsBinding(final DataBindingComponent bindingComponent, final View root,
        Object[] bindings) {
        // Slot 1, the include host, is not passed on and is touched only to clear its tag.
        super(bindingComponent, root, (LinearLayout) bindings[0], (ImageButton) bindings[7], (LinearLayout) bindings[18], (LinearLayout) bindings[13], (LinearLayout) bindings[10], (LinearLayout) bindings[15], (LinearBaseBinding2) bindings[2], (RelativeLayout) bindings[3], (HDSBodyTextView) bindings[12], (HDSHeadingTextView) bindings[8]);
        // The root becomes headerLayout in the superclass, so its tag is cleared through that field.
        this.headerLayout.setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // Lets the reaction strip's rebind requests run inside this sheet's pass.
        setContainedBinding(this.includedLayout);
        root.setTag(R.id.dataBinding, this);
        // Runs last because it invalidates includedLayout, which must already be set and
        // registered, and then schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Marks the included strip dirty too, so a full refresh rebinds it in the next pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the sheet's own flag is clear; a pending child still keeps the sheet
        // pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
