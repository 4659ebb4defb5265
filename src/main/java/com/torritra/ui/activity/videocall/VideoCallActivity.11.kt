package com.torritra.ui.activity.videocall

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.lifecycle.g0_2
import app.videocall.BaseVideoCallActivity
import app.socket.ChannelSocketHandler
import app.databinding.ProfileCardBinding3
import app.callback.LoadCallback
import org.greenrobot.eventbus.Subscribe
import app.util2.AppHelper
import com.torritra.database.AppUtils
import com.torritra.geckocon24.R
import io.socket.client.Socket

class VideoCallActivity: BaseVideoCallActivity(), View.OnClickListener, View.OnFocusChangeListener {

    private var backgroundTask: ChannelSocketHandler? = null
    private var socket: Socket? = null
    private var roomType: String = ""
    private var roomId: String = ""
    private var loungeId: String = ""
    private lateinit var commandLiveData: g0_2
    private val localUid = 0
    private val callEventReceiver = CallEventReceiver()

    @Subscribe
    fun onEvent(event: String) {
        println("Event: $event")
        if (event == "Reply to msg") {
            (binding as ProfileCardBinding3).headerInclude.rightContainer.visibility = View.VISIBLE
        }
    }


    override fun onDestroy() {
        // Leaves the call before the base class tears down.
        leaveCall(isLeaving = true)
        super.onDestroy()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Results for any other request code are ignored; localUid is 0, so only request code 0 is
        // handled here.
        if (requestCode != localUid) {
            return
        }

        // Both of the first two permissions must be granted; a shorter result array, as when the
        // request is cancelled, falls through to the dialog.
        if (grantResults.size > 1
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
            && grantResults[1] == PackageManager.PERMISSION_GRANTED
        ) {
            initRtcEngine()
        } else {

            val alertTitle = resources.getString(R.string.PERMISSION_TITLE)
            val textMessage = resources.getString(R.string.AGORA_CALL_PERMISSION_MSG)
            val posButtonLabel = resources.getString(R.string.SETTINGS)
            val negButtonLabel = resources.getString(R.string.CANCEL)

            AppHelper.showConfirmDialog(this, alertTitle,textMessage,posButtonLabel,negButtonLabel,
                object: LoadCallback {
                    override fun onComplete() {
                        println("Something here finish 1")
                        finish()
                    }

                    // Opens this app's details page in system settings so the permissions can be
                    // granted there, then closes the call screen.
                    override fun onDismiss2() {
                        val intent: Intent = AppUtils.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val packageUri: Uri = Uri.fromParts("package", packageName, null)
                        intent.data = packageUri
                        startActivity(intent)
                        println("Something here finish 3")
                        finish()
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.torritra.ScreenShareCancel")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the receiver is registered as not exported, so only this app can send
            // the screen-share cancel broadcast.
            registerReceiver(callEventReceiver,intentFilter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(callEventReceiver,intentFilter)
        }
        // The socket is fetched only on the first resume and then kept for the life of the
        // activity.
        if(socket == null) {
            socket = getSocketViewModel().getSocket()
        }
        // The handler is built once and kept across resumes; later resumes reuse it and only
        // reconnect its socket.
        if(roomType == "ROOMS" && backgroundTask == null) {
            // socket!! throws if getSocket() returned null here.
            backgroundTask = ChannelSocketHandler(socket!!, "room", roomId)
        }else if(roomType == "LOUNGE" && backgroundTask == null){
            backgroundTask = ChannelSocketHandler(socket!!, "lounge", loungeId)
        }
        // Reconnect and rejoin the channel when the handler's socket is not connected
        if (backgroundTask?.socket != null && !backgroundTask?.socket!!.b) {
            backgroundTask?.socket?.h()
            backgroundTask?.joinChannel()
        }
    }

}
