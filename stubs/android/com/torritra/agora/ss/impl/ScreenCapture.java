/*
 * Stand-in for the device's screen capture (MediaProjection frames fed to the share stream). There is no screen to
 * capture under the JVM, so it only tracks whether capture runs; the share stream itself joins the channel through
 * the (stand-in) RTC engine.
 */
package com.torritra.agora.ss.impl;

public class ScreenCapture {
    public interface Callback {
    }

    private final Callback callback;
    private boolean capturing;

    public ScreenCapture(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        capturing = true;
    }

    public void stop() {
        capturing = false;
    }

    public boolean isCapturing() {
        return capturing;
    }
}
