/*
 * Abstract holder of seven typed views for one list item; a subclass fills them once through the
 * constructor. Both inflate overloads go through inflateInternal with the
 * item_virtual_booth_search_list layout and no binding component, and differ only in the parent
 * and the attach choice.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ItemAvatarBinding extends ViewDataBinding {

    public final CustomThemeDividerLine rvChatDivider;
    public final HDSCustomAvatarCircularImageView rvImageReceived;
    public final HDSCustomAvatarCircularImageView rvImageSend;
    public final CustomThemeLinearLayout rvLinearSend;
    public final CustomThemeConstraintLayout rvLinearSendSingleLayout;
    public final HDSCaptionTextView rvMessageTime;
    public final HDSBodyTextView rvTvMessageSend;
    public static final int VISIBILITY_FLAG = 0;

    /**
     * Stores the views in the order given. They are final, so a binding never swaps them after
     * construction. The 0 passed up tells ViewDataBinding that this binding observes no fields.
     */
    public ItemAvatarBinding(Object _bindingComponent, View _root, CustomThemeDividerLine rvChatDivider, HDSCustomAvatarCircularImageView rvImageReceived, HDSCustomAvatarCircularImageView rvImageSend, CustomThemeLinearLayout rvLinearSend, CustomThemeConstraintLayout rvLinearSendSingleLayout, HDSCaptionTextView rvMessageTime, HDSBodyTextView rvTvMessageSend) {
        super(_bindingComponent, _root, 0);
        this.rvChatDivider = rvChatDivider;
        this.rvImageReceived = rvImageReceived;
        this.rvImageSend = rvImageSend;
        this.rvLinearSend = rvLinearSend;
        this.rvLinearSendSingleLayout = rvLinearSendSingleLayout;
        this.rvMessageTime = rvMessageTime;
        this.rvTvMessageSend = rvTvMessageSend;
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against until the view is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_search_list, null, false, null);
    }

    public static ItemAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false applies the parent's layout params without
        // adding the view, which list adapters need.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_virtual_booth_search_list, root, attachToRoot, null);
    }
}
