package com.torritra.application
import android.content.Context
class TorritraApplicationClass: android.app.Application() {
    companion object { var appContext: Context? = null }
    class EventContextHolder { companion object { fun getAppContext(): Context = appContext!! } }
}
