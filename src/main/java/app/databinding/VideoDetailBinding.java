/*
 * Binds a video detail screen with an app bar, a back control, two web view players with progress
 * bars, play, seek and full-screen controls, time texts and a no-video message area. The public
 * constructor collects 23 slots by id. The private one casts 17 of them into the parent's
 * parameter order and registers this binding on the themed root. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, which updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public final class VideoDetailBinding extends WebViewScreenBinding2 {

	/**
	 * Ids map to slots 1 to 22; slot 0 is the root, so the bindings array needs 23 entries.
	 */
	public static final SparseIntArray viewIndexMap = new SparseIntArray();

	static {
		viewIndexMap.put(com.torritra.geckocon24.R.id.appBarDetailLayout, 1);
		viewIndexMap.put(com.torritra.geckocon24.R.id.toolBar, 2);
		viewIndexMap.put(com.torritra.geckocon24.R.id.rlTop, 3);
		viewIndexMap.put(com.torritra.geckocon24.R.id.frmBack, 4);
		viewIndexMap.put(com.torritra.geckocon24.R.id.tvTitle, 5);
		viewIndexMap.put(com.torritra.geckocon24.R.id.relTop, 6);
		viewIndexMap.put(com.torritra.geckocon24.R.id.linearYoutubeView, 7);
		viewIndexMap.put(com.torritra.geckocon24.R.id.wvVideo, 8);
		viewIndexMap.put(com.torritra.geckocon24.R.id.overlayWebView, 9);
		viewIndexMap.put(com.torritra.geckocon24.R.id.relControls, 10);
		viewIndexMap.put(com.torritra.geckocon24.R.id.linControls, 11);
		viewIndexMap.put(com.torritra.geckocon24.R.id.play, 12);
		viewIndexMap.put(com.torritra.geckocon24.R.id.seekTime, 13);
		viewIndexMap.put(com.torritra.geckocon24.R.id.seekBar, 14);
		viewIndexMap.put(com.torritra.geckocon24.R.id.totalTime, 15);
		viewIndexMap.put(com.torritra.geckocon24.R.id.ivFullScreen, 16);
		viewIndexMap.put(com.torritra.geckocon24.R.id.webviewProgress, 17);
		viewIndexMap.put(com.torritra.geckocon24.R.id.relVimeoWebvie, 18);
		viewIndexMap.put(com.torritra.geckocon24.R.id.wvVideoVimeo, 19);
		viewIndexMap.put(com.torritra.geckocon24.R.id.webviewProgressVimeo, 20);
		viewIndexMap.put(com.torritra.geckocon24.R.id.linVimeoVideoNotStated, 21);
		viewIndexMap.put(com.torritra.geckocon24.R.id.tvVimeoNoVideoMsg, 22);
	}

	public long dirtyFlags = -1;

	public VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 23 is the root plus the 22 mapped ids, so adding an id to viewIndexMap means raising
		// this count.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIndexMap));
	}

	private VideoDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		// The parent's order is not the slot order. It runs: app bar (1), back frame (4),
		// full-screen icon (16), no-video area (21), first player container (7), overlay (9), play
		// (12), controls (10), top (6), second player container (18), seek bar (14), seek time
		// (13), total time (15), progress bars (17, 20) and web views (8, 19). Same-typed pairs
		// such as the two web views still compile if swapped.
		super(bindingComponent, root, (AppBarLayout) bindings[1],
				(LinearLayout) bindings[4], (ImageView) bindings[16],
				(LinearLayout) bindings[21], (RelativeLayout) bindings[7],
				(View) bindings[9], (ImageView) bindings[12],
				(RelativeLayout) bindings[10], (RelativeLayout) bindings[6],
				(RelativeLayout) bindings[18],
				(SeekBar) bindings[14], (TextView) bindings[13],
				(TextView) bindings[15],
				(ProgressBar) bindings[17], (ProgressBar) bindings[20],
				(WebView) bindings[8], (WebView) bindings[19]);
		// Slot 0 must be a CustomThemeRelativeLayout, or the cast throws during construction.
		View relativeLayout = (CustomThemeRelativeLayout) bindings[0];
		relativeLayout.setTag(null);
		root.setTag(com.torritra.geckocon24.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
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
