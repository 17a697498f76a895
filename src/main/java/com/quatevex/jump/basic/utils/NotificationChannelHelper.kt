/*
 * Registers a notification channel at default importance and does nothing when the device predates
 * Android O or has no notification service.
 */
package com.quatevex.jump.basic.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

object NotificationChannelHelper {
    /** Registers a default-importance channel (Android O and later). */
    fun createChannel(context: Context, id: String, name: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        // A missing manager ends the call quietly instead of throwing.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT))
    }
}
