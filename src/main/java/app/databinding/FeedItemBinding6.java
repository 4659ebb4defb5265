/*
 * Binds a feed item made of a root LinearLayoutCompat, a themed linear container and a
 * mention-aware text view. The tree is walked once into a three-slot array and the container slot
 * is handed to the parent. There are no variables to bind, so each pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding6 extends SingleViewBinding2 {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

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
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, so the two named views take slots 1 and 2 and the walk needs three
        // slots.
        viewIdMap.put(R.id.linFeed, 1);
        viewIdMap.put(R.id.txtFeed, 2);
    }

    public FeedItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FeedItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CustomThemeLinearLayout) bindings[1]);
        CustomThemeLinearLayout linFeed = (CustomThemeLinearLayout) bindings[1];
        MentionTextView txtFeed = (MentionTextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
