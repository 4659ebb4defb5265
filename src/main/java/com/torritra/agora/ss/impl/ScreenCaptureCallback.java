/*
 * A ScreenCapture.Callback that declares no methods of its own and only keeps the sharing service
 * it is given.
 */
package com.torritra.agora.ss.impl;

public final class ScreenCaptureCallback implements ScreenCapture.Callback {
    public final ScreenSharingService sharingService;

    public ScreenCaptureCallback(ScreenSharingService sharingService) {
        this.sharingService = sharingService;
    }
}
