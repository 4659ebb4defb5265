/*
 * Deferred UI callbacks for several fragments and for one boolean listener, chosen by an integer
 * code, so a single Runnable class can be posted for every case. run() casts target to the type
 * its variant expects. A mismatched target throws ClassCastException, and a variant outside 0 to 6
 * does nothing because the switch has no default.
 */
package ui;

import android.util.Log;

import app.callback.BooleanValueCallback;

import com.journeyapps.barcodescanner.CaptureManager;

import io.socket.client.Socket;

import kotlin.jvm.internal.Intrinsics;

import app.socket.ChannelSocketHandler;


// Runs one of several deferred actions, selected by variant, on the given target.
public final class DispatchRunnable implements Runnable {
    public final int variant;
    /**
     * Must match the type the variant casts to, for example AttendeeListFragment for 0,
     * RoomsFragment for 2 or BooleanValueCallback for 6.
     */
    public final Object target;

    public DispatchRunnable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    AttendeeListFragment fragment = (AttendeeListFragment) target;
                    fragment.setLoading(false);
                    return;
                }
            case 1:
                {
                    PeopleTabsFragment fragment = (PeopleTabsFragment) target;
                    // Turns the filter icon in the included banner back on.
                    fragment.fragmentLayoutBinding.includedBanner.imgFilter.setEnabled(true);
                    return;
                }
            case 2:
                {
                    RoomsFragment fragment = (RoomsFragment) target;
                    // Intrinsics.areEqual is null-safe, so a null origin takes the fetchRooms
                    // branch and does not throw.
                    if (Intrinsics.areEqual(fragment.getCameFrom(), HappeningNowFragment.class.getSimpleName())) {
                        fragment.fetchLiveRooms();
                    } else {
                        fragment.fetchRooms();
                    }
                    return;
                }
            case 3:
                {
                    ChatParticipateFragment fragment = (ChatParticipateFragment) target;
                    fragment.loadAttendees("");
                    return;
                }
            case 4:
                {
                    PollFragment fragment = (PollFragment) target;
                    // Paging returns to page 0 and the old list is cleared before the fetch, so
                    // fetchPolls starts from an empty list at the first page.
                    fragment.currentPage = 0;
                    fragment.pollList.clear();
                    fragment.fetchPolls();
                    Socket socket = fragment.socketViewModel.getValue().getSocket();
                    String cameFrom = fragment.getCameFrom();
                    // The channel type follows the origin. SESSION joins "session", ROOMS joins
                    // "room", and any other value, null included, joins "booth". Each channel is
                    // keyed by exhibitorId and stored on the fragment before joinChannel is
                    // called.
                    if (Intrinsics.areEqual(cameFrom, "SESSION")) {
                        fragment.socketSubscription = new ChannelSocketHandler(socket, "session", fragment.exhibitorId);
                    } else if (Intrinsics.areEqual(cameFrom, "ROOMS")) {
                        fragment.socketSubscription = new ChannelSocketHandler(socket, "room", fragment.exhibitorId);
                    } else {
                        fragment.socketSubscription = new ChannelSocketHandler(socket, "booth", fragment.exhibitorId);
                    }
                    ChannelSocketHandler handler = fragment.socketSubscription;
                    if (handler != null) {
                        handler.joinChannel();
                    }
                    return;
                }
            case 5:
                {
                    DateRangeFragment fragment = (DateRangeFragment) target;
                    // Re-enables the second date field in the bound layout.
                    fragment.getBinding().secondEditText.setEnabled(true);
                    return;
                }
            case 6:
                {
                    BooleanValueCallback listener = (BooleanValueCallback) target;
                    listener.onValue(true);
                    return;
                }
        }
    }
}
