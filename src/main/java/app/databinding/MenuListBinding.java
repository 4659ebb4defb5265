package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Menu with four rows. Only the card at slot 0 and the icon at slot 2 reach the parent; the other
 * rows stay in the mapped array.
 */
public final class MenuListBinding extends AnswerHandlingFragment {

    /**
     * Slots 1 to 12 hold the four rows of three views each. Slot 0 is the root card.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.menuItemLayout2, 1);
        viewIdMap.put(R.id.menuIcon2, 2);
        viewIdMap.put(R.id.menuItem2, 3);
        viewIdMap.put(R.id.menuItemLayout1, 4);
        viewIdMap.put(R.id.menuIcon1, 5);
        viewIdMap.put(R.id.menuItem1, 6);
        viewIdMap.put(R.id.menuItemLayout, 7);
        viewIdMap.put(R.id.menuIcon, 8);
        viewIdMap.put(R.id.menuItem, 9);
        viewIdMap.put(R.id.menuItemLayoutBlockUser, 10);
        viewIdMap.put(R.id.menuIconBlockUser, 11);
        viewIdMap.put(R.id.menuItemBlockUser, 12);
    }

    public long mDirtyFlags = -1L;

    public MenuListBinding(DataBindingComponent bindingComponent, View root) {
        // The 13 must be one more than the highest slot, which is 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private MenuListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                ((CustomThemeCardView)bindings[0]),
                ((CustomThemeImageView)bindings[2]));
        // Clears the root card's tag, so the tag is not mistaken for binding data.
        this.primaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
