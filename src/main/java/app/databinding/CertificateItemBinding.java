/*
 * Binds the certificate row layout to typed view fields and declares no data variables, so its
 * whole binding cycle is one dirty flag. The public constructor has mapBindings collect seven
 * views by tag and ID. The private constructor passes six of them to the superclass. invalidateAll
 * then marks the binding dirty and schedules a pass, and executeBindings answers that pass by
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public final class CertificateItemBinding extends ProfileCardBinding2 {
    /**
     * Gives each view ID its slot in the array that mapBindings returns; slots start at 1 because
     * slot 0 holds the tagged top-level layout, which makes the array size 7.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llContainer, 1);
        viewIdMap.put(R.id.tvCertificateTitle, 2);
        viewIdMap.put(R.id.imCertificateDownload, 3);
        viewIdMap.put(R.id.imCertificateVisible, 4);
        viewIdMap.put(R.id.tvCreditEarned, 5);
        viewIdMap.put(R.id.tvDate, 6);
    }

    public CertificateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private CertificateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeImageView) bindings[3],
                (CustomThemeImageView) bindings[4],
                (RelativeLayout) bindings[0],
                (CustomThemeTextView) bindings[2],
                (CustomThemeTextView) bindings[5],
                (CustomThemeTextView) bindings[6]);
        // Starts with every bit set, but invalidateAll at the end of the constructor overwrites
        // this with 1; either way hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = -1L;
        rlBadgeContainer.setTag(null);
        // Storing the binding on its root view lets DataBindingUtil.getBinding(root) return this
        // instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this read see a write made by invalidateAll or executeBindings on
            // another thread.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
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
