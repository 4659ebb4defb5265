/*
 * Binds a layout with a CustomThemeLinearLayout root, an image, a text view and a WebView into the
 * superclass's fields, and records whether a rebind is pending. The public constructor has
 * mapBindings() fill six slots. The private constructor casts four of them, clears the root's
 * marker tag, tags the root with this binding and marks it dirty. With no variables or observable
 * fields, executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class WebViewScreenBinding extends WebContentBinding {

    /**
     * The ids map to slots 1 to 5, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.ViewIds.appBarLayout, 1);
        viewIdMap.put(R.ViewIds.lnAppBar, 2);
        viewIdMap.put(R.ViewIds.cancelBtn, 3);
        viewIdMap.put(R.ViewIds.nameToolbar, 4);
        viewIdMap.put(R.ViewIds.webView, 5);
    }

    public WebViewScreenBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                viewIdMap));
    }

    private WebViewScreenBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The casts follow the superclass parameter order: the root first, then slots 3, 4 and 5.
        super(bindingComponent, view,
                (CustomThemeLinearLayout) views[0],
                (CustomThemeImageView) views[3],
                (CustomThemeTextView) views[4],
                (WebView) views[5]);
        this.rootLayout.setTag(null);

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
            // After executeBindings() runs, hasPendingBindings() reports no pending work until invalidateAll() sets the bit again.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
