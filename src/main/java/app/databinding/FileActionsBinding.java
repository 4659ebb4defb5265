package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Binds a file action menu with a LinearLayout root at index 0 and delete, hide and download text
 * views at indices 1 to 3.
 */
public final class FileActionsBinding extends app.databinding.ImageCardBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put( R.ViewIds.tvDelete, 1 );
        sViewsWithIds.put( R.ViewIds.tvHideFiles, 2 );
        sViewsWithIds.put( R.ViewIds.tvDownload, 3 );
    }

    public FileActionsBinding( androidx.databinding.d bindingComponent, View root ) {
        // Uses 4 slots for the highest index, 3, and passes no includes.
        Object[] views = ViewDataBinding.O(bindingComponent, root, 4, null, sViewsWithIds);
        CustomThemeTextView tvDelete = (CustomThemeTextView) views[1];
        CustomThemeTextView tvDownload = (CustomThemeTextView) views[3];
        // tvHideFiles is cast here but never passed to the superclass, which receives only the
        // delete and download views.
        CustomThemeTextView tvHideFiles = (CustomThemeTextView) views[2];
        // The 0 is the observable field count given to the superclass.
        super(bindingComponent, root, 0, tvDelete, tvDownload);
        ((LinearLayout) views[0]).setTag(null);
        root.setTag( R.ViewIds.dataBinding , this);
        H();
    }

    @Override
    public final boolean B() {
        synchronized ( this ) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void H() {
        synchronized ( this ) {
            this.mDirtyFlags = 0x1L;
        }
        this.P();
    }

    @Override
    public final void d() {
        synchronized ( this ) {
            this.mDirtyFlags = 0L;
        }
    }
}
