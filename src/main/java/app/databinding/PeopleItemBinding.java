/*
 * Binds a list row made of an avatar with a badge and two text views, with no variables.
 * mapBindings fills four slots: the root at 0 and three ids at 1 to 3. The private constructor
 * passes slots 1, 3 and 2 to AbstractAvatarBadgeBinding. A lock-guarded dirty flag, set by
 * invalidateAll and cleared by executeBindings, is all the state this binding keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class PeopleItemBinding extends AbstractAvatarBadgeBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.profilePic, 1);
        viewIds.put(R.id.tvUserName, 2);
        viewIds.put(R.id.tvDesignationOrganization, 3);
    }

    public PeopleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private PeopleItemBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The text views are passed as slot 3 before slot 2. The superclass parameter order
        // decides which field gets which view, so swapping them would cross-wire the two texts.
        super(bindingComponent, root, (HDSCustomAvatarWithBadgeImageView) objArr[1], (HDSBodyTextView) objArr[3], (HDSBodyTextView) objArr[2]);
        ((RelativeLayout) objArr[0]).setTag(null);
        // Lets the library return this binding for the row's root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Any nonzero flag value means a rebind is still due.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * There are no layout variables, so no id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
