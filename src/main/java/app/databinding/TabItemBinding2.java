/*
 * Binds a tab item with an image and a title that has no data variables. Two ids take slots 1 and
 * 2 of a three-slot array, and the tab image at slot 1 and the LinearLayout at slot 0 go to the
 * superclass. Construction stores the binding on the root view and marks it dirty, and
 * executeBindings clears that mark without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;

public final class TabItemBinding2 extends ImageCardBinding{

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();viewIds.put(R.id.ivTabImage,1);viewIds.put(R.id.tvTabTitle,2);
    }

    public TabItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private TabItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (CustomThemeImageView) bindings[1], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        ((LinearLayout) this.containerLayout).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // Unlike the other bindings here, the tag cleared just above is reached through the
        // inherited containerLayout field rather than the bindings array.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
