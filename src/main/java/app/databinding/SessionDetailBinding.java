/*
 * Concrete binding for the session detail screen. A static table maps 46 view ids to slots 3
 * through 48, and a second table declares one included block layout at slot 2 inside the tagged
 * container at slot 1. The public constructor has the data binding library fill a 49-slot array
 * from the root. The private constructor then passes most slots to the superclass, links the
 * included binding and schedules the first rebind. Invalidation and execution also forward to the
 * included binding, and the pending check consults it when this binding's own flags are clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SessionDetailBinding extends EventDetailBinding {
    /**
     * Describes the included layouts for mapBindings, indexed by slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * single bit 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // The size matches the 49 slots later passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts( 49 );
        sIncludes = includes;
        // Slot 1, the tags layout container, hosts one include: the layout named layout_cep_block,
        // whose binding object lands in slot 2. The three arrays run in parallel, one entry per
        // include.
        includes.setIncludes( 1, new String[]{ "layout_cep_block" }, new int[]{ 2 }, new int[]{ R.layout.layout_cep_block });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 48 are filled by view id. Slots 0 to 2 (the root, the tagged container and
        // the include) are found another way. Writing through the local and through the static
        // field changes the same array.
        sparseIntArray.put( R.ViewIds.nestedScroll, 3 );
        sViewsWithIds.put( R.ViewIds.sessionDetailsParent, 4 );
        sViewsWithIds.put( R.ViewIds.sessionTimerLayout, 5 );
        sViewsWithIds.put( R.ViewIds.sessionBanner, 6 );
        sViewsWithIds.put( R.ViewIds.notchView, 7 );
        sViewsWithIds.put( R.ViewIds.tvSessionTimerHeading, 8 );
        sViewsWithIds.put( R.ViewIds.tvSessionTimer, 9 );
        sViewsWithIds.put( R.ViewIds.guideStart, 10 );
        sViewsWithIds.put( R.ViewIds.guideEnd, 11 );
        sViewsWithIds.put( R.ViewIds.chipFeatured, 12 );
        sViewsWithIds.put( R.ViewIds.btnAddToCalender, 13 );
        sViewsWithIds.put( R.ViewIds.btnAddedToCalender, 14 );
        sViewsWithIds.put( R.ViewIds.sessionTimeBarrier, 15 );
        sViewsWithIds.put( R.ViewIds.tvSessionTime, 16 );
        sViewsWithIds.put( R.ViewIds.tvSessionTitle, 17 );
        sViewsWithIds.put( R.ViewIds.chipLocation, 18 );
        sViewsWithIds.put( R.ViewIds.tvSessionLocation, 19 );
        sViewsWithIds.put( R.ViewIds.onsiteEventLocation, 20 );
        sViewsWithIds.put( R.ViewIds.chipLocationOnsite, 21 );
        sViewsWithIds.put( R.ViewIds.tvSessionLocationOnsite, 22 );
        sViewsWithIds.put( R.ViewIds.tvCheckInMessage, 23 );
        sViewsWithIds.put( R.ViewIds.tvAccessProfile, 24 );
        sViewsWithIds.put( R.ViewIds.locationBarrier, 25 );
        sViewsWithIds.put( R.ViewIds.CTATopDivider, 26 );
        sViewsWithIds.put( R.ViewIds.btnAddNote, 27 );
        sViewsWithIds.put( R.ViewIds.btnBookMark, 28 );
        sViewsWithIds.put( R.ViewIds.CTABottomBarrier, 29 );
        sViewsWithIds.put( R.ViewIds.CTABottomDivider, 30 );
        sViewsWithIds.put( R.ViewIds.typeContainer, 31 );
        sViewsWithIds.put( R.ViewIds.sessionType, 32 );
        sViewsWithIds.put( R.ViewIds.tvSessionDescription, 33 );
        sViewsWithIds.put( R.ViewIds.rvSessionTags, 34 );
        sViewsWithIds.put( R.ViewIds.basicDetailsDiv, 35 );
        sViewsWithIds.put( R.ViewIds.tvSpeakerTitle, 36 );
        sViewsWithIds.put( R.ViewIds.rvSpeakers, 37 );
        sViewsWithIds.put( R.ViewIds.speakersDiv, 38 );
        sViewsWithIds.put( R.ViewIds.tvSponsorsTitle, 39 );
        sViewsWithIds.put( R.ViewIds.rvSponsors, 40 );
        sViewsWithIds.put( R.ViewIds.sponsorsDiv, 41 );
        sViewsWithIds.put( R.ViewIds.tvFilesAndDocuments, 42 );
        sViewsWithIds.put( R.ViewIds.rvFilesAndDocuments, 43 );
        sViewsWithIds.put( R.ViewIds.ctaContainer, 44 );
        sViewsWithIds.put( R.ViewIds.linearCTAButton, 45 );
        sViewsWithIds.put( R.ViewIds.btnSessionJoinActionCTA, 46 );
        sViewsWithIds.put( R.ViewIds.btnSessionActionCTA, 47 );
        sViewsWithIds.put( R.ViewIds.btnRegistrationStatus, 48 );
    }

    public SessionDetailBinding( final DataBindingComponent bindingComponent, final View root ) {
        // 49 slots: 0 for the root, 1 and 2 for the container and its include, and 46 id-mapped
        // views from 3 to 48.
        this(bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 49, SessionDetailBinding.sIncludes, SessionDetailBinding.sViewsWithIds ));
    }

    private SessionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The order follows the superclass parameters, not the slots. For example slot 35, the
        // basicDetailsDiv divider, comes first, and slot 2 is passed where an ActionPanelBinding
        // is expected. A slot whose object is not of its cast type throws ClassCastException here.
        super( bindingComponent, root, (( CustomThemeDividerLine ) views[ 35 ]), (( HDSCustomThemeButton ) views[ 27 ]), (( HDSCustomThemeButton ) views[ 13 ]), (( HDSCustomThemeButton ) views[ 14 ]), (( HDSCustomThemeButton ) views[ 48 ]), (( HDSCustomThemeButton ) views[ 47 ]), (( HDSCustomThemeButton ) views[ 46 ]), (( HDSThumbnailChip ) views[ 12 ]), (( HDSCustomThemeButton ) views[ 18 ]), (( CustomThemeConstraintLayout ) views[ 44 ]), (( ActionPanelBinding ) views[ 2 ]), (( LinearLayoutCompat ) views[ 1 ]), (CustomThemeCardView) views[20], (( RecyclerView ) views[ 43 ]), (( RecyclerView ) views[ 34 ]), (( RecyclerView ) views[ 37 ]), (( RecyclerView ) views[ 40 ]), (( ShapeableImageView ) views[ 6 ]), (( CustomThemeConstraintLayout ) views[ 4 ]), (CustomThemeConstraintLayout) views[5], (( HDSDefaultChip ) views[ 32 ]), (( CustomThemeDividerLine ) views[ 38 ]), (( CustomThemeDividerLine ) views[ 41 ]), (HDSCaptionTextView) views[24], (HDSHeadingTextView) views[42], (HDSBodyTextView) views[33], (HDSCaptionTextView) views[19], (HDSCaptionTextView) views[22], (HDSBodyTextView) views[16], (HDSHeadingTextView) views[9], (HDSBodyTextView) views[8], (HDSHeadingTextView) views[17], (HDSHeadingTextView) views[36], (HDSHeadingTextView) views[39] );
        // Typed views of the same slots, named after the ids mapped in the static block; for
        // example slot 29 is the CTABottomBarrier barrier and slot 45 the linearCTAButton layout.
        final Barrier ctaBottomBarrier = ( Barrier ) views[ 29 ];
        final CustomThemeDividerLine ctaBottomDivider = ( CustomThemeDividerLine ) views[ 30 ];
        final CustomThemeDividerLine ctaTopDivider = ( CustomThemeDividerLine ) views[ 26 ];
        final CustomThemeDividerLine basicDetailsDiv = ( CustomThemeDividerLine ) views[ 35 ];
        final HDSCustomThemeButton btnAddNote = ( HDSCustomThemeButton ) views[ 27 ];
        final HDSCustomThemeButton btnAddToCalender = ( HDSCustomThemeButton ) views[ 13 ];
        final HDSCustomThemeButton btnAddedToCalender = ( HDSCustomThemeButton ) views[ 14 ];
        final HDSCustomThemeButton btnBookMark = ( HDSCustomThemeButton ) views[ 28 ];
        final HDSCustomThemeButton btnRegistrationStatus = ( HDSCustomThemeButton ) views[ 48 ];
        final HDSCustomThemeButton btnSessionActionCTA = ( HDSCustomThemeButton ) views[ 47 ];
        final HDSCustomThemeButton btnSessionJoinActionCTA = ( HDSCustomThemeButton ) views[ 46 ];
        final HDSThumbnailChip chipFeatured = ( HDSThumbnailChip ) views[ 12 ];
        final HDSCustomThemeButton chipLocation = ( HDSCustomThemeButton ) views[ 18 ];
        final HDSThumbnailChip chipLocationOnsite = ( HDSThumbnailChip ) views[ 21 ];
        final CustomThemeConstraintLayout ctaContainer = ( CustomThemeConstraintLayout ) views[ 44 ];
        final Guideline guideEnd = ( Guideline ) views[ 11 ];
        final Guideline guideStart = ( Guideline ) views[ 10 ];
        final ActionPanelBinding includedHeader = ( ActionPanelBinding ) views[ 2 ];
        final LinearLayoutCompat tagsLayout = ( LinearLayoutCompat ) views[ 1 ];
        final CustomThemeLinearLayout linearCTAButton = ( CustomThemeLinearLayout ) views[ 45 ];
        final Barrier locationBarrier = ( Barrier ) views[ 25 ];
        final NestedScrollView nestedScroll = ( NestedScrollView ) views[ 3 ];
        final View notchView = ( View ) views[ 7 ];
        final RecyclerView rvFilesAndDocuments = ( RecyclerView ) views[ 43 ];
        final RecyclerView rvSessionTags = ( RecyclerView ) views[ 34 ];
        final RecyclerView rvSpeakers = ( RecyclerView ) views[ 37 ];
        final RecyclerView rvSponsors = ( RecyclerView ) views[ 40 ];
        final ShapeableImageView sessionBanner = ( ShapeableImageView ) views[ 6 ];
        final CustomThemeConstraintLayout sessionDetailsParent = ( CustomThemeConstraintLayout ) views[ 4 ];
        final Barrier sessionTimeBarrier = ( Barrier ) views[ 15 ];
        final HDSDefaultChip sessionType = ( HDSDefaultChip ) views[ 32 ];
        final CustomThemeDividerLine speakersDiv = ( CustomThemeDividerLine ) views[ 38 ];
        final CustomThemeDividerLine sponsorsDiv = ( CustomThemeDividerLine ) views[ 41 ];
        final HDSCaptionTextView tvCheckInMessage = ( HDSCaptionTextView ) views[ 23 ];
        final CustomThemeLinearLayout typeContainer = ( CustomThemeLinearLayout ) views[ 31 ];
        // The superclass takes its arguments by position. Several of them use the same text view
        // type, so swapping two of them still compiles but binds the wrong view to the field.
        // Link the included block binding back to this one as its container.
        final ViewDataBinding includedBinding = this.includedHeader;
        // Once linked, a rebind requested by the included binding is scheduled through this
        // binding rather than on its own. The link is made only when the inherited field holds a
        // binding.
        if ( includedBinding != null ) {
            setContainedBinding(includedBinding);
        }
        // Clears the binding tags that mapBindings used to find the container and the root view.
        this.tagsLayout.setTag( null );
        ( ( CustomThemeConstraintLayout ) views[ 0 ] ).setTag( null );
        // Stores this binding on the root so the view can later be mapped back to it. This must
        // happen before invalidateAll() starts the first rebind.
        root.setTag( R.ViewIds.dataBinding, this );
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            // Own flags are read under the lock. The included binding is asked only after the lock
            // is released, and only when those flags are zero. For example, flags of 0x2 return
            // true at once without touching the include.
            if ( this.mDirtyFlags != 0L ) {
                return true;
            }
        }
        if ( this.includedHeader.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            // Sets the single bit 0x2. The included binding keeps its own flags, so it is
            // invalidated separately before one rebind is requested here.
            this.mDirtyFlags = 0x2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized ( this ) {
            // Flags are cleared first, then executeBindingsOn runs the included binding's pending
            // work; this method applies nothing else of its own.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
