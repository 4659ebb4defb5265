/*
 * Concrete binding for a session list item. Eight id-mapped views fill slots 1 to 8 of an array
 * whose slot 0 is the root relative layout. Six of them go to the superclass, then the root is
 * tagged with this binding and a first rebind is scheduled. With no variables, each binding pass
 * just clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class SessionItemBinding extends ContentListBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set and becomes 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.linMain, 1 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.imgTime, 2 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.txtSessionTime, 3 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.linSessionLocation, 4 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.imgLocation, 5 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.txtSessionLocation, 6 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.txtSessionName, 7 );
        SessionItemBinding.sViewsWithIds.put( R.ViewIds.rlSpeakers, 8 );
    }

    public SessionItemBinding( final DataBindingComponent bindingComponent, final View root ) {
        // Nine slots: the root plus eight ids; the null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 9, null, SessionItemBinding.sViewsWithIds ));
    }

    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The superclass gets linMain, linSessionLocation and rvSpeakers, then the location, name
        // and time text views from slots 6, 7 and 3. Those three text views share one type, so a
        // wrong index still compiles.
        super( bindingComponent, root, (( CustomThemeLinearLayout ) views[ 1 ]), (( LinearLayout ) views[ 4 ]), (( RecyclerView ) views[ 8 ]), (( CustomThemeTextView ) views[ 6 ]), (( CustomThemeTextView ) views[ 7 ]), (( CustomThemeTextView ) views[ 3 ]) );
        final CustomThemeImageView imgLocation = ( CustomThemeImageView ) views[ 5 ];
        final CustomThemeImageView imgTime = ( CustomThemeImageView ) views[ 2 ];
        final CustomThemeLinearLayout linMain = ( CustomThemeLinearLayout ) views[ 1 ];
        final LinearLayout linSessionLocation = ( LinearLayout ) views[ 4 ];
        final RecyclerView rvSpeakers = ( RecyclerView ) views[ 8 ];
        final CustomThemeTextView txtSessionLocation = ( CustomThemeTextView ) views[ 6 ];
        final CustomThemeTextView txtSessionName = ( CustomThemeTextView ) views[ 7 ];
        final CustomThemeTextView txtSessionTime = ( CustomThemeTextView ) views[ 3 ];
        ( ( RelativeLayout ) views[ 0 ] ).setTag( null );
        root.setTag( R.ViewIds.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            // True while any dirty bit remains, from construction until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; there are no variable expressions to evaluate.
        synchronized ( this ) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
