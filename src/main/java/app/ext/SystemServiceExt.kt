/*
 * Wraps ContextCompat.getSystemService so that callers can get Android system services from any
 * Context as a typed, nullable result. Services can be obtained either through the reified
 * getSystemServiceAs or through one named getter per service. Every getter passes the service
 * class to ContextCompat, which looks the service up on the receiver Context. It returns null when
 * no service is available for that class.
 */
package app.ext

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.SearchManager
import android.app.UiModeManager
import android.app.job.JobScheduler
import android.content.ClipboardManager
import android.content.Context
import android.hardware.SensorManager
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.PowerManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.telephony.CarrierConfigManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

/**
 * Reified helper for [ContextCompat.getSystemService]; the service class is taken from the
 * type argument, so the caller does not pass it as a parameter.
 */
inline fun <reified T : Any> Context.getSystemServiceAs(): T? = ContextCompat.getSystemService(this, T::class.java)

/**
 * The return type is inferred from ContextCompat as a nullable AccessibilityManager, the same as
 * the explicitly typed getters below.
 */
fun Context.getAccessibilityManager() =
  ContextCompat.getSystemService(this, AccessibilityManager::class.java)

fun Context.getWindowManager(): WindowManager? = ContextCompat.getSystemService(this, WindowManager::class.java)

/**
 * This result is nullable like every getter here, so call sites need a safe call or a null check.
 */
fun Context.getActivityManager(): ActivityManager? = ContextCompat.getSystemService(this, ActivityManager::class.java)

fun Context.getAlarmManager(): AlarmManager? = ContextCompat.getSystemService(this, AlarmManager::class.java)

fun Context.getAudioManager(): AudioManager? = ContextCompat.getSystemService(this, AudioManager::class.java)

fun Context.getBatteryManager(): BatteryManager? = ContextCompat.getSystemService(this, BatteryManager::class.java)

fun Context.getCarrierConfigManager(): CarrierConfigManager? =
  ContextCompat.getSystemService(
    this,
    CarrierConfigManager::class.java,
  )

/**
 * Returns android.content.ClipboardManager, the non-deprecated clipboard class.
 */
fun Context.getClipboardManager(): ClipboardManager? = ContextCompat.getSystemService(this, ClipboardManager::class.java)

/**
 * Reading network state through this manager requires the ACCESS_NETWORK_STATE permission in the
 * manifest.
 */
fun Context.getConnectivityManager(): ConnectivityManager? =
  ContextCompat.getSystemService(
    this,
    ConnectivityManager::class.java,
  )

fun Context.getDownloadManager(): DownloadManager? = ContextCompat.getSystemService(this, DownloadManager::class.java)

fun Context.getInputMethodManager(): InputMethodManager? =
  ContextCompat.getSystemService(
    this,
    InputMethodManager::class.java,
  )

fun Context.getJobScheduler(): JobScheduler? = ContextCompat.getSystemService(this, JobScheduler::class.java)

fun Context.getKeyguardManager(): KeyguardManager? = ContextCompat.getSystemService(this, KeyguardManager::class.java)

/**
 * The inflater is tied to the receiver Context, so an Activity context applies its theme to the
 * views it inflates.
 */
fun Context.getLayoutInflater(): LayoutInflater? = ContextCompat.getSystemService(this, LayoutInflater::class.java)

/**
 * Location updates from this manager need location permissions granted at runtime; getting the
 * manager itself does not.
 */
fun Context.getLocationManager(): LocationManager? = ContextCompat.getSystemService(this, LocationManager::class.java)

fun Context.getMediaRouter(): MediaRouter? = ContextCompat.getSystemService(this, MediaRouter::class.java)

fun Context.getNotificationManager(): NotificationManager? =
  ContextCompat.getSystemService(this, NotificationManager::class.java)

fun Context.getPowerManager(): PowerManager? = ContextCompat.getSystemService(this, PowerManager::class.java)

fun Context.getSearchManager(): SearchManager? = ContextCompat.getSystemService(this, SearchManager::class.java)

fun Context.getSensorManager(): SensorManager? = ContextCompat.getSystemService(this, SensorManager::class.java)

fun Context.getStorageManager(): StorageManager? = ContextCompat.getSystemService(this, StorageManager::class.java)

fun Context.getSubscriptionManager(): SubscriptionManager? =
  ContextCompat.getSystemService(
    this,
    SubscriptionManager::class.java,
  )

/**
 * Some TelephonyManager queries need runtime permissions; obtaining the manager itself does not.
 */
fun Context.getTelephonyManager(): TelephonyManager? = ContextCompat.getSystemService(this, TelephonyManager::class.java)

fun Context.getUiModeManager(): UiModeManager? = ContextCompat.getSystemService(this, UiModeManager::class.java)

fun Context.getVibrator(): Vibrator? = ContextCompat.getSystemService(this, Vibrator::class.java)

fun Context.getWifiManager(): WifiManager? = ContextCompat.getSystemService(this, WifiManager::class.java)
