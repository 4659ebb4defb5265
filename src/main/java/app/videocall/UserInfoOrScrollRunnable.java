/*
 * Runs one of three jobs chosen by $kind. Kind 0 takes an Agora UserInfo and records the user in a
 * VideoCallActivity. It routes screen-share accounts to onScreenShareAdded, and ordinary accounts
 * to updateRoomUser plus, in some cases, setupRemoteVideo. Kind 1 scrolls a GroupChatFragment and
 * kind 2 scrolls an AskQuestionStatusFragment to a child view, each clearing a flag on a
 * SessionDetailActivity.
 */
package app.videocall;

import android.content.Context;
import android.view.View;

import app.listeners2.BaseBindingActivity;
import app.util2.AppPrefs;

import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import io.agora.rtc2.UserInfo;

import ui.AskQuestionStatusFragment;
import ui.GroupChatFragment;

public final class UserInfoOrScrollRunnable implements Runnable {
    /**
     * The four-argument constructor takes this from its last argument, and the fragment
     * constructor fixes it at 2. Any value other than 0 or 1 reaches the default branch, which
     * casts payload to AskQuestionStatusFragment.
     */
    public final int $kind;
    public final int uid;
    public final Object payload;
    public final BaseBindingActivity target;

    @Override
    public final void run() {
        switch($kind) {
            case 0: {
                UserInfo userInfo = (UserInfo) payload;
                String message = " --- Agora onUserInfoUpdated uid = " + uid;
                System.out.println(message);

                // A null account becomes an empty id. That id skips the screen-share branch and
                // then fails the length check below, so nothing is updated.
                String userMongoId = userInfo.userAccount != null ? userInfo.userAccount : "";
                if (kotlin.text.StringsKt.contains(userMongoId, "_share_screen", true)) {
                    System.out.println("User screen share added 1");
                    ((VideoCallActivity)target).updateRoomUser(uid, userInfo.userAccount,
                            "", "", "", "", false);
                    ((VideoCallActivity)target).onScreenShareAdded(uid, userMongoId);
                } else {
                    // Use only the part before the first underscore as the mongo id
                    String mongoId = userMongoId;
                    // For example, abc_2 becomes abc for the logged-in comparison; updateRoomUser
                    // still receives the untrimmed account.
                    if (kotlin.text.StringsKt.contains(mongoId, "_", false)) {
                        mongoId = new kotlin.text.Regex("_").split(mongoId, 0).toArray(new String[0])[0];
                    }

                    if (mongoId != null && mongoId.length() != 0) {
                        Context applicationContext = target.getApplicationContext();
                        AppPrefs prefs = AppPrefs.AppPrefsProvider.getInstance(applicationContext);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
                        boolean loggedUser = kotlin.text.StringsKt.equals(mongoId, prefs.getString("LoggedInUSerMongoId", ""), true);

                        ((VideoCallActivity)target).updateRoomUser(uid,
                                userInfo.userAccount,"","",
                                "","", loggedUser);

                        // A tagged attached view (tag non-null and not empty) sets up this uid's
                        // remote video with both flags false. Without one, only a user other than
                        // the logged-in one is set up, with the last flag true, and the logged-in
                        // user gets no setup.
                        if(((VideoCallActivity)target).attachedVideoView != null &&
                                ((VideoCallActivity)target).attachedVideoView.getTag() != null &&
                                !kotlin.jvm.internal.Intrinsics.areEqual(((VideoCallActivity)target).attachedVideoView.getTag(), "")) {
                            ((VideoCallActivity) target).setupRemoteVideo(uid, false,false);
                        }else if (!loggedUser) {
                            ((VideoCallActivity)target).setupRemoteVideo(uid, false, true);
                        }
                    }
                }

                break;
            }

            case 1: {

                // A negative index skips both the scroll and the isChatEnabled reset.
                if(uid >= 0) {
                    System.out.println("Lounge Chat Fragment - This code is called scroll highlight");
                    // uid is a child index into the recycler view; a missing child means no
                    // scroll, but isChatEnabled is still cleared.
                    View view = ((GroupChatFragment)payload).getBinding().recyclerView.getChildAt(uid);
                    if (view != null) {
                        view.getTop();
                        ((GroupChatFragment)payload).getBinding().scrollContainer.smoothScrollTo(0, view.getTop());
                    }
                    ((SessionDetailActivity)target).isChatEnabled = false;
                }
                break;
            }

            default: {
                // This is the same scroll for the question list. scrollPending is cleared whether
                // or not the child exists, and negative indices are not filtered here.
                View view = ((AskQuestionStatusFragment)payload).getBinding().recyclerView
                       .getChildAt(uid);
                if (view != null) {
                    view.getTop();
                    ((AskQuestionStatusFragment)payload).getBinding().scrollContainer
                           .smoothScrollTo(0, view.getTop());
                }

                 ((SessionDetailActivity)target).scrollPending = false;
            }
        }
    }

    public UserInfoOrScrollRunnable(int uid, Object payload, BaseBindingActivity target, int value) {
        this.$kind = value;
        this.uid = uid;
        this.payload = payload;
        this.target = target;
    }

    public UserInfoOrScrollRunnable(AskQuestionStatusFragment payload, int uid, SessionDetailActivity target) {
        this.$kind = 2;
        this.payload = payload;
        this.uid = uid;
        this.target = target;
    }
}
