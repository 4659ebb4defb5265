/*
 * Binds a feed item layout that has three included sublayouts. The static tables place each
 * include and each id-only view in a fourteen-slot array that mapBindings fills. The constructor
 * passes twelve of those slots to the MentionCardBinding base and registers the three child
 * bindings as contained. invalidateAll, executeBindings and hasPendingBindings each act on this
 * binding's dirty flag first, then on the header, reactionBar and avatarBlock children in that
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

public final class FeedItemBinding4 extends MentionCardBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so the binding reads as dirty until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(14);
        includeBindings = layouts;
        String[] strArr = {"feed_name_title"};
        // The views in slots 1, 2 and 3 each hold one include, whose bindings are placed in slots
        // 4, 5 and 6.
        layouts.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.feed_name_title});
        String[] strArr2 = {"feed_like_count_layout"};
        includeBindings.setIncludes(2, strArr2, new int[]{5}, new int[]{R.layout.feed_like_count_layout});
        String[] strArr3 = {"feed_comment"};
        includeBindings.setIncludes(3, strArr3, new int[]{6}, new int[]{R.layout.feed_comment});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 7 to 13 are found by view id rather than by binding tag.
        sparseIntArray.put(R.id.lay_rel_img, 7);
        viewIdMap.put(R.id.ivOfferedUser, 8);
        viewIdMap.put(R.id.tvOfferText, 9);
        viewIdMap.put(R.id.ivZigZag, 10);
        viewIdMap.put(R.id.feedTime, 11);
        viewIdMap.put(R.id.tvInterestedAll, 12);
        viewIdMap.put(R.id.tvStatusAction, 13);
    }

    public FeedItemBinding4(DataBindingComponent bindingComponent, View view) {
        // Returns 14 slots: the root at 0, the include containers at 1 to 3, the child bindings at
        // 4 to 6, and the other views at 7 to 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, includeBindings, viewIdMap));
    }

    private FeedItemBinding4(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots go in the base's order: child bindings 6, 5 and 4 first, then views 11, 8, 3, 1,
        // 0, 12, 9, 13 and 10. Slots 2 and 7 are not passed to the base.
        super(
                bindingComponent, view,
                (AvatarBinding2) objArr[6],
                (ImageCaptionBinding2) objArr[5],
                (CommentItemBinding4) objArr[4],
                (MentionTextView) objArr[11],
                (HDSCustomAvatarCircularImageView) objArr[8],
                (LinearLayout) objArr[3],
                (CustomThemeLinearLayout) objArr[1],
                (RelativeLayout) objArr[0],
                (HDSCaptionTextView) objArr[12],
                (HDSHeadingTextView) objArr[9],
                (HDSCustomThemeButton) objArr[13],
                (CustomThemeImageView) objArr[10]
        );
        // The casts check the type of each mapped view.
        MentionTextView feedItemText = (MentionTextView) objArr[11];
        HDSCustomAvatarCircularImageView ivOfferedUser = (HDSCustomAvatarCircularImageView) objArr[8];
        CustomThemeImageView ivZigZag = (CustomThemeImageView) objArr[10];
        RelativeLayout layRelImg = (RelativeLayout) objArr[7];

        // Each child binding that is present is tied to this one, so its rebinding follows the
        // parent's.
        ViewDataBinding viewDataBinding = this.avatarBlock;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.reactionBar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.header;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        // Clears the binding tags on the root and on the three include containers now that mapping
        // is done.
        linearContainer.setTag(null);
        themeContainer.setTag(null);
        ((LinearLayout) objArr[2]).setTag(null);
        relativeContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own flag under the lock, then each child outside it; any pending
        // child makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.reactionBar.hasPendingBindings()) {
            return true;
        }
        if (this.avatarBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // A nonzero value marks this binding dirty. Each child is invalidated before the single
        // rebind request, so one pass covers them all.
        synchronized (this) { this.mDirtyFlags = 8; }
        this.header.invalidateAll();
        this.reactionBar.invalidateAll();
        this.avatarBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flag is cleared before the children run, so an invalidation that arrives during the
        // pass is not lost.
        synchronized (this) { this.mDirtyFlags = 0; }
        executeBindingsOn(this.header);
        executeBindingsOn(this.reactionBar);
        executeBindingsOn(this.avatarBlock);
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
