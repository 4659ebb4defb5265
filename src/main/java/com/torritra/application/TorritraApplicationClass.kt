/*
 * Sets up app-wide services once per process and reports when the app moves between foreground and
 * background. onCreate stores the application context in the companion for static access through
 * EventContextHolder and registers the instance with the process lifecycle. It then pins the light
 * theme, initializes the app channel, Firebase and Crashlytics, starts app-data loading on a
 * coroutine and requests the messaging token for DeviceTokenListener. The two lifecycle callbacks
 * forward to appStateListener and do nothing while it is null.
 */
package com.torritra.application

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import channel.AppChannelInitializer

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.torritra.di.Store

import app.core.BaseApplication
import app.core.DeviceTokenListener
import core.initAppData

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.socket.EventTrackingSocket

public class TorritraApplicationClass: BaseApplication(), LifecycleObserver {
    companion object {
        var appContext: Context? = null
    }
    class EventContextHolder {
        companion object {
            @JvmStatic
            fun getAppContext(): Context {
                // Throws if called before onCreate has run, since only onCreate sets appContext.
                if (appContext == null) {
                    throw UninitializedPropertyAccessException("lateinit property appContextForEvent has not been initialized")
                }
                return appContext!!
            }
        }
    }

    var appStateListener : EventTrackingSocket? = null
    override fun onCreate() {
        super.onCreate()

        appContext = applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        AppCompatDelegate.setDefaultNightMode(
                AppCompatDelegate.MODE_NIGHT_NO);


        val _appChannel = Store.getAppChannel()
        AppChannelInitializer.initialize(this, _appChannel, true)

        FirebaseApp.initializeApp(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // onCreate returns without waiting for this, so other code cannot assume initAppData has
        // finished when startup completes.
        GlobalScope.launch {
            initAppData(this@TorritraApplicationClass.applicationContext)
        }

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(DeviceTokenListener(this));

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        appStateListener?.sendLeaveEvent()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        appStateListener?.sendActiveEvent()
    }
}
