/*
 * Tells whether this app's notifications are enabled, as NotificationManagerCompat reports it.
 */
package notify

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotifyUtils {
    fun isNotificationEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()
}
