/*
 * Runs one of two unrelated jobs chosen by $kind, which only the constructors set. Kind 0, built
 * with a VideoCallActivity and a user account string, registers the local user in the room and
 * adjusts the header for one-to-one meetings. Kind 1, built with a QnaParticipateFragment and a
 * SessionDetailActivity, scrolls the fragment to a list child and clears the activity's
 * pending-scroll flag.
 */
package app.videocall;

import android.content.Context;
import android.view.View;

import app.listeners2.BaseBindingActivity;
import app.util2.AppPrefs;

import com.torritra.ui.activity.session.SessionDetailActivity;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import ui.QnaParticipateFragment;

public final class RegisterOrScrollRunnable implements Runnable {
    /**
     * 0 selects the registration path and any other value the scroll path; payload and target hold
     * different types in each.
     */
    public final int $kind;
    public final int uid;
    public final Object payload;
    public final BaseBindingActivity target;

    @Override
    public final void run() {
        switch($kind) {
           case 0:
           {
               String message = "Agora onLocalUserRegistered uid = " + uid;
               System.out.println(message);

               // Use only the part before the first underscore as the mongo id
               String mongoId = (String) payload;
               // A null payload throws here before any lookup or UI change.
               kotlin.jvm.internal.Intrinsics.checkNotNull(mongoId);
               // For example, abc_share_screen becomes abc. A payload that starts with an
               // underscore yields an empty id and skips the rest of this case.
               if (kotlin.text.StringsKt.contains(mongoId, "_", false)) {
                   mongoId = new kotlin.text.Regex("_").split(mongoId, 0).toArray(new String[0])[0];
               }

               if (mongoId != null && mongoId.length() != 0) {
                   Context applicationContext = ((VideoCallActivity)target).getApplicationContext();
                   AppPrefs prefs = AppPrefs.AppPrefsProvider.getInstance(applicationContext);
                   kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
                   // A case-insensitive match against the logged-in id kept in AppPrefs decides
                   // whether this uid becomes currentTab.
                   boolean loggedUser = kotlin.text.StringsKt.equals(mongoId, prefs.getString("LoggedInUSerMongoId", ""), true);

                   if(loggedUser) {
                       ((VideoCallActivity)target).currentTab = uid;
                   }

                   ((VideoCallActivity)target).updateRoomUser(uid, (String)payload, "", "", "", "", loggedUser);
                   // updateRoomUser above is given the untrimmed payload. The header buttons
                   // change only in MEETING_1_1 rooms; in other rooms they are left as they are.
                   if(kotlin.jvm.internal.Intrinsics.areEqual(((VideoCallActivity)target).roomType, "MEETING_1_1")) {
                       ((VideoCallActivity)target).getBinding().headerInclude.inviteButton.setVisibility(View.GONE);
                       ((VideoCallActivity)target).getBinding().headerInclude.chatButton.setVisibility(View.VISIBLE);
                       ((VideoCallActivity)target).getBinding().headerInclude.micButton.setVisibility(View.VISIBLE);
                       ((VideoCallActivity)target).getBinding().headerInclude.cameraButton.setVisibility(View.VISIBLE);
                       ((VideoCallActivity)target).getBinding().headerInclude.screenShareButton.setVisibility(View.VISIBLE);
                   }
               }
               break;
           }

           default:
           {
              // Here uid is a child index into shimmerList3; an index with no child gives null,
              // and then no scroll happens.
              View view = ((QnaParticipateFragment)this.payload).getBinding().shimmerList3
                         .getChildAt(uid);
              // The scroll targets the child's top edge. scrollPending on the activity is cleared
              // afterwards whether or not a child was found.
              if (view != null) {
                 view.getTop();
                 ((QnaParticipateFragment)this.payload).getBinding().scrollContainer
                        .smoothScrollTo(0, view.getTop());
              }

              ((SessionDetailActivity)this.target).scrollPending = false;
           }
        }
    }

    public RegisterOrScrollRunnable(QnaParticipateFragment payload, int uid, SessionDetailActivity target) {
        this.$kind = 1;
        this.payload = payload;
        this.uid = uid;
        this.target = target;
    }

    public RegisterOrScrollRunnable(int uid, VideoCallActivity target, String payload) {
        this.$kind = 0;
        this.uid = uid;
        this.payload = payload;
        this.target = target;
    }
}
