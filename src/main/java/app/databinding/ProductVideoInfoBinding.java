/*
 * Builds the concrete binding for a product video info layout. The static table maps five view ids
 * to slots 1 to 5. The public constructor runs mapBindings over six slots, and the private one
 * casts four of them into the superclass's text field, frame and body text references. It then
 * clears the root relative layout's tag, registers the binding on the root and invalidates. A bind
 * pass has no variables to apply, so it only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class ProductVideoInfoBinding extends TextFieldBinding {

    /**
     * Slot 0 belongs to the root, so the mapped ids begin at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Set to 1 by invalidateAll inside the constructor, so -1 is never observed after
     * construction.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.llAddProductVideoInfo, 1);
        VIEW_IDS.put(R.id.txtVideoMessage, 2);
        VIEW_IDS.put(R.id.edtCaption, 3);
        VIEW_IDS.put(R.id.videoCategory, 4);
        VIEW_IDS.put(R.id.llSaveChangesBottomView, 5);
    }

    public ProductVideoInfoBinding(
            final DataBindingComponent bindingComponent, final View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProductVideoInfoBinding(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 3 (edtCaption) is the suffix text field, slot 5 the bottom frame, slot 2 the
        // message body text and slot 4 (videoCategory) the prefix text field.
        super(bindingComponent, root,
                (HDSSuffixTextField) bindings[3],
                (CustomThemeFrameLayout) bindings[5],
                (HDSBodyTextView) bindings[2],
                (HDSPrefixTextField) bindings[4]
        );
        final CustomThemeLinearLayout customThemeLinearLayout = (CustomThemeLinearLayout) bindings[1];
        // Slot 0 is the root relative layout; its mapping tag is cleared next.
        final CustomThemeRelativeLayout customThemeRelativeLayout = (CustomThemeRelativeLayout) bindings[0];
        customThemeRelativeLayout.setTag(null);
        // Registers under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this
        // instance.
        root.setTag(R.id.dataBinding,this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // One dirty bit covers the whole binding.
                    dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only; no views are written during the pass.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
