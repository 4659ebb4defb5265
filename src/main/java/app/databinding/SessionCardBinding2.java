/*
 * Binds a card layout to SessionDetailBinding2. The static table maps thirty-eight view ids to
 * slots 1 to 38; the ids are read from the R class's ViewIds holder rather than R.id. mapBindings
 * fills a 39-slot array with those views and puts the root at slot 0. The private constructor
 * casts the views and passes them up in the superclass's parameter order. It then clears the
 * root's tag, attaches itself to the root and requests a rebind. There are no variables or
 * observed fields, so binding only toggles the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;

public final class SessionCardBinding2 extends SessionDetailBinding2 {
    /**
     * Each slot number is the array index that the constructor below reads. Renumbering an entry
     * therefore means changing the matching cast too.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.constraintTime, 1);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.badgeLayout, 2);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.liveBadge, 3);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSlotTimeSessionCount, 4);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.belowHeader, 5);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.linearContainer, 6);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionDate, 7);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.featuredLayout, 8);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.chipFeatured, 9);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.certificationLayout, 10);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.chipCertificate, 11);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionTime, 12);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.btnAddToCalender, 13);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.btnAddedToCalender, 14);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.addToMyCalenderBarrier, 15);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.headerBarrier, 16);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionBannerCard, 17);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionTimerLayout, 18);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.ivSessionBanner, 19);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionTimerHeading, 20);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionTimer, 21);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionProgressBanner, 22);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionTitle, 23);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.chipLocation, 24);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionLocation, 25);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionLocationGroup, 26);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionTitle, 27);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.speakerBtnTopDivider, 28);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSpeakers, 29);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.rvSpeakers, 30);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.tvSessionDesc, 31);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.descSpeakerBarrier, 32);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.speakerBtnDivider, 33);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.linearCTAButton, 34);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.btnSessionJoinActionCTA, 35);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.btnSessionActionCTA, 36);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.btnRegistrationStatus, 37);
        sViewsWithIds.put(com.torritra.geckocon24.R.ViewIds.sessionProgress, 38);
    }

    public SessionCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 39 slots: the root at 0 plus the 38 mapped ids. The size must be larger than the largest
        // index the constructor reads, which is 38.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    // The views are looked up once and handed over here.
    private SessionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[2], (HDSCustomThemeButton) bindings[13], (HDSCustomThemeButton) bindings[14], (HDSDefaultChip) bindings[37], (HDSCustomThemeButton) bindings[36], (HDSCustomThemeButton) bindings[35], (LinearLayout) bindings[10], (HDSCustomThemeButton) bindings[24], (ConstraintLayout) bindings[1], (LinearLayout) bindings[8], (ShapeableImageView) bindings[19], (LinearLayout) bindings[6], (RecyclerView) bindings[30], (CustomThemeCardView) bindings[17], (CustomThemeConstraintLayout) bindings[0], (Group) bindings[26], (HDSLinearProgress) bindings[38], (HDSLinearProgress) bindings[22], (CustomThemeConstraintLayout) bindings[18], (CustomThemeDividerLine) bindings[33], (HDSHeadingTextView) bindings[7], (HDSBodyTextView) bindings[31], (HDSCaptionTextView) bindings[25], (HDSCaptionTextView) bindings[12], (HDSHeadingTextView) bindings[21], (HDSBodyTextView) bindings[20], (HDSHeadingTextView) bindings[23], (HDSHeadingTextView) bindings[4], (HDSCaptionTextView) bindings[29]);

        ((CustomThemeConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag id lets the framework return this same
        // binding when asked for the root view's binding.
        root.setTag(com.torritra.geckocon24.R.ViewIds.dataBinding, this);
        invalidateAll();
    }


    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // invalidateAll sets the flag to 1, and only executeBindings clears it to zero.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
