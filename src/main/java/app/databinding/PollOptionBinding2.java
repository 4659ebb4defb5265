/*
 * Binds a poll option row that has no data variables. A static table maps five view ids to slots 1
 * to 5, mapBindings fills a six-slot array from the inflated root, and the private constructor
 * hands four of those views to the superclass. The binding then stores itself on the root and
 * marks itself dirty; executeBindings only clears that mark, because there is no variable to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class PollOptionBinding2 extends CardRowBinding  {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Slot numbers are indices into the mapBindings result: txtOption registered at 4 is read
        // as bindings[4]. The highest slot, 5, is why the array size passed to mapBindings is 6;
        // slot 0 holds the root.
        viewIds = new SparseIntArray();viewIds.put(R.id.linOption,1);viewIds.put(R.id.progressBar,2);viewIds.put(R.id.linOptionText,3);viewIds.put(R.id.txtOption,4);viewIds.put(R.id.txtPercentage,5);
    }

    public PollOptionBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private PollOptionBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (CustomThemeConstraintLayout) bindings[1], (ProgressBar) bindings[2], (HDSBodyTextView) bindings[4], (HDSBodyTextView) bindings[5]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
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
