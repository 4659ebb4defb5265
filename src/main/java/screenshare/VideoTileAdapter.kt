/*
 * One shared client binds to the screen-sharing service. Callers pass serviceConnection to
 * bindService. On connect it gets the service interface, stores it in the companion's
 * screenShareService, registers callback and starts sharing. The service then reports errors and
 * token expiry through callback to whichever listener is set at that moment. A stop from the
 * service or a disconnect clears the stored interface.
 */
package screenshare

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import app.screensharing.aidl.INotification
import app.screensharing.aidl.IScreenSharing

/**
 * The call screen's client of the screen-sharing service: binding it registers the callback and
 * starts the share, and the service's callbacks reach the listener.
 */
class VideoTileAdapter private constructor() {

    interface StateListener {
        fun onTokenWillExpire()
        fun onError(errorCode: Int)
    }

    /**
     * Read on every callback, so it can be swapped at any time; while it is null, error and expiry
     * events are dropped.
     */
    var listener: StateListener? = null

    val callback: INotification = object : INotification.NotificationStub() {
        // The service stopped sharing on its own, so the bound interface is no longer in use.
        override fun stop() {
            screenShareService = null
        }

        override fun onError(i: Int) {
            listener?.onError(i)
        }

        override fun onTokenWillExpire() {
            listener?.onTokenWillExpire()
        }
    }

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
            val local = binder.queryLocalInterface("com.torritra.agora.ss.aidl.IScreenSharing")
            // In the same process queryLocalInterface returns the service object itself; across
            // processes it returns null and calls go through a proxy over the binder.
            val service = local as? IScreenSharing ?: IScreenSharing.ScreenSharingStub.ScreenSharingProxy(binder)
            screenShareService = service
            try {
                // Registering before startSharing means events raised while sharing starts already
                // reach the callback.
                service.addListener(callback)
                service.startSharing()
            } catch (e: RemoteException) {
                // A failed remote call is only logged; screenShareService stays set in that case.
                Log.e("VideoTileAdapter", Log.getStackTraceString(e))
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            screenShareService = null
        }
    }

    companion object {
        @JvmStatic
        var screenShareService: IScreenSharing? = null

        private val instance = VideoTileAdapter()

        @JvmStatic
        fun getInstance(): VideoTileAdapter = instance
    }
}
