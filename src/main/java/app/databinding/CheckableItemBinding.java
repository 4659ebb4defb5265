/*
 * Binds a row with a checkbox, an avatar with a badge and a title inside a LinearLayout root,
 * mapping four slots through viewIds and passing them to the superclass. It has no variables, so
 * binding only moves a pending flag between 1 and 0 through invalidateAll and executeBindings.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class CheckableItemBinding extends CheckableAvatarBinding {

    /**
     * The checkbox, avatar and title take slots 1 to 3. Slot 0 is the root container, so
     * mapBindings gets a size of 4.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.checkBox, 1);
        viewIds.put(R.id.avatar, 2);
        viewIds.put(R.id.tvTitle, 3);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the flag.
            dirtyFlags = 0;
        }
    }

    public CheckableItemBinding(DataBindingComponent bindings, final View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindings, view, ViewDataBinding.mapBindings(
                bindings,
                view,
                4,
                null,
                viewIds
        ));
    }

    private CheckableItemBinding(DataBindingComponent bindings, final View view, final Object[] allViews) {
        // Argument order differs from slot order: avatar (2), checkbox (1), root (0), title (3).
        super(bindings, view,
                (HDSCustomAvatarWithBadgeImageView) allViews[2],
                (HDSCustomCheckBox) allViews[1],
                (LinearLayout) allViews[0],
                (HDSBodyTextView) allViews[3]);

        // The inherited container is slot 0. Its view tag is cleared before this binding is stored
        // on the root view under the dataBinding id.
        this.container.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from the constructor's invalidateAll until executeBindings sets it to 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings after the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
