/*
 * Binds a feedback bottom sheet: a notch and top area, a title with a cancel button, five emoji
 * choices that each have a plain and a selected image, an advice area, a text field and a submit
 * text. mapBindings fills 27 slots. Only the root, the nested scroll view, the confuse emoji row
 * and the submit text go to the ContentPanelBinding base, and the other views stay in the local
 * array. With no variables, its state is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class FeedbackSheetBinding extends ContentPanelBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots run from 1 to 26. Each emoji row is followed by its plain image and then its
        // selected image, for example linCryEmoji 9, imgCryEmoji 10 and imgCryEmojiSelected 11.
        VIEW_IDS.put(R.id.relNotch, 1);
        VIEW_IDS.put(R.id.linTop, 2);
        VIEW_IDS.put(R.id.linMain, 3);
        VIEW_IDS.put(R.id.appBarLayout, 4);
        VIEW_IDS.put(R.id.profileLayout, 5);
        VIEW_IDS.put(R.id.cancelBtn, 6);
        VIEW_IDS.put(R.id.txtTitle, 7);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 8);
        VIEW_IDS.put(R.id.linCryEmoji, 9);
        VIEW_IDS.put(R.id.imgCryEmoji, 10);
        VIEW_IDS.put(R.id.imgCryEmojiSelected, 11);
        VIEW_IDS.put(R.id.linConfuseEmoji, 12);
        VIEW_IDS.put(R.id.imgConfuseEmoji, 13);
        VIEW_IDS.put(R.id.imgConfuseEmojiSelected, 14);
        VIEW_IDS.put(R.id.linSatisfiedEmoji, 15);
        VIEW_IDS.put(R.id.imgSatisfiedEmoji, 16);
        VIEW_IDS.put(R.id.imgSatisfiedEmojiSelected, 17);
        VIEW_IDS.put(R.id.linVerySatisfiedEmoji, 18);
        VIEW_IDS.put(R.id.imgVerySatisfiedEmoji, 19);
        VIEW_IDS.put(R.id.imgVerySatisfiedEmojiSelected, 20);
        VIEW_IDS.put(R.id.linHeartEmoji, 21);
        VIEW_IDS.put(R.id.imgHeartEmoji, 22);
        VIEW_IDS.put(R.id.imgHeartEmojiSelected, 23);
        VIEW_IDS.put(R.id.linAdvice, 24);
        VIEW_IDS.put(R.id.edtFeedBack, 25);
        VIEW_IDS.put(R.id.txtSubmit, 26);
    }

    /**
     * 27 slots is one more than the highest index, 26, so adding an id to VIEW_IDS means raising
     * that count too.
     */
    public FeedbackSheetBinding(DataBindingComponent component, View view) {
        // Maps the layout's views once, then hands them to the base binding
        this(component, view, mapBindings(component, view, 27, null, VIEW_IDS));
    }

    private FeedbackSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 12 is the confuse emoji row and slot 26 the submit text, matching VIEW_IDS. After
        // super returns, the inherited headerView has its binding tag cleared.
        super(component, view, (LinearLayout) bindings[0], (NestedScrollView) bindings[8],
                (LinearLayout) bindings[12], (TextView) bindings[26]);
        ((LinearLayout) headerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding pending until executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so running the bindings only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
