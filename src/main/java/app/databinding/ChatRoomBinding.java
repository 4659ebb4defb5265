/*
 * Maps the chat room view tree into a 23-slot array and passes typed views from it to the
 * BottomSheetTabBinding constructor, with two included layouts bound as child bindings. The public
 * constructor runs mapBindings with sIncludes and sViewsWithIds. The private constructor then
 * casts the slots, links the child bindings and registers itself on the root. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object's lock and pass the
 * same call on to both child bindings; no variables or observed fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ChatRoomBinding extends BottomSheetTabBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 23 is the slot total: root at 0, the two include containers at 1 and 2, their
        // bindings at 3 and 4, and eighteen id-mapped views at 5 through 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include inside the view at slot 1 gets its binding at slot 4, which the private
        // constructor casts to AppBarBinding2.
        sIncludes.setIncludes(1,
            new String[] {"layout_pinned_chat"},
            new int[] {4},
            new int[] {R.layout.layout_pinned_chat});
        // The include inside the view at slot 2 gets its binding at slot 3, cast to
        // BottomSheetHeaderBinding.
        sIncludes.setIncludes(2,
            new String[] {"layout_header_common_ui"},
            new int[] {3},
            new int[] {R.layout.layout_header_common_ui});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.linMain, 5);
        sViewsWithIds.put(R.ViewIds.linMainNotch, 6);
        sViewsWithIds.put(R.ViewIds.relNotch, 7);
        sViewsWithIds.put(R.ViewIds.notchView, 8);
        sViewsWithIds.put(R.ViewIds.tabBottomLine, 9);
        sViewsWithIds.put(R.ViewIds.appBarLayout, 10);
        sViewsWithIds.put(R.ViewIds.tabLoungeRoom, 11);
        sViewsWithIds.put(R.ViewIds.viewPager, 12);
        sViewsWithIds.put(R.ViewIds.frame_spectator, 13);
        sViewsWithIds.put(R.ViewIds.linearPostCommentMain, 14);
        sViewsWithIds.put(R.ViewIds.linReply, 15);
        sViewsWithIds.put(R.ViewIds.txtUserName, 16);
        sViewsWithIds.put(R.ViewIds.imgCloseReply, 17);
        sViewsWithIds.put(R.ViewIds.txtComma, 18);
        sViewsWithIds.put(R.ViewIds.txtDuplicateMessage, 19);
        sViewsWithIds.put(R.ViewIds.linearPostComment, 20);
        sViewsWithIds.put(R.ViewIds.etAskQue, 21);
        sViewsWithIds.put(R.ViewIds.btnPost, 22);
    }

    public ChatRoomBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ChatRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[17]
                , (BottomSheetHeaderBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[8]
                , (AppBarBinding2) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (com.torritra.theme.views.CustomThemeDividerLine) bindings[9]
                , (com.torritra.theme.views.CustomThemeTabLayout) bindings[11]
                , (com.torritra.utils.BottomSheetViewPager) bindings[12]
        );
        this.themeLayout.setTag(null);
        // link the included layouts' bindings to this one
        if (this.innerBinding != null) {
            // setContainedBinding makes this binding the container of the child, so the child's
            // rebind requests go up through this one; a null slot skips the link.
            setContainedBinding(this.innerBinding);
        }
    this.linearLayout2.setTag(null);
        ((android.widget.FrameLayout) bindings[2]).setTag(null);
        if (this.includedBinding != null) {
            setContainedBinding(this.includedBinding);
        }
        root.setTag(R.ViewIds.dataBinding, this);
        // By now mDirtyFlags holds its all-ones starting value; this call replaces it with 0x4 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated too, so the next pass rebinds the included layouts as
        // well.
        innerBinding.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending; the 0x4 left by invalidateAll returns true
            // here without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidateAll arriving during the
            // pass sets them again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // run the included layouts' bindings
        executeBindingsOn(innerBinding);
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * No variables are declared for this layout, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
