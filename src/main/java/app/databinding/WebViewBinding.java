/*
 * Binds a screen that holds a web view, a zoomable image view with two image controls and a count
 * text, a progress bar, and a header with a button and a title. mapBindings fills 21 slots from
 * the root, and the constructor casts most of them for the superclass, registers the single
 * empty-screen include as a child, clears the tags on the two top containers and tags the root.
 * The flags only mark a pending rebind, which the child carries out.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.ZoomImageView;

public final class WebViewBinding extends ImageDetailBinding {

    public static final IncludedLayouts INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEW_IDS;

    static {
        // 21 slots to match mapBindings; the highest used is slot 20, for next. The empty-screen
        // include inside the view at slot 1 fills slot 2.
        INCLUDED_LAYOUTS = new IncludedLayouts(21);
        // include index, view indexes, layout ids, layout names
        INCLUDED_LAYOUTS.setIncludes(
                1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});

        // Views reached by id take slots 3 to 20. Slot 8 is cast in the constructor but not stored
        // in any field.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relWebView, 3);
        VIEW_IDS.put(R.id.lnWebView, 4);
        VIEW_IDS.put(R.id.webView, 5);
        VIEW_IDS.put(R.id.view, 6);
        VIEW_IDS.put(R.id.mainAdChildLayout, 7);
        VIEW_IDS.put(R.id.mainLinearLayout, 8);
        VIEW_IDS.put(R.id.mainCloseButton, 9);
        VIEW_IDS.put(R.id.mainTitleText, 10);
        VIEW_IDS.put(R.id.mainBrowserLayout, 11);
        VIEW_IDS.put(R.id.progressBar, 12);
        VIEW_IDS.put(R.id.relFileEmbed, 13);
        VIEW_IDS.put(R.id.ivPDFRender, 14);
        VIEW_IDS.put(R.id.relPDFCount, 15);
        VIEW_IDS.put(R.id.linPrevious, 16);
        VIEW_IDS.put(R.id.previous, 17);
        VIEW_IDS.put(R.id.tvPDFCount, 18);
        VIEW_IDS.put(R.id.linNext, 19);
        VIEW_IDS.put(R.id.next, 20);
    }

    public long dirtyFlags = -1L;

    public WebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 2 is the empty-screen child binding, included inside the relative layout at slot 1.
        // Slot 0 is the root.
        super(bindingComponent, root, (ZoomImageView) objects[14], (AbstractImageTextBinding) objects[2],
                (LinearLayout) objects[19], (LinearLayout) objects[16], (LinearLayout) objects[4],
                (RelativeLayout) objects[7], (RelativeLayout) objects[11], (Button) objects[9],
                (TextView) objects[10], (ImageView) objects[20], (ImageView) objects[17],
                (ProgressBar) objects[12], (LinearLayoutCompat) objects[13],
                (CustomThemeRelativeLayout) objects[15], (RelativeLayout) objects[3],
                (CustomThemeTextView) objects[18], (View) objects[6], (WebView) objects[5]);
        // View without a binding field; cast only to check its type.
        LinearLayout mainLinearLayout = (LinearLayout) objects[8];
        // Registered only when the include slot is filled.
        ViewDataBinding detailImageHolder = this.detailImageHolder;
        if (detailImageHolder != null) {
            setContainedBinding(detailImageHolder);
        }
        ((LinearLayout) objects[0]).setTag(null);
        ((RelativeLayout) objects[1]).setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Leaves the flags nonzero and schedules the first rebind for this binding and its child.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here.
        if ((detailImageHolder).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is nonzero and overwrites any earlier flags.
            dirtyFlags = 2L;
        }
        (detailImageHolder).invalidateAll();

        requestRebind();

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The child does all of this binding's work, after the flags are cleared.
        executeBindingsOn((detailImageHolder));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
