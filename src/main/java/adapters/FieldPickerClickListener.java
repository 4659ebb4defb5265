/*
 * Handles two unrelated taps through four untyped slots whose meaning depends on kind. For kind 0
 * the slots hold a view holder, a group chat adapter, an action string and a popup window: the
 * action is sent for the message at the holder's current position, and then the popup closes. For
 * any other kind they hold the profile fragment, a profile field, its input view and its error
 * view. In that case the fragment records which field the location picker serves, the picker sheet
 * is shown, and the tapped view is disabled for a short time.
 */
package adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.PersonalInfoFragment;
import app.ui.adapter2.ViewEnableRunnable;
import app.ui.LocationPickerSheet;
import kotlin.jvm.internal.Intrinsics;
import ui.GroupChatFragment;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

public final class FieldPickerClickListener implements View.OnClickListener {
    // 0 handles a chat message popup action, any other value opens the location picker.
    public final int kind;
    /**
     * The four slots are cast in onClick according to kind; a slot of the wrong type throws
     * ClassCastException.
     */
    public final Object owner;
    public final Object item;
    public final Object target;
    public final Object extra;

    public FieldPickerClickListener(Object owner, Object item, Object target, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.owner;
                GroupChatAdapter groupChatAdapter = (GroupChatAdapter) this.item;
                String action = (String) this.target;
                PopupWindow popupWindow = (PopupWindow) this.extra;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(groupChatAdapter, "this$0");
                Intrinsics.checkNotNullParameter(action, "$action");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // -1 means the holder is no longer bound to an adapter position, so no message is
                // looked up; the popup still closes.
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    GroupChatFragment mainStageListener = groupChatAdapter.mainStageListener;
                    if (mainStageListener != null) {
                        // The position is read at tap time rather than bind time, so it names the
                        // message shown now; a null message id is sent as an empty string.
                        String id = groupChatAdapter.messages.get(holder.getAbsoluteAdapterPosition()).getId();
                        if (id == null) {
                            id = "";
                        }
                        mainStageListener.sendPinAction(action, id);
                    }
                }
                // Dismissed on every path, including when the stage listener is null or the
                // position is -1.
                popupWindow.dismiss();
                return;
            default:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.owner;
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.item;
                HDSSuffixTextField hDSSuffixTextField = (HDSSuffixTextField) this.target;
                HDSCaptionTextView hDSCaptionTextView = (HDSCaptionTextView) this.extra;
                int fragmentStable = PersonalInfoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Intrinsics.checkNotNullParameter(hDSSuffixTextField, "$inputView");
                Intrinsics.checkNotNullParameter(hDSCaptionTextView, "$errorView");
                String tag = LocationPickerSheet.TAG;
                LocationPickerSheet newInstance = LocationPickerSheet.Factory.newInstance(personalInfoFragment);
                Bundle bundle = new Bundle();
                // The field item may be null; then neither branch matches, the picker opens with
                // an empty bundle and no field is recorded on the fragment. Id "9" opens Country
                // mode and "10" opens State mode, each storing this field's input, item and error
                // view on the fragment.
                if (Intrinsics.areEqual(userProfileFieldsItem != null ? userProfileFieldsItem.getDefaultFieldId() : null, "9")) {
                    bundle.putSerializable("cameFrom", "Country");
                    personalInfoFragment.countryField = hDSSuffixTextField;
                    personalInfoFragment.countryFieldItem = userProfileFieldsItem;
                    personalInfoFragment.countryErrorView = hDSCaptionTextView;
                } else if (Intrinsics.areEqual(userProfileFieldsItem != null ? userProfileFieldsItem.getDefaultFieldId() : null, "10")) {
                    bundle.putSerializable("cameFrom", "State");
                    // State mode also passes the country the fragment holds as selected.
                    bundle.putSerializable("SelectedCountry", personalInfoFragment.selectedCountry);
                    personalInfoFragment.stateField = hDSSuffixTextField;
                    personalInfoFragment.regionFieldItem = userProfileFieldsItem;
                    personalInfoFragment.stateErrorView = hDSCaptionTextView;
                }
                // Arguments are attached before show so the sheet has them when it is created.
                newInstance.setArguments(bundle);
                FragmentActivity activity = personalInfoFragment.getActivity();
                // Without an attached activity or fragment manager the picker is not shown and the
                // view stays enabled.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // Disable the field briefly so the picker cannot be opened twice.
                        view.setEnabled(false);
                        newInstance.show(supportFragmentManager, LocationPickerSheet.TAG);
                        // A ViewEnableRunnable posted to the main looper re-enables the view after
                        // 300 ms.
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewEnableRunnable(view, 3), 300L);
                    }
                }
                return;
        }
    }
}
