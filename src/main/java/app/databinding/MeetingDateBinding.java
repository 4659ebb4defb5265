package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Concrete binding with one child view in slot 1. The root RelativeLayout in slot 0 is not kept as
 * a field.
 */
public final class MeetingDateBinding extends SingleViewBinding2  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMeetingDate, 1);
    }
    /**
     * All bits set initially, so B() is true before any H().
     */
    public long mDirtyFlags = -1L;

    public MeetingDateBinding(@NonNull androidx.databinding.d bindingComponent, @NonNull View root) {
        // The 2 covers slot 0 (the root) and slot 1 (tvMeetingDate).
        this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private MeetingDateBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        // Invoked only after the super call and the tagging are done.
        H();
    }

    @Override
    public final boolean B() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void H() {
        synchronized(this) {
                // Sets one dirty bit under the lock, then calls P() without holding it.
                mDirtyFlags = 0x1L;
        }
        P();
    }

    @Override
    public final void d() {
        synchronized(this) {
            // Clears all bits.
            mDirtyFlags = 0;
        }
    }
}
