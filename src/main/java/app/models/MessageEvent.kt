package app.models

/** An EventBus message naming a settings change ("CHANGE_IN_HR_FORMAT", "CHANGE_IN_TIMEZONE_FORMAT"). */
open class MessageEvent(var value: String?)
