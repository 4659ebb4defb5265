/*
 * Binds a layout whose only listed view is a quiz option text. mapBindings returns 2 slots, and
 * slot 1 is passed to the superclass. The class accepts no variables and observes nothing, so its
 * dirty flag is set by invalidateAll and reset by executeBindings, with no view updates.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public final class QuizOptionsBinding extends BodyTextBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public QuizOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 2 covers slot 0 for the linear layout and slot 1 for tvQuizOptions from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QuizOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root,
                (HDSBodyTextView) objArr[1]
        );
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArr[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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

    static {
        // tvQuizOptions is put at 1, which is why objArr[1] is cast to HDSBodyTextView in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvQuizOptions, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
