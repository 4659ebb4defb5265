/*
 * Runnable that performs one of three UI actions chosen by kind. It scrolls the session list,
 * handles a remote user joining a video call, or scrolls a group chat to a message. The int field
 * is reused: it is a position for the two scroll cases and the joined user's uid for the call
 * case.
 */
package session.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.torritra.ui.activity.videocall.VideoCallActivity;

import app.databinding.SessionListBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.GroupChatFragment;
import ui.SessionListFragment;
import app.databinding.ScrollListBinding;

public final class DispatchRunnable implements Runnable {
    // Selects the target: 0 = session list, 1 = video call, otherwise group chat.
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * The caller chooses kind, so the fragment must match the cast in run: SessionListFragment for
     * 0 and GroupChatFragment for any value other than 0 or 1.
     */
    public DispatchRunnable(Fragment fragment, int position, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.position = position;
    }

    public DispatchRunnable(int position, VideoCallActivity videoCallActivity) {
        this.kind = 1;
        this.position = position;
        this.target = videoCallActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SessionListFragment fragment = (SessionListFragment) target;
                ScrollListBinding binding = fragment.fragmentLayoutBinding;
                binding.recyclerView.smoothScrollToPosition(position);
                return;
            }
            case 1: {
                int uid = position;
                VideoCallActivity activity = (VideoCallActivity) target;
                String message = " --- Agora onUserJoined = " + uid;
                System.out.println(message);
                // Only rooms of type MEETING_1_1 are handled, and areEqual lets a null room type
                // fall through without acting.
                if (Intrinsics.areEqual(activity.roomType, "MEETING_1_1")) {
                    // A uid of 0, a missing user record or a null id skips the share-screen branch
                    // and goes to the ordinary setup below.
                    if (uid != 0 && activity.roomUsersByUid.get(uid) != null
                            && activity.roomUsersByUid.get(uid).userMongoId != null) {
                        String userMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                        // A case-insensitive match marks a screen-share stream, and such a uid
                        // always returns from this block without reaching updateRoomUser.
                        if (kotlin.text.StringsKt.contains(userMongoId, "_share_screen", true)) {
                            View view = activity.attachedVideoView;
                            if (view != null && view.getTag() != null) {
                                View pinned = activity.attachedVideoView;
                                String tag = pinned.getTag().toString();
                                String tagUserMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                                // Case-sensitive check. For example, a pinned tag abc_share_screen
                                // with the same id calls nothing, while the tag xyz calls
                                // onScreenShareAdded.
                                if (!kotlin.text.StringsKt.contains(tag, tagUserMongoId, false)) {
                                    String shareUserMongoId = activity.roomUsersByUid.get(uid).userMongoId;
                                    activity.onScreenShareAdded(uid, shareUserMongoId);
                                    return;
                                }
                            }
                            return;
                        }
                    }
                    activity.updateRoomUser(uid, "", "", "", "", "", false);
                    View view = activity.attachedVideoView;
                    if (view != null && view.getTag() != null) {
                        View pinned = activity.attachedVideoView;
                        // A pinned view with a non-empty tag gives setup with a last flag of
                        // false, while a missing view, a null tag or an empty tag passes true.
                        if (!Intrinsics.areEqual(pinned.getTag(), "")) {
                            activity.setupRemoteVideo(uid, false, false);
                            return;
                        }
                    }
                    activity.setupRemoteVideo(uid, false, true);
                }
                return;
            }
            default: {
                GroupChatFragment fragment = (GroupChatFragment) target;
                // getChildAt returns null for a position outside the container, so an out-of-range
                // position does nothing.
                View childAt = fragment.getBinding().messageContainer.getChildAt(position);
                if (childAt != null) {
                    childAt.getTop();
                    // Smoothly scrolls vertically to the child's top coordinate, with x kept at 0.
                    fragment.getBinding().scrollView.smoothScrollTo(0, childAt.getTop());
                }
                return;
            }
        }
    }
}
