/*
 * Binds a layout that nests four included layouts through a ContainerBinding and keeps their
 * rebinds in step with its own. The static tables define 17 array slots. The includes placed
 * inside the views at slots 1, 2 and 3 land in slots 4 to 7, and nine view ids go to slots 8 to
 * 16. The constructor types each slot, links every include as a contained binding, tags the root
 * and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings then act on
 * this binding's flag and on the same four includes, always in the same order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ContestPostDetailBinding extends ContainerBinding {

    /**
     * For each parent slot, records the name, target slot and layout resource of every include, so
     * mapBindings can put the include bindings into the array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    /**
     * Binding of the include placed under slot 1, read from slot 4.
     */
    public final AvatarRowBinding2 mboundView1;

    /**
     * Binding of the first of the two includes under slot 3, read from slot 6.
     */
    public final ProfileHeaderBinding4 mboundView2;

    static {
        final String[] titleIncludes = {"text_contest_post_name_title"};
        // 17 is the total slot count: tagged views 0 to 3, includes 4 to 7 and id views 8 to 16.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(1, titleIncludes, new int[]{4}, new int[]{R.layout.text_contest_post_name_title});
        String[] likeCountIncludes = {"contest_text_like_count_layout"};
        includes.setIncludes(2, likeCountIncludes, new int[]{5}, new int[]{R.layout.contest_text_like_count_layout});
        String[] headerIncludes = {"contest_post_name_title", "contest_like_count_layout"};
        // The three arrays are index-aligned. Name 0 goes to slot 6 with the first layout, and
        // name 1 goes to slot 7 with the second.
        includes.setIncludes(3, headerIncludes, new int[]{6, 7}, new int[]{R.layout.contest_post_name_title, R.layout.contest_like_count_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.nsvDetailScroll, 8);
        viewIds.put(R.id.clTextContestContainer, 9);
        viewIds.put(R.id.tvContestDescription, 10);
        viewIds.put(R.id.tvPostTime, 11);
        viewIds.put(R.id.rvComments, 12);
        viewIds.put(R.id.bottomLine, 13);
        viewIds.put(R.id.rlAddCommentContainer, 14);
        viewIds.put(R.id.edtAddComment, 15);
        viewIds.put(R.id.ivSend, 16);
    }

    public ContestPostDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Passing both tables makes the returned array hold include bindings as well as plain
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private ContestPostDetailBinding(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Hands the superclass the slot 7 and slot 5 include bindings and the LinearLayouts at
        // slots 3, 2 and 1. The order must match the superclass constructor's parameters.
        super(bindingComponent, root, 2, (CaptionRowBinding2) objArr[7], (LinearLayout) objArr[3], (LinearLayout) objArr[2], (LinearLayout) objArr[1], (CaptionImageBinding) objArr[5]);
        // The slot casts must match the include table: slot 7 is the second include under slot 3
        // and slot 5 the include under slot 2.
        // Pointing each include's l at this binding lets a change inside the include be passed up
        // to this parent.
        ViewDataBinding viewDataBinding = (CaptionRowBinding2) this.dataHolder;
        // The link is made only when the include is present.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }

        ((LinearLayout) this.rootView).setTag(null);
        ((LinearLayout) this.containerStart).setTag(null);

        ((LinearLayout) this.containerEnd).setTag(null);

        ViewDataBinding viewDataBinding2 = (CaptionImageBinding) this.tagHolder;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }

        ((ConstraintLayout) objArr[0]).setTag(null);

        // This final field is filled in the constructor body itself, because the superclass has no
        // parameter for it.
        mboundView1 = (AvatarRowBinding2) objArr[4];
        ViewDataBinding viewDataBinding1 = this.mboundView1;
        if (viewDataBinding1 != null) {
            setContainedBinding(viewDataBinding1);
        }

        mboundView2 = (ProfileHeaderBinding4) objArr[6];
        ViewDataBinding viewDataBinding3 = this.mboundView2;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }

        // Registers this binding on the root so the library can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after all four includes are linked, so their invalidation is routed through
        // this binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The own flag is read under the lock, but the includes are asked outside it. Any one
        // include with pending work makes the whole binding report pending.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (((CaptionImageBinding) this.tagHolder).hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (((CaptionRowBinding2) this.dataHolder).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only whether the value is nonzero matters: hasPendingBindings treats any nonzero
            // value as pending work.
            this.dirtyFlags = 4;
        }
        // Each include's own rebind request is passed to this parent through the contained-binding
        // link. This binding then requests its rebind once the includes are marked.
        this.mboundView1.invalidateAll();
        ((CaptionImageBinding) this.tagHolder).invalidateAll();
        this.mboundView2.invalidateAll();
        ((CaptionRowBinding2) this.dataHolder).invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag first, then pushes pending work down into each include. This layout
            // has no expressions of its own to evaluate.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, in the same order used by the
        // other methods.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(((CaptionImageBinding) this.tagHolder));
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(((CaptionRowBinding2) this.dataHolder));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
