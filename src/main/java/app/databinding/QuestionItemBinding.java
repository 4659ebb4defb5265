/*
 * Binds a question item layout (profile image, user name, question text, answer area, reply icon
 * and an answer edit text) that has no data variables. A nine-entry id table and a ten-slot
 * mapBindings array locate the views, and the private constructor passes them to the superclass in
 * the superclass's argument order. The dirty flag is set on construction and cleared by
 * executeBindings without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.MentionTextView;

public final class QuestionItemBinding extends MentionCommentBinding{

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Ids take slots 1 through 9; adding a view means giving it slot 10 and raising the array
        // size passed to mapBindings to 11.
        viewIds = new SparseIntArray();viewIds.put(R.id.linMain,1);viewIds.put(R.id.imgProfile,2);viewIds.put(R.id.txtUserName,3);viewIds.put(R.id.txtQuestion,4);viewIds.put(R.id.linAnswer,5);viewIds.put(R.id.rlReplyTextIcon,6);viewIds.put(R.id.repliedIcon,7);viewIds.put(R.id.txtRepliedBy,8);viewIds.put(R.id.edtQNAAnswer,9);
    }

    public QuestionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    // bindings holds the mapped views, indexed as registered in viewIds
    private QuestionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass, not the slot numbers: edtQNAAnswer at slot 9
        // comes first and imgProfile at slot 2 second.
        super(dataBindingComponent, view, (CustomThemeEditText) bindings[9], (HDSCustomAvatarCircularImageView) bindings[2], (CustomThemeLinearLayout) bindings[5], (RelativeLayout) bindings[6], (MentionTextView) bindings[4], (HDSBodyTextView) bindings[8], (HDSBodyTextView) bindings[3]);

        this.dirtyFlags = -1;
        ((CustomThemeRelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L){
                return true;
            }else{
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
