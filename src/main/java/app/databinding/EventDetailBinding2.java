/*
 * Binds a layout whose root is a themed relative layout holding one included header layout and
 * twenty views found by id, with no variables to bind. The public constructor maps all 23 slots of
 * the inflated tree using the include table and the id-to-slot table, then casts the slots and
 * hands them to the superclass. Dirty tracking covers the header too: invalidating, checking for
 * pending work and executing bindings each also reach the included header binding, so both refresh
 * in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class EventDetailBinding2 extends CarouselBinding {

    /**
     * Sized 23 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts BINDING_INFO = new ViewDataBinding.IncludedLayouts(23);
    static {
        String[] includes = {"layout_main_bottom_sheet_logo"};
        // Declares that the view in slot 0, the root, contains one include whose binding is placed
        // in slot 1; the constructor later casts that slot to TextBlockBinding.
        BINDING_INFO.setIncludes(0, includes, new int[]{1}, new int[] {R.layout.layout_main_bottom_sheet_logo});
    }
    /**
     * Maps view ids to slots 2 through 22; a view whose id is not listed here is not captured in
     * the array.
     */
    public static final SparseIntArray sIdToViewIndex = new SparseIntArray();
    static {
        sIdToViewIndex.put(R.ViewIds.appBarLayout, 2);
        sIdToViewIndex.put(R.ViewIds.toolBar, 3);
        sIdToViewIndex.put(R.ViewIds.rlTop, 4);
        sIdToViewIndex.put(R.ViewIds.frmCancel, 5);
        sIdToViewIndex.put(R.ViewIds.nameToolbar, 6);
        sIdToViewIndex.put(R.ViewIds.profileLayout, 7);
        sIdToViewIndex.put(R.ViewIds.relativeLogo, 8);
        sIdToViewIndex.put(R.ViewIds.viewPagerLogo, 9);
        sIdToViewIndex.put(R.ViewIds.imgPrevious, 10);
        sIdToViewIndex.put(R.ViewIds.eventLogo, 11);
        sIdToViewIndex.put(R.ViewIds.imgNext, 12);
        sIdToViewIndex.put(R.ViewIds.txtEventName, 13);
        sIdToViewIndex.put(R.ViewIds.txtEventDate, 14);
        sIdToViewIndex.put(R.ViewIds.txtEventLocation, 15);
        sIdToViewIndex.put(R.ViewIds.frmWebsite, 16);
        sIdToViewIndex.put(R.ViewIds.frmFacebook, 17);
        sIdToViewIndex.put(R.ViewIds.frmTwitter, 18);
        sIdToViewIndex.put(R.ViewIds.frmLinkedin, 19);
        sIdToViewIndex.put(R.ViewIds.frmInstagram, 20);
        sIdToViewIndex.put(R.ViewIds.frmyoutube, 21);
        sIdToViewIndex.put(R.ViewIds.txtEventDescription, 22);
    }

    /**
     * Starts at -1, all bits set, so the binding counts as pending from creation; invalidateAll in
     * the constructor then sets it to 2.
     */
    public long dirtyFlags = -1;

    public EventDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Mapping happens once here and the resulting array feeds the private constructor, so
        // every view is found in a single walk of the tree.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, BINDING_INFO, sIdToViewIndex));
    }

    // Receives the views mapped from the inflated layout
    private EventDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass expects, not index order; slots 2, 3, 4, 6,
        // 7 and 11 are mapped but not passed on, and slot 0 is only used below to clear its tag.
        super(bindingComponent, root
                , (TextBlockBinding) bindings[1], (LinearLayout) bindings[5], (HDSCustomThemeButton) bindings[17]
                , (HDSCustomThemeButton) bindings[20], (HDSCustomThemeButton) bindings[19], (HDSCustomThemeButton) bindings[18]
                , (HDSCustomThemeButton) bindings[16], (HDSCustomThemeButton) bindings[21], (CustomThemeImageView) bindings[12]
                , (CustomThemeImageView) bindings[10], (RelativeLayout) bindings[8], (HDSCaptionTextView) bindings[14]
                , (HDSCaptionTextView) bindings[22], (HDSCaptionTextView) bindings[15], (HDSHeadingTextView) bindings[13]
                , (ViewPager) bindings[9]
        );
        // Makes the header a contained binding, so its rebind requests go through this binding
        // instead of being scheduled on their own.
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }

        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this instance for the view
        // rather than building a new one.
        root.setTag(R.ViewIds.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole layout, even when this
        // binding's own flags are clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Both this binding and its header are invalidated, so the next rebind pass refreshes
            // them together.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the header's bindings within the same pass, after this binding's flags are reset.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
