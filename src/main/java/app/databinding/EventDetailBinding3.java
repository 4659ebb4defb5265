/*
 * Binds the event detail screen layout and owns one included binding for the sponsor ad view
 * pager. The public constructor collects twenty-seven slots, and slot 2 holds the included binding
 * rather than a view. Every lifecycle call also reaches that child. invalidateAll marks both
 * bindings dirty, hasPendingBindings is true if either one is dirty, and executeBindings clears
 * this flag and then runs the child's pending bindings. The parent-child link is made in the
 * constructor before the first invalidateAll, so the child's later rebind requests reach this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class EventDetailBinding3 extends ContentPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includeMap;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        // Declares that the view in slot 1 contains an include of layout_sponsor_ad_viewpager
        // whose binding lands in slot 2. This is why the viewIdMap entries below start at slot 3,
        // and why the same count of 27 is used here and in mapBindings.
        includeMap = new ViewDataBinding.IncludedLayouts(27);
        includeMap.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager"}, new int[]{2}, new int[]{R.layout.layout_sponsor_ad_viewpager});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.txtEventName, 3);
        viewIdMap.put(R.id.constraintEventDetail, 4);
        viewIdMap.put(R.id.btnLocation, 5);
        viewIdMap.put(R.id.txtLocation, 6);
        viewIdMap.put(R.id.eventLocationBarrier, 7);
        viewIdMap.put(R.id.eventLocationGrp, 8);
        viewIdMap.put(R.id.btnDate, 9);
        viewIdMap.put(R.id.txtEventDate, 10);
        viewIdMap.put(R.id.eventDateBarrier, 11);
        viewIdMap.put(R.id.eventDateGrp, 12);
        viewIdMap.put(R.id.txtEventDescription, 13);
        viewIdMap.put(R.id.eventDescriptionBarrier, 14);
        viewIdMap.put(R.id.btnWebsite, 15);
        viewIdMap.put(R.id.btnFacebook, 16);
        viewIdMap.put(R.id.btnTwitter, 17);
        viewIdMap.put(R.id.btnLinkedin, 18);
        viewIdMap.put(R.id.btnInsta, 19);
        viewIdMap.put(R.id.eventSocialIconBarrier, 20);
        viewIdMap.put(R.id.cvBranoTec, 21);
        viewIdMap.put(R.id.ivBranoTecImage, 22);
        viewIdMap.put(R.id.llPlay, 23);
        viewIdMap.put(R.id.btnViewFloorPlan, 24);
        viewIdMap.put(R.id.btnViewFullDetail, 25);
        viewIdMap.put(R.id.shimmerEffect, 26);
    }

    public EventDetailBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includeMap, viewIdMap));
    }

    private EventDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (Barrier) bindings[7],
                (CustomThemeFrameLayout) bindings[0],
                (CustomThemeLinearLayout) bindings[1],
                (ViewPagerBinding2) bindings[2]);
        mDirtyFlags = -1L;
        // Clears the lookup tags on the two container views so the tags are free after binding.
        footerGroup.setTag(null);
        contentGroup.setTag(null);
        // The included binding reports back to this one as its container
        if (captionView != null) {
            setContainedBinding((ViewPagerBinding2) captionView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only after the own flag reads 0. For example, with this flag at 0 but the child
        // still dirty, the method returns true.
        if (((ViewPagerBinding2) captionView).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This binding uses 2 rather than 1 as its invalidate value. Any nonzero value counts
            // as pending.
            mDirtyFlags = 2;
        }
        ((ViewPagerBinding2) captionView).invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run in the same pass, after this flag is cleared, so both end the
        // pass clean.
        executeBindingsOn(((ViewPagerBinding2) captionView));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
