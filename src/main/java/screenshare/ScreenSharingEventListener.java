package screenshare;

import events.EventObserver;
import events.ScreenShareEvent;

import com.torritra.agora.ss.impl.ScreenSharingService;

import io.agora.rtc2.RtcEngine;

/** Event observer bound to {@link ScreenSharingService}. */
public final class ScreenSharingEventListener extends EventObserver<ScreenShareEvent> {

    /**
     * The service is held so each event reads its rtcEngine field at delivery time, not at
     * construction.
     */
    public final ScreenSharingService service;

    public ScreenSharingEventListener(ScreenSharingService service) {
        this.service = service;
    }

    @Override
    public final void onEvent(ScreenShareEvent event) {
        RtcEngine engine = service.rtcEngine;
    }

    @Override
    public final void onComplete() {
    }
}
