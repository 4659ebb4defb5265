/*
 * Binds a video player layout with two web views, each with its own progress bar, plus controls
 * and a message layout. mapBindings fills 20 slots. The private constructor passes sixteen views
 * to MediaPlayerBinding and only type-checks the constraint layout, the controls row and the
 * message text. No variable is ever accepted, so invalidateAll marks the binding dirty and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import androidx.databinding.DataBindingComponent;

public final class VideoPlayerBinding2 extends MediaPlayerBinding {

	public static final android.util.SparseIntArray viewIds;

	static {
		// Ids map to slots 1 to 19. These numbers fix which array index each view lands in, and
		// the constructor's casts rely on them.
		viewIds = new android.util.SparseIntArray();
		viewIds.put(R.ViewIds.ivClose, 1);
		viewIds.put(R.ViewIds.constraint, 2);
		viewIds.put(R.ViewIds.relTop, 3);
		viewIds.put(R.ViewIds.linearYoutubeView, 4);
		viewIds.put(R.ViewIds.wvVideo, 5);
		viewIds.put(R.ViewIds.overlayWebView, 6);
		viewIds.put(R.ViewIds.relControls, 7);
		viewIds.put(R.ViewIds.linControls, 8);
		viewIds.put(R.ViewIds.play, 9);
		viewIds.put(R.ViewIds.seekTime, 10);
		viewIds.put(R.ViewIds.seekBar, 11);
		viewIds.put(R.ViewIds.totalTime, 12);
		viewIds.put(R.ViewIds.ivFullScreen, 13);
		viewIds.put(R.ViewIds.webviewProgress, 14);
		viewIds.put(R.ViewIds.relVimeoWebvie, 15);
		viewIds.put(R.ViewIds.wvVideoVimeo, 16);
		viewIds.put(R.ViewIds.webviewProgressVimeo, 17);
		viewIds.put(R.ViewIds.linVimeoVideoNotStated, 18);
		viewIds.put(R.ViewIds.tvVimeoNoVideoMsg, 19);
	}

	public long dirtyFlags = -1L;

	public VideoPlayerBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
		// 20 slots: the root at 0, plus the 19 ids above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIds));
	}

	private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				(ImageView) bindings[1],
				(ImageView) bindings[13],
				(LinearLayout) bindings[18],
				(RelativeLayout) bindings[4],
				(View) bindings[6],
				(ImageView) bindings[9],
				(RelativeLayout) bindings[7],
				(RelativeLayout) bindings[3],
				(RelativeLayout) bindings[15],
				(SeekBar) bindings[11],
				(TextView) bindings[10],
				(TextView) bindings[12],
				(ProgressBar) bindings[14],
				(ProgressBar) bindings[17],
				(WebView) bindings[5],
				(WebView) bindings[16]);
		// Views of the layout that this binding does not keep; cast only to check their types.
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
		LinearLayout controlsLayout = (LinearLayout) bindings[8];
		TextView vimeoNoVideoText = (TextView) bindings[19];
		((FrameLayout) bindings[0]).setTag(null);
		root.setTag(R.ViewIds.dataBinding, this);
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

	/**
	 * Returns false for any variable id and stores nothing.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) { return false; }

	/**
	 * No observable fields exist, so every change is ignored by returning false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
