/*
 * Binds the my-schedule screen layout: a toolbar with back, sync-calendar and download buttons, a
 * session date list with a calendar anchor button, and a tab layout above a view pager. The
 * constructor maps 15 slots by id, passes eleven of them to the superclass, clears the root's tag
 * and registers itself on the root. One dirty flag records pending work: invalidateAll sets it and
 * requests a rebind. executeBindings only clears it, because no variables or observable fields are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeConstraintLayout;

public final class MyScheduleBinding2 extends TabbedLayoutBinding  {

    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relToolbar, 1);
        VIEW_IDS.put(R.id.btnBack, 2);
        VIEW_IDS.put(R.id.relSyncCalendar, 3);
        VIEW_IDS.put(R.id.btnSyncCalender, 4);
        VIEW_IDS.put(R.id.linSyncCalendar, 5);
        VIEW_IDS.put(R.id.tvSyncCalendar, 6);
        VIEW_IDS.put(R.id.btnDownload, 7);
        VIEW_IDS.put(R.id.sessionHeaderLayout, 8);
        VIEW_IDS.put(R.id.rvSessionDates, 9);
        VIEW_IDS.put(R.id.dividerLine, 10);
        VIEW_IDS.put(R.id.btnCalendarAnchor, 11);
        VIEW_IDS.put(R.id.tabsMySchedule, 12);
        VIEW_IDS.put(R.id.tabDividerLine, 13);
        VIEW_IDS.put(R.id.viewPagerMySchedule, 14);
    }

    public MyScheduleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 for the root and ids numbered up to 14.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }
    private MyScheduleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 10 and 13 (the toolbar row and the two divider lines) are located but not kept.
        // The argument order must match the superclass parameters, not the slot numbers; for
        // example, slot 11 is passed second.
        super(bindingComponent, root, (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[2]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[11]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[8]
            , (com.torritra.hdscomponents.tablayout.HDSCustomTabLayout) bindings[12]
            , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1 from its initializer, but the constructor's invalidateAll
            // replaces it with 1 before construction ends.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
