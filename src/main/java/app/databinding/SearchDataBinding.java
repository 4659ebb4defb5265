/*
 * Binds a search row with a timer icon, a text view and a select icon. The root constraint layout
 * and the text go to the parent class, and with no variables the rebind cycle only sets and clears
 * a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class SearchDataBinding extends AbstractDescriptionBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.ivTimer, 1);
        viewIds.put(R.id.tvSearchData, 2);
        viewIds.put(R.id.ivSelect, 3);
    }

    public SearchDataBinding(DataBindingComponent component, View view) {
        // Four slots: the root plus the three mapped ids.
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private SearchDataBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 0 is the root and slot 2 the search text, per the id table; slots 1 and 3 stay in
        // locals.
        super(component, view, (ConstraintLayout) objects[0], (HDSBodyTextView) objects[2]);
        CustomThemeImageView selectIcon = (CustomThemeImageView) objects[3];
        CustomThemeImageView timerIcon = (CustomThemeImageView) objects[1];
        // Clears the binding tag from the root layout field once mapping is done.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero marks pending work; executeBindings sets it back to zero.
            this.mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
