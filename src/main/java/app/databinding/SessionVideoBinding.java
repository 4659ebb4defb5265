/*
 * Binds the session video screen: 41 views matched by ID go into slots 1 to 41, and the tagged
 * root LinearLayout fills slot 0. The SessionVideoBaseBinding constructor receives only slot 0,
 * and every other slot is read once through a typed cast during construction. After clearing the
 * root's tag and registering itself on the root, the constructor marks the binding dirty. Later
 * executeBindings calls only clear that mark, because the class has no variables or observed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class SessionVideoBinding extends SessionVideoBaseBinding {

    public static final android.util.SparseIntArray VIEW_IDS;
    /**
     * Starts fully dirty so the first hasPendingBindings() returns true.
     */
    public long dirtyFlags = -1L;

    static {
        // Each of the 41 IDs gets a distinct slot from 1 to 41. Slot 0 has no entry because
        // mapBindings finds the root by its layout tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.relNotch, 1);
        VIEW_IDS.put(R.ViewIds.linMain, 2);
        VIEW_IDS.put(R.ViewIds.relTop, 3);
        // linearYoutubeView at slot 4 is cast to RelativeLayout below, so the layout must declare
        // it as a RelativeLayout.
        VIEW_IDS.put(R.ViewIds.linearYoutubeView, 4);
        VIEW_IDS.put(R.ViewIds.wvVideo, 5);
        // overlayWebView at slot 6 is cast only to View, so any view type in the layout passes.
        VIEW_IDS.put(R.ViewIds.overlayWebView, 6);
        VIEW_IDS.put(R.ViewIds.relControls, 7);
        VIEW_IDS.put(R.ViewIds.linControls, 8);
        VIEW_IDS.put(R.ViewIds.play, 9);
        VIEW_IDS.put(R.ViewIds.seekTime, 10);
        VIEW_IDS.put(R.ViewIds.seekBar, 11);
        VIEW_IDS.put(R.ViewIds.totalTime, 12);
        VIEW_IDS.put(R.ViewIds.ivFullScreen, 13);
        VIEW_IDS.put(R.ViewIds.webviewProgress, 14);
        VIEW_IDS.put(R.ViewIds.relVimeoWebvie, 15);
        VIEW_IDS.put(R.ViewIds.wvVideoVimeo, 16);
        VIEW_IDS.put(R.ViewIds.webviewProgressVimeo, 17);
        VIEW_IDS.put(R.ViewIds.linVimeoVideoNotStated, 18);
        VIEW_IDS.put(R.ViewIds.tvVimeoNoVideoMsg, 19);
        // frameVideoView at slot 20 is cast to RelativeLayout; as with slot 4, the cast, not the
        // name, sets the type the layout must use.
        VIEW_IDS.put(R.ViewIds.frameVideoView, 20);
        VIEW_IDS.put(R.ViewIds.videoView, 21);
        VIEW_IDS.put(R.ViewIds.tvSessionLive, 22);
        VIEW_IDS.put(R.ViewIds.progressBarVimeo, 23);
        VIEW_IDS.put(R.ViewIds.bottomSheetNestedScroll, 24);
        VIEW_IDS.put(R.ViewIds.linSessionBottomSheetTime, 25);
        VIEW_IDS.put(R.ViewIds.linSessionDateTime, 26);
        VIEW_IDS.put(R.ViewIds.tvStartTimeEndTime, 27);
        VIEW_IDS.put(R.ViewIds.tvSessionDate, 28);
        VIEW_IDS.put(R.ViewIds.linSessionTitle, 29);
        VIEW_IDS.put(R.ViewIds.tvSessionTitle, 30);
        VIEW_IDS.put(R.ViewIds.imgdownArrow, 31);
        VIEW_IDS.put(R.ViewIds.txtSessionDate, 32);
        VIEW_IDS.put(R.ViewIds.division, 33);
        VIEW_IDS.put(R.ViewIds.linSessionDetailContainer, 34);
        VIEW_IDS.put(R.ViewIds.tvSessionDescription, 35);
        VIEW_IDS.put(R.ViewIds.linSessionWatching, 36);
        VIEW_IDS.put(R.ViewIds.linRating, 37);
        VIEW_IDS.put(R.ViewIds.lnNote, 38);
        VIEW_IDS.put(R.ViewIds.frmNote1, 39);
        VIEW_IDS.put(R.ViewIds.imgNote1, 40);
        VIEW_IDS.put(R.ViewIds.divderForDetaiActivity, 41);
    }

    public SessionVideoBinding(DataBindingComponent bindingComponent, View view) {
        // 42 sizes the array for slots 0 to 41; adding an ID with a higher slot requires raising
        // this count to keep the slot inside the array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 42, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private SessionVideoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base receives the root LinearLayout; the other 41 slots are used only in the local
        // casts that follow.
        super(bindingComponent, view, (LinearLayout) bindings[0]);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        // Each cast throws ClassCastException during construction if the layout's view at that
        // slot no longer has this type, so a type change in the layout fails here before any
        // screen code runs.
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[24];
        // Slots 41 and 33 are cast only to View, which accepts any view type.
        View view2 = (View) bindings[41];
        View view3 = (View) bindings[33];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[20];
        FrameLayout frameLayout = (FrameLayout) bindings[39];
        ImageView imageView = (ImageView) bindings[40];
        ImageView imageView2 = (ImageView) bindings[31];
        ImageView imageView3 = (ImageView) bindings[13];
        LinearLayout linearLayout2 = (LinearLayout) bindings[8];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
        LinearLayout linearLayout3 = (LinearLayout) bindings[37];
        LinearLayout linearLayout4 = (LinearLayout) bindings[25];
        LinearLayout linearLayout5 = (LinearLayout) bindings[26];
        LinearLayout linearLayout6 = (LinearLayout) bindings[34];
        LinearLayout linearLayout7 = (LinearLayout) bindings[29];
        LinearLayout linearLayout8 = (LinearLayout) bindings[36];
        LinearLayout linearLayout9 = (LinearLayout) bindings[18];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[4];
        LinearLayout linearLayout10 = (LinearLayout) bindings[38];
        View view4 = (View) bindings[6];
        ImageView imageView4 = (ImageView) bindings[9];
        ProgressBar progressBar = (ProgressBar) bindings[23];
        RelativeLayout relativeLayout4 = (RelativeLayout) bindings[7];
        RelativeLayout relativeLayout5 = (RelativeLayout) bindings[1];
        RelativeLayout relativeLayout6 = (RelativeLayout) bindings[3];
        RelativeLayout relativeLayout7 = (RelativeLayout) bindings[15];
        SeekBar seekBar = (SeekBar) bindings[11];
        TextView textView = (TextView) bindings[10];
        TextView textView2 = (TextView) bindings[12];
        TextView textView3 = (TextView) bindings[28];
        TextView textView4 = (TextView) bindings[35];
        TextView textView5 = (TextView) bindings[22];
        TextView textView6 = (TextView) bindings[30];
        TextView textView7 = (TextView) bindings[27];
        TextView textView8 = (TextView) bindings[19];
        TextView textView9 = (TextView) bindings[32];
        VideoView videoView = (VideoView) bindings[21];
        ProgressBar progressBar2 = (ProgressBar) bindings[14];
        ProgressBar progressBar3 = (ProgressBar) bindings[17];
        WebView webView = (WebView) bindings[5];
        WebView webView2 = (WebView) bindings[16];
        // Only the root is stored; the views cast above are dropped after construction.
        // Clearing the tag stops mapBindings from treating the root as bindable on a later pass.
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding key, so it can be retrieved
        // from the view.
        view.setTag(R.ViewIds.dataBinding, this);
        // Runs after the tag changes, so the rebind request is made on a fully constructed
        // binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll() and executeBindings(), so a reader
            // never sees a torn 64-bit value from a concurrent write.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 rather than -1 still marks the binding dirty, because only zero versus
            // nonzero is tested.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Rebind work is empty; clearing the flags is all that is needed so hasPendingBindings() then returns
            // false.
            this.dirtyFlags = 0;
        }
    }

    /**
     * Every variable id is rejected with false; the class holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * Always false, so no field change requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
