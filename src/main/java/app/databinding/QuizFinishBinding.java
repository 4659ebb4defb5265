/*
 * Binds a quiz-finish layout of six slots. mapBindings collects the root and five views, and the
 * private constructor keeps the time-taken container and the close text in ToolbarTextBinding,
 * then marks everything dirty. No variable is ever accepted, so executeBindings only clears the
 * dirty flag that it shares with hasPendingBindings and invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import androidx.databinding.DataBindingComponent;

public final class QuizFinishBinding extends ToolbarTextBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.id.ivQuizFinish, 1);
		viewIds.put(R.id.rlTimeTakenContainer, 2);
		viewIds.put(R.id.ivTimer, 3);
		viewIds.put(R.id.tvTimeTakenLabel, 4);
		viewIds.put(R.id.tvClose, 5);
	}

	public long dirtyFlags = -1L;

	public QuizFinishBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// Six slots: index 0 for the root, plus the five ids mapped above at slots 1 to 5.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	private QuizFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(RelativeLayout) bindings[2],
				(AppCompatTextView) bindings[5]);
		// Views of the layout that this binding does not keep; cast only to check their types.
		AppCompatImageView quizFinishImage = (AppCompatImageView) bindings[1];
		AppCompatImageView timerImage = (AppCompatImageView) bindings[3];
		AppCompatTextView timeTakenLabel = (AppCompatTextView) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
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

	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
