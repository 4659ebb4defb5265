/*
 * Concrete binding for a quiz contest screen: a banner, instruction and congratulation info views,
 * a swipe-to-refresh scroll area with winner and contest lists, answer count and submit controls,
 * plus two included layouts. The constructor maps twenty-five slots in one pass, hands them to the
 * base class, links both included bindings as contained, clears view tags and registers itself on
 * the root. Each rebind step is forwarded to both included bindings in the same order,
 * includedToolbar first and then includedHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public final class QuizContestBinding2 extends ActivityBinding {

	/**
	 * Twenty-five slots: slot 0 is the root, slots 1 and 2 are the LinearLayouts that host
	 * includes, slots 3 and 4 hold the included bindings, and slots 5 to 24 come from VIEW_ID_MAP.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDES;

	static {
		INCLUDES =
			new ViewDataBinding.IncludedLayouts(25);
		// The LinearLayout in slot 1 includes empty_contest_list into slot 3, which the
		// constructor casts to ButtonBodyBinding.
		INCLUDES.setIncludes(1, new String[]{"empty_contest_list"}, new int[]{3}, new int[]{R.layout.empty_contest_list});
		// The LinearLayout in slot 2 includes contest_row_header into slot 4, which is cast to
		// AvatarBinding5.
		INCLUDES.setIncludes(2, new String[]{"contest_row_header"}, new int[]{4}, new int[]{R.layout.contest_row_header});
	}
	public static final SparseIntArray VIEW_ID_MAP;

	static {
		VIEW_ID_MAP = new SparseIntArray();
		VIEW_ID_MAP.put(R.id.topLayout, 5);
		VIEW_ID_MAP.put(R.id.mainTextContestContainer, 6);
		VIEW_ID_MAP.put(R.id.ivResponseContestBanner, 7);
		VIEW_ID_MAP.put(R.id.tvCaption, 8);
		VIEW_ID_MAP.put(R.id.llInstructionQuiz, 9);
		VIEW_ID_MAP.put(R.id.llCongratulationQuiz, 10);
		VIEW_ID_MAP.put(R.id.swipeToRefresh, 11);
		VIEW_ID_MAP.put(R.id.nsQuizScroll, 12);
		VIEW_ID_MAP.put(R.id.llQuizContestContainer, 13);
		VIEW_ID_MAP.put(R.id.llYourSubmission, 14);
		VIEW_ID_MAP.put(R.id.txtSubmissionsubLbl, 15);
		VIEW_ID_MAP.put(R.id.rvQuizWinners, 16);
		VIEW_ID_MAP.put(R.id.llYourQuizResult, 17);
		VIEW_ID_MAP.put(R.id.txtCorrectAns, 18);
		VIEW_ID_MAP.put(R.id.rvContestsList, 19);
		VIEW_ID_MAP.put(R.id.progressBar, 20);
		VIEW_ID_MAP.put(R.id.llSelectedAnswerCount, 21);
		VIEW_ID_MAP.put(R.id.tvSelectedAnswerCount, 22);
		VIEW_ID_MAP.put(R.id.tvSubmit, 23);
		VIEW_ID_MAP.put(R.id.tvTapToSeeAllEntries, 24);
	}

	public long dirtyFlags = -1L;

	public QuizContestBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES,
			VIEW_ID_MAP));
		}

	private QuizContestBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The included bindings come first (slot 4, then slot 3), followed by views in
		// base-constructor order rather than slot order; any cast that disagrees with the layout
		// throws ClassCastException here.
		super(bindingComponent, root, (AvatarBinding5) bindings[4], (ButtonBodyBinding) bindings[3],
			(RoundishImageView) bindings[7], (HDSCustomInfoView) bindings[10],
			(LinearLayout) bindings[2], (LinearLayout) bindings[1]
			, (HDSCustomInfoView) bindings[9], (CustomThemeLinearLayout) bindings[21],
			(LinearLayout) bindings[17]
			, (LinearLayout) bindings[14], (CustomThemeConstraintLayout) bindings[6],
			(NestedScrollView) bindings[12], (ContentLoadingProgressBar) bindings[20]
			, (ShimmerRecyclerView) bindings[19], (ShimmerRecyclerView) bindings[16],
			(SwipeRefreshLayout) bindings[11]
			, (HDSBodyTextView) bindings[8], (HDSBodyTextView) bindings[22],
			(HDSCustomThemeButton) bindings[23], (HDSCustomThemeButton) bindings[24]
			, (CustomThemeTextView) bindings[18], (HDSCaptionTextView) bindings[15]
		);
		// Link the included bindings to this containing binding
		if (includedHeader != null) {
			setContainedBinding(includedHeader);
		}
		if (includedToolbar != null) {
			setContainedBinding(includedToolbar);
		}
		// leftLayout and rightLayout are base-class fields. Their tags are cleared just as the
		// root layout's is, and the binding itself is stored on the root under R.id.dataBinding
		// instead.
		leftLayout.setTag(null);
		rightLayout.setTag(null);
		CustomThemeRelativeLayout rootLayout = (CustomThemeRelativeLayout) bindings[0];
		rootLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedToolbar.hasPendingBindings()) {
			return true;
		}
		if (includedHeader.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
				// Any nonzero value keeps hasPendingBindings true until executeBindings runs. The
				// included bindings are invalidated next, so the requested rebind covers them as
				// well.
				dirtyFlags = 0x4L;
		}
		includedToolbar.invalidateAll();
		includedHeader.invalidateAll();
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
		executeBindingsOn(includedToolbar);
		executeBindingsOn(includedHeader);
	}

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
