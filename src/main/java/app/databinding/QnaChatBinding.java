/*
 * Binds the Q&A and chat screen layout to its views and embeds two included layouts that have
 * their own bindings. The screen includes a pinned message, question and poll composers, a
 * banned-spectator switch, search, lists, a GIF preview and a message input. The public
 * constructor maps the view tree into 71 slots using both includedLayouts and viewIdIndex. The
 * private constructor casts those slots into the base binding, links the included bindings as
 * contained, clears layout tags and registers itself on the root. invalidateAll, executeBindings
 * and hasPendingBindings act on this binding's own dirtyFlags and then on both included bindings,
 * so one pass covers all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;

public final class QnaChatBinding extends ChatScreenBinding {

    /**
     * Records which layouts are included and where they land; it is sized for all 71 slots.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    static {
        // setIncludes takes the parent slot, the include names, the child slots and the layout
        // ids. Here the empty-screen layout inside the view at slot 1 is bound into slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(71);
        String[] emptyScreenNames = {"layout_empty_screen"};
        includedLayouts.setIncludes(1, emptyScreenNames, new int[]{3}, new int[]{R.layout.layout_empty_screen});
        String[] bottomLoaderNames = {"layout_bottom_loader"};
        // Likewise, the bottom loader inside the view at slot 2 is bound into slot 4.
        includedLayouts.setIncludes(2, bottomLoaderNames, new int[]{4}, new int[]{R.layout.layout_bottom_loader});
        // Ids start at 5 because slots 0 to 4 hold the root, the two include parents and the two
        // included bindings. Each number must match the index cast in the private constructor.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.ViewIds.llTopBottomSheet, 5);
        viewIdIndex.put(R.ViewIds.pinChatView, 6);
        viewIdIndex.put(R.ViewIds.iVPinProfileImage, 7);
        viewIdIndex.put(R.ViewIds.txtPinnedBy, 8);
        viewIdIndex.put(R.ViewIds.txtPinnedMessage, 9);
        viewIdIndex.put(R.ViewIds.imgOptions, 10);
        viewIdIndex.put(R.ViewIds.nestedScrollView, 11);
        viewIdIndex.put(R.ViewIds.mainRelativeLayout, 12);
        viewIdIndex.put(R.ViewIds.linModerateSpeaker, 13);
        viewIdIndex.put(R.ViewIds.tabLayout, 14);
        viewIdIndex.put(R.ViewIds.moderateSpeakerViewPager, 15);
        viewIdIndex.put(R.ViewIds.linAskQuestionMain, 16);
        viewIdIndex.put(R.ViewIds.imgProfile, 17);
        viewIdIndex.put(R.ViewIds.edtAskQuestion, 18);
        viewIdIndex.put(R.ViewIds.tvQNAQuestionCount, 19);
        viewIdIndex.put(R.ViewIds.txtPost, 20);
        viewIdIndex.put(R.ViewIds.linPostQuestion, 21);
        viewIdIndex.put(R.ViewIds.linAskAnonymously, 22);
        viewIdIndex.put(R.ViewIds.checkboxAskAnonymously, 23);
        viewIdIndex.put(R.ViewIds.txtAskAnonymously, 24);
        viewIdIndex.put(R.ViewIds.txtPostQue, 25);
        viewIdIndex.put(R.ViewIds.txtCancel, 26);
        viewIdIndex.put(R.ViewIds.linCreatePollMain, 27);
        viewIdIndex.put(R.ViewIds.linCreatePollClick, 28);
        viewIdIndex.put(R.ViewIds.profilePicture, 29);
        viewIdIndex.put(R.ViewIds.edtCreatePoll, 30);
        viewIdIndex.put(R.ViewIds.tvPollQuestionCount, 31);
        viewIdIndex.put(R.ViewIds.txtCreate, 32);
        viewIdIndex.put(R.ViewIds.linCreatePoll, 33);
        viewIdIndex.put(R.ViewIds.linPollOptions, 34);
        viewIdIndex.put(R.ViewIds.edtOption1, 35);
        viewIdIndex.put(R.ViewIds.tvOptionOne, 36);
        viewIdIndex.put(R.ViewIds.edtOption2, 37);
        viewIdIndex.put(R.ViewIds.tvOptionTwo, 38);
        viewIdIndex.put(R.ViewIds.edtOption3, 39);
        viewIdIndex.put(R.ViewIds.imgAddOption, 40);
        viewIdIndex.put(R.ViewIds.linAddPoll, 41);
        viewIdIndex.put(R.ViewIds.txtCreatePoll, 42);
        viewIdIndex.put(R.ViewIds.txtCancelPoll, 43);
        viewIdIndex.put(R.ViewIds.linBannedSpectator, 44);
        viewIdIndex.put(R.ViewIds.txtShowBannedSpectators, 45);
        viewIdIndex.put(R.ViewIds.swtchShowBannedSpectators, 46);
        viewIdIndex.put(R.ViewIds.lnEmptyImage, 47);
        viewIdIndex.put(R.ViewIds.ivEmptyImage, 48);
        viewIdIndex.put(R.ViewIds.tvEmptyText, 49);
        viewIdIndex.put(R.ViewIds.etTxtSearch, 50);
        viewIdIndex.put(R.ViewIds.rvParticipate, 51);
        viewIdIndex.put(R.ViewIds.relSort, 52);
        viewIdIndex.put(R.ViewIds.txtSort, 53);
        viewIdIndex.put(R.ViewIds.rvQnAQuestionList, 54);
        viewIdIndex.put(R.ViewIds.rvGroupChatList, 55);
        viewIdIndex.put(R.ViewIds.newMessageUI, 56);
        viewIdIndex.put(R.ViewIds.txtNewMessage, 57);
        viewIdIndex.put(R.ViewIds.chatLine, 58);
        viewIdIndex.put(R.ViewIds.gifLayout, 59);
        viewIdIndex.put(R.ViewIds.rounded, 60);
        viewIdIndex.put(R.ViewIds.gifView, 61);
        viewIdIndex.put(R.ViewIds.frmCancel, 62);
        viewIdIndex.put(R.ViewIds.imgCancel, 63);
        viewIdIndex.put(R.ViewIds.linChatBottom, 64);
        viewIdIndex.put(R.ViewIds.linEditTextComment, 65);
        viewIdIndex.put(R.ViewIds.edtSendMessage, 66);
        viewIdIndex.put(R.ViewIds.tvChatCount, 67);
        viewIdIndex.put(R.ViewIds.launchGiphyBtn, 68);
        viewIdIndex.put(R.ViewIds.ivSend, 69);
        viewIdIndex.put(R.ViewIds.tvMentionHint, 70);
    }

    /**
     * Every bit stays set until the constructor's invalidateAll replaces it.
     */
    public long dirtyFlags = -1L;

    public QnaChatBinding(DataBindingComponent bindingComponent, View view) {
        // Seventy-one slots, 0 to 70, match the highest index in viewIdIndex.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 71, includedLayouts, viewIdIndex));
    }

    private QnaChatBinding(DataBindingComponent bindingComponent, View view, Object[] mBindings) {
        // Many parameters share a type, such as the buttons, caption text views and edit texts.
        // Swapping two of them still compiles but binds the wrong views, so check both the slot
        // number and the parameter position when editing.
        super(bindingComponent, view, (CustomThemeDividerLine) mBindings[58], (HDSCustomCheckBox) mBindings[23], (CustomThemeEditText) mBindings[18], (CustomThemeEditText) mBindings[30], (CustomThemeEditText) mBindings[35], (CustomThemeEditText) mBindings[37], (HDSTextAreaTextField) mBindings[39], (CustomThemeMultiAutoCompleteTextView) mBindings[66], (AbstractImageTextBinding) mBindings[3], (HDSSearchView) mBindings[50], (FrameLayout) mBindings[62], (CustomThemeCardView) mBindings[59], (GPHMediaView) mBindings[61], (HDSCustomAvatarCircularImageView) mBindings[7], (HDSCustomThemeButton) mBindings[40], (CustomThemeImageView) mBindings[10], (HDSCustomAvatarCircularImageView) mBindings[17], (ImageView) mBindings[48], (HDSCustomThemeButton) mBindings[69], (CustomThemeImageView) mBindings[68], (LinearLayout) mBindings[41], (LinearLayout) mBindings[22], (CustomThemeLinearLayout) mBindings[16], (LinearContainerBinding2) mBindings[4], (CustomThemeLinearLayout) mBindings[64], (CustomThemeLinearLayout) mBindings[33], (LinearLayout) mBindings[28], (CustomThemeLinearLayout) mBindings[27], (CustomThemeLinearLayout) mBindings[65], (LinearLayout) mBindings[13], (LinearLayout) mBindings[21], (LinearLayout) mBindings[47], (CustomThemeRelativeLayout) mBindings[12], (BottomSheetViewPager) mBindings[15], (NestedScrollView) mBindings[11], (FrameLayout) mBindings[56], (CustomThemeRelativeLayout) mBindings[6], (HDSCustomAvatarCircularImageView) mBindings[29], (RelativeLayout) mBindings[2], (RelativeLayout) mBindings[1], (RelativeLayout) mBindings[52], (RoundedView) mBindings[60], (ShimmerRecyclerView) mBindings[55], (ShimmerRecyclerView) mBindings[51], (ShimmerRecyclerView) mBindings[54], (CustomThemeTabLayout) mBindings[14], (HDSCaptionTextView) mBindings[67], (HDSBodyTextView) mBindings[49], (HDSCaptionTextView) mBindings[70], (CustomThemeTextView) mBindings[36], (CustomThemeTextView) mBindings[38], (HDSCaptionTextView) mBindings[31], (HDSCaptionTextView) mBindings[19], (HDSCustomThemeButton) mBindings[26], (HDSCustomThemeButton) mBindings[43], (HDSCustomThemeButton) mBindings[32], (HDSCustomThemeButton) mBindings[42], (HDSBodyTextView) mBindings[57], (HDSCaptionTextView) mBindings[8], (MentionTextView) mBindings[9], (HDSCustomThemeButton) mBindings[20], (HDSCustomThemeButton) mBindings[25], (HDSCustomThemeButton) mBindings[53]);
        // These views are not handed to the base binding; they are only type-checked.
        HDSCustomThemeButton cancelGifButton = (HDSCustomThemeButton) mBindings[63];
        // These locals are never read after the cast, so a type mismatch in the layout still fails
        // here at construction.
        LinearLayout bannedSpectatorLayout = (LinearLayout) mBindings[44];
        LinearLayout pollOptionsLayout = (LinearLayout) mBindings[34];
        CustomThemeLinearLayout topBottomSheetLayout = (CustomThemeLinearLayout) mBindings[5];
        CustomThemeSwitchCompatView showBannedSpectatorsSwitch = (CustomThemeSwitchCompatView) mBindings[46];
        HDSBodyTextView askAnonymouslyText = (HDSBodyTextView) mBindings[24];
        CustomThemeTextView showBannedSpectatorsText = (CustomThemeTextView) mBindings[45];
        // Arguments follow the base constructor's parameter order; slots 3 and 4 are the included
        // bindings, cast to their binding types.
        // Mark this binding as the container of the included layouts.
        if (includedMentionBinding != null) {
            // setContainedBinding links each included binding to this one as its containing
            // binding; the link is skipped when the field is null.
            setContainedBinding(includedMentionBinding);
        }
        if (includedItemBinding != null) {
            setContainedBinding(includedItemBinding);
        }


        ((FrameLayout) mBindings[0]).setTag(null);
        // Clears the tags on two relative layouts whose tags marked them for the mapping pass.
        relativeLayout2.setTag(null);
        relativeLayout3.setTag(null);

        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.ViewIds.dataBinding, this);
        // Sets the flags and invalidates both included bindings before the rebind is requested.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Own flags are cleared first, then each included binding runs its own pending work.
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pass inside this one, so the included
        // layouts are updated in the same pass as the screen.
        executeBindingsOn(includedMentionBinding);
        executeBindingsOn(includedItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each included binding; it returns true
        // as soon as one reports work. For example, right after executeBindings all three are
        // clear and the result is false.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedMentionBinding.hasPendingBindings()) {
            return true;
        }
        if (includedItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so it replaces any earlier value; any nonzero value
            // keeps hasPendingBindings true.
            dirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too, so a full rebind of the screen also reaches
        // both included layouts.
        includedMentionBinding.invalidateAll();
        includedItemBinding.invalidateAll();
        // Requested last, so the scheduled pass finds all three bindings already dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
