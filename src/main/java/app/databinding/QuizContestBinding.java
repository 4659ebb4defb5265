/*
 * Binds an eight-slot layout, made of a RelativeLayout root and seven views found by id, into the
 * superclass's fields, and records whether a rebind is pending. The public constructor has
 * mapBindings() build the slot array. The private constructor casts the slots, clears the marker
 * tag on one container, tags the root with this binding and marks it dirty. There are no variables
 * or observable fields, so executeBindings() does nothing but clear the flag.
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
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class QuizContestBinding extends SessionDetailBinding8 {

    /**
     * The ids take slots 1 to 7 in the order listed, and slot 0 holds the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.llQuizContestContainer, 1);
        viewIdMap.put(R.ViewIds.llAnsLbl, 2);
        viewIdMap.put(R.ViewIds.imgAns, 3);
        viewIdMap.put(R.ViewIds.tvAnsLable, 4);
        viewIdMap.put(R.ViewIds.tvQuestionId, 5);
        viewIdMap.put(R.ViewIds.tvQuestionTitle, 6);
        viewIdMap.put(R.ViewIds.rvOptions, 7);
    }

    public QuizContestBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
                viewIdMap));
    }

    private QuizContestBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow the superclass parameter order, not slot order: slot 3 comes first and
        // slot 0 fourth. A new view therefore needs both an id-map entry and the matching
        // parameter position.
        super(bindingComponent, view,
                (CustomThemeImageView) views[3],
                (CustomThemeLinearLayout) views[2],
                (LinearLayout) views[1],
                (RelativeLayout) views[0],
                (RecyclerView) views[7],
                (HDSCaptionTextView) views[4],
                (HDSBodyTextView) views[5],
                (HDSBodyTextView) views[6]);
        // Removes the marker tag that mapBindings() used to find this container, now that its slot
        // is filled.
        this.emptyContainer.setTag(null);

        // Tagging the root with this binding lets it be looked up from the view later.
        view.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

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
        synchronized (this) {
            // Any nonzero value counts as pending, and the constructor's call here also replaces
            // the all-ones initial value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings() return false until invalidateAll() is called again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
