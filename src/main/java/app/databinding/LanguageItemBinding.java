/*
 * Binds a language choice row made of a root constraint layout, a flag image and a language label.
 * mapBindings fills a three-slot array, and slots 0 and 2 go to ConstraintBaseBinding. As in the
 * other concrete bindings here, no variables or observed fields exist, so dirtyFlags is the only
 * state and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class LanguageItemBinding extends ConstraintBaseBinding {
    /**
     * Puts the flag image at slot 1 and the label at slot 2; the root takes slot 0 without an
     * entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.ivFlagImage, 1);
        viewIds.put(R.id.tvLanguageLabel, 2);
    }

    public long dirtyFlags = -1L;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the views mapped from the layout: root, flag image and language label.
    private LanguageItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CustomThemeConstraintLayout) bindings[0], (HDSCaptionTextView) bindings[2]);
        CustomThemeImageView flagImage = (CustomThemeImageView) bindings[1];
        constraintRoot.setTag(null);
        // Lets the library find this binding again from the root view via R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // Called after the lock is released; requestRebind asks ViewDataBinding to run
        // executeBindings later rather than now.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
