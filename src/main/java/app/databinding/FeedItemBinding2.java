/*
 * Concrete binding for a feed item layout of seven views: slot 0 is found by tag and slots 1 to 6
 * by id. Only the ConstraintLayout at slot 1 goes to SingleViewBinding, and the other views are
 * just cast, so a view whose type changed fails at construction. With no variables or includes,
 * the dirty flag only tracks whether a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding2 extends SingleViewBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 1; executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;
    public FeedItemBinding2(final DataBindingComponent bindingComponent,
                            @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null,
                viewIdMap));
    }

    private FeedItemBinding2(final DataBindingComponent bindingComponent, final View root,
                             final Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], 0);
        // Type-checks the views that have no field in the base binding.
        HDSCustomThemeButton btnIntro = (HDSCustomThemeButton) bindings[6];
        HDSCustomAvatarCircularImageView imgUser = (HDSCustomAvatarCircularImageView) bindings[2];
        CustomThemeImageView ivZigZag = (CustomThemeImageView) bindings[4];
        MentionTextView txtFeed = (MentionTextView) bindings[5];
        HDSHeadingTextView txtUserName = (HDSHeadingTextView) bindings[3];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding(root) find this
        // instance.
        root.setTag(R.id.dataBinding, this);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Clearing the flag is the only work, so hasPendingBindings returns false after the first
     * rebind.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 6 must stay below the count of 7 passed to mapBindings; a new view needs both
        // changed.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linFeed, 1);
        viewIdMap.put(R.id.imgUser, 2);
        viewIdMap.put(R.id.txtUserName, 3);
        viewIdMap.put(R.id.ivZigZag, 4);
        viewIdMap.put(R.id.txtFeed, 5);
        viewIdMap.put(R.id.btnIntro, 6);
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
