package com.torritra.models.scan_lead

/**
 * A lead-scan message that came by push, posted on the event bus for the open screen to show.
 */
data class TalsaRiaNotification(val notificationMessage: String)
