/*
 * Binds a poll card: question text, vote count chip, end time text and an options container, under
 * a LinearLayoutCompat root. viewIds assigns slots 1 to 4 in a five-slot array from mapBindings.
 * The end time and question views go to the superclass and the others are cast locally. With no
 * variables, the pending flag is the only state this class keeps: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import com.torritra.geckocon24.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.MentionTextView;

public final class PollBinding extends DualViewBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        // Question is slot 1, votes 2, end time 3 and options 4; slot 0 is the root, hence the
        // size of 5.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txtPollQuestion, 1);
        viewIds.put(R.id.txtVotes, 2);
        viewIds.put(R.id.txtPollEndTime, 3);
        viewIds.put(R.id.linPollOptions, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    public PollBinding(DataBindingComponent bindings, final View view) {
        // The layout's views are mapped once and handed to the constructor below
        this(bindings, view, ViewDataBinding.mapBindings(
                bindings,
                view,
                5,
                null,
                viewIds
        ));
    }

    private PollBinding(DataBindingComponent bindings, final View view, final Object[] allViews) {
        // Slot 3 (end time) is passed first, then slot 1 (question), in the order the superclass
        // constructor takes them.
        super(bindings, view, (HDSBodyTextView) allViews[3], (MentionTextView) allViews[1]);

        final LinearLayoutCompat linPollOptions = (LinearLayoutCompat) allViews[4];
        final HDSDefaultChip txtVotes = (HDSDefaultChip) allViews[2];
        final LinearLayoutCompat mainLinear = (LinearLayoutCompat) allViews[0];

        // The root is slot 0. Its tag is cleared and this binding is stored on the view passed in,
        // then the flag is set to 1.
        mainLinear.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag to 0.
            return dirtyFlags != 0L;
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
