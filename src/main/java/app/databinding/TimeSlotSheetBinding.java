/*
 * Binds a time-slot sheet with 21 slots. The public constructor maps the root and 20 id-keyed
 * views in one tree walk. The private constructor passes twelve of them to AnswerFormBinding,
 * among them the views with ids recyclerViewDate, radioGrpMeetingSlot, edtMeetingMsg and
 * txtSubmit, and only type-checks the rest. Once built, the binding stays dirty until
 * executeBindings clears the flag; no variable is ever accepted, so that pass writes nothing to
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import androidx.databinding.DataBindingComponent;

public final class TimeSlotSheetBinding extends AnswerFormBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		// Slot 0 has no id entry here, yet the private constructor still reads it as a
		// LinearLayout.
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.ViewIds.relNotch, 1);
		viewIds.put(R.ViewIds.linMain, 2);
		viewIds.put(R.ViewIds.appBarLayout, 3);
		viewIds.put(R.ViewIds.profileLayout, 4);
		viewIds.put(R.ViewIds.cancelBtn, 5);
		viewIds.put(R.ViewIds.txtTitle, 6);
		viewIds.put(R.ViewIds.divider, 7);
		viewIds.put(R.ViewIds.recyclerViewDate, 8);
		viewIds.put(R.ViewIds.dividerDates, 9);
		viewIds.put(R.ViewIds.bottomSheetNestedScroll, 10);
		viewIds.put(R.ViewIds.txtSelectedTimeSlot, 11);
		viewIds.put(R.ViewIds.txtTimeZone, 12);
		viewIds.put(R.ViewIds.txtNoSlot, 13);
		viewIds.put(R.ViewIds.hrzScrollTimeSlot, 14);
		viewIds.put(R.ViewIds.radioGrpMeetingSlot, 15);
		viewIds.put(R.ViewIds.txtAgendaForMeet, 16);
		viewIds.put(R.ViewIds.linMeetingMsg, 17);
		viewIds.put(R.ViewIds.edtMeetingMsg, 18);
		viewIds.put(R.ViewIds.txtPhysicalMeetError, 19);
		viewIds.put(R.ViewIds.txtSubmit, 20);
	}

	public long dirtyFlags = -1L;

	public TimeSlotSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// The 21 slots cover index 0 plus ids 1 to 20. No includes are passed, so every slot holds
		// a plain view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
	}

	private TimeSlotSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(LinearLayout) bindings[0],
				(ImageButton) bindings[5],
				(HDSTextAreaTextField) bindings[18],
				(HDSStandardTextInputLayout) bindings[17],
				(RadioGroup) bindings[15],
				(RecyclerView) bindings[8],
				(RelativeLayout) bindings[1],
				(HDSCaptionTextView) bindings[16],
				(HDSCaptionTextView) bindings[13],
				(TextView) bindings[19],
				(HDSCustomThemeButton) bindings[20],
				(HDSCaptionTextView) bindings[12]);
		// Views of the layout that this binding does not keep; cast only to check their types.
		CustomThemeAppBarLayout appBar = (CustomThemeAppBarLayout) bindings[3];
		NestedScrollView nestedScroll = (NestedScrollView) bindings[10];
		CustomThemeDividerLine titleDivider = (CustomThemeDividerLine) bindings[7];
		CustomThemeDividerLine datesDivider = (CustomThemeDividerLine) bindings[9];
		HorizontalScrollView timeSlotScroll = (HorizontalScrollView) bindings[14];
		RelativeLayout mainLayout = (RelativeLayout) bindings[2];
		LinearLayout profileLayout = (LinearLayout) bindings[4];
		HDSCaptionTextView selectedTimeSlotText = (HDSCaptionTextView) bindings[11];
		HDSHeadingTextView titleText = (HDSHeadingTextView) bindings[6];
		// formLayout is a superclass field. Its layout tag is cleared before this binding is
		// stored on the root.
		formLayout.setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
		// Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until that
		// pass runs.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// This lock matches the one the writers in invalidateAll and executeBindings take, so
		// every read and write of the flag uses one monitor.
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}

		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	/**
	 * Every variable id is refused with false.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	/**
	 * No observable fields are tracked, so every change notice is ignored.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
