package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Screen binding that has two included layouts, a title and a sponsor ad, plus 36 views that have
 * ids.
 */
public final class SessionListBinding5 extends ScreenContentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Forty slots in total: the root is 0, the included layouts are 3 and 4, and the id map
        // covers 5 to 39.
        includedLayouts = new ViewDataBinding.IncludedLayouts(40);
        String[] titleLayoutNames = {"screen_title_layout"};
        int[] titleIndexes = {4};
        // The title layout is included inside slot 1 and mapped to slot 4.
        includedLayouts.setIncludes(1, titleLayoutNames, titleIndexes, new int[]{R.layout.screen_title_layout});
        String[] adLayoutNames = {"layout_sponsor_ad_viewpager"};
        int[] adIndexes = {3};
        // The sponsor ad layout is included inside slot 2 and mapped to slot 3.
        includedLayouts.setIncludes(2, adLayoutNames, adIndexes, new int[]{R.layout.layout_sponsor_ad_viewpager});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewPagerRooms, 5);
        viewIdMap.put(R.id.coordinator, 6);
        viewIdMap.put(R.id.app_bar_layout, 7);
        viewIdMap.put(R.id.linLiveToggle, 8);
        viewIdMap.put(R.id.linLiveSwitch, 9);
        viewIdMap.put(R.id.txtLiveSession, 10);
        viewIdMap.put(R.id.swtchLiveSession, 11);
        viewIdMap.put(R.id.imgFilter, 12);
        viewIdMap.put(R.id.linFilterSelectedCount, 13);
        viewIdMap.put(R.id.tvFilterCount, 14);
        viewIdMap.put(R.id.imgSearch, 15);
        viewIdMap.put(R.id.radioScrollView, 16);
        viewIdMap.put(R.id.radioGrpSelection, 17);
        viewIdMap.put(R.id.tabLayout, 18);
        viewIdMap.put(R.id.viewTabLayout, 19);
        viewIdMap.put(R.id.viewPager, 20);
        viewIdMap.put(R.id.viewBG, 21);
        viewIdMap.put(R.id.bottom_sheet_drawer, 22);
        viewIdMap.put(R.id.relNotch, 23);
        viewIdMap.put(R.id.titleBg, 24);
        viewIdMap.put(R.id.linBottomsheetContent, 25);
        viewIdMap.put(R.id.linBottomSheet, 26);
        viewIdMap.put(R.id.txtTitle, 27);
        viewIdMap.put(R.id.txtFilterCount, 28);
        viewIdMap.put(R.id.tabLayoutFilter, 29);
        viewIdMap.put(R.id.filterViewPager, 30);
        viewIdMap.put(R.id.linButtons, 31);
        viewIdMap.put(R.id.llResetAll, 32);
        viewIdMap.put(R.id.tvResetAll, 33);
        viewIdMap.put(R.id.llApply, 34);
        viewIdMap.put(R.id.tvApply, 35);
        viewIdMap.put(R.id.llDummyView, 36);
        viewIdMap.put(R.id.linNoDataSession, 37);
        viewIdMap.put(R.id.txtEmpty, 38);
        viewIdMap.put(R.id.progressBar, 39);
    }

    /**
     * Starts with all bits set, so the binding counts as dirty until the first rebind clears it.
     */
    public long mDirtyFlags = -1L;

    public SessionListBinding5(DataBindingComponent bindingComponent, View root) {
        // The 40 must equal the size passed to IncludedLayouts, and must be one more than the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewIdMap));
    }

    // Receives the views mapped once by the public constructor.
    private SessionListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor. Slots 4 and 3 arrive as the
        // included title and ad bindings.
        super(bindingComponent, root,
                ((RelativeLayout)bindings[22]),
                ((CustomThemeImageView)bindings[12]),
                ((CustomThemeImageView)bindings[15]),
                ((CustomThemeLinearLayout)bindings[1]),
                ((CustomThemeLinearLayout)bindings[13]),
                ((ConstraintLayout)bindings[9]),
                ((LinearLayout)bindings[8]),
                ((LinearLayout)bindings[37]),
                ((LinearLayout)bindings[34]),
                ((LinearLayout)bindings[32]),
                ((ProgressBar)bindings[39]),
                ((RadioGroup)bindings[17]),
                ((HorizontalScrollView)bindings[16]),
                ((RelativeLayout)bindings[23]),
                ((HeadingFrameBinding)bindings[4]),
                ((ViewPagerBinding2)bindings[3]),
                ((HDSCustomThemeSwitch)bindings[11]),
                ((CustomThemeTabLayout)bindings[18]),
                ((View)bindings[24]),
                ((HDSCaptionTextView)bindings[14]),
                ((CustomThemeTextView)bindings[38]),
                ((HDSCustomThemeButton)bindings[28]),
                ((HDSBodyTextView)bindings[10]),
                ((View)bindings[21]),
                ((ViewPager)bindings[20]),
                ((CustomThemeDividerLine)bindings[19]));
        this.leftCardLayout.setTag(null);
        ((CustomThemeLinearLayout)bindings[0]).setTag(null);
        ((FrameLayout)bindings[2]).setTag(null);
        // Points each included binding's field l back at this binding. A null check guards each
        // one.
        ViewDataBinding binding = screenTitleBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        binding = qualaRioBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This binding is dirty if its own flags are set or if either included binding is
            // dirty.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.qualaRioBinding.hasPendingBindings()) {
            return true;
        }
        else if (this.screenTitleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is this binding's own full-rebind flag. The included bindings are reset
            // separately below.
            this.mDirtyFlags = 4L;
        }

        // The included bindings are invalidated before the rebind is requested, so all of them
        // refresh together.
        this.qualaRioBinding.invalidateAll();
        this.screenTitleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Clears the local flags, then triggers the pending work in each included binding.
        executeBindingsOn(this.qualaRioBinding);
        executeBindingsOn(this.screenTitleBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
