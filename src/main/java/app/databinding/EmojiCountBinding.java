/*
 * Binds an emoji count item with five views mapped by id: a thumb layout, the main emoji layout,
 * an emoji image, an icon text and a count text. It maps them into a 6-slot array and passes four
 * of the typed views to the CardRowBinding base. With no variables, its only state is dirtyFlags,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EmojiCountBinding extends CardRowBinding {
    /**
     * The ids fill slots 1 to 5, and slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.linThumb, 1);
        VIEW_IDS.put(R.id.linEmojiMain, 2);
        VIEW_IDS.put(R.id.imgEmoji, 3);
        VIEW_IDS.put(R.id.tvEmojiIcon, 4);
        VIEW_IDS.put(R.id.tvEmojiCount, 5);
    }

    /**
     * The slot count 6 given to mapBindings has to stay one above the largest VIEW_IDS index,
     * which is 5.
     */
    public EmojiCountBinding(DataBindingComponent component, View view) {
        // Maps the layout's views once, then hands them to the base binding
        this(component, view, mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private EmojiCountBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The thumb layout in slot 1 is mapped but not passed on. The root in slot 0 only has its
        // tag cleared.
        super(component, view, (ImageView) bindings[3], (CustomThemeLinearLayout) bindings[2],
                (HDSCaptionTextView) bindings[5], (TextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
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
            // After construction dirtyFlags is 1 and hasPendingBindings returns true. After
            // executeBindings it is 0 and hasPendingBindings returns false.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so executing only clears the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
