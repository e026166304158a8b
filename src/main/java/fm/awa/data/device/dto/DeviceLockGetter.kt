package fm.awa.data.device.dto

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.PowerManager

/**
 * Keeps the CPU and Wi-Fi awake while held: a partial wake lock and a Wi-Fi lock under the given
 * tag, taken by acquire and given back by release (each only when not already in that state).
 */
class DeviceLockGetter(context: Context, tag: String) {

    private val wakeLock: PowerManager.WakeLock? =
        (context.applicationContext.getSystemService(Context.POWER_SERVICE) as? PowerManager)
            ?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag)
            ?.apply { setReferenceCounted(false) }

    @Suppress("DEPRECATION")
    private val wifiLock: WifiManager.WifiLock? =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager)
            ?.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, tag)
            ?.apply { setReferenceCounted(false) }

    @SuppressLint("WakelockTimeout")
    fun acquire() {
        if (wakeLock?.isHeld == false) wakeLock.acquire()
        if (wifiLock?.isHeld == false) wifiLock.acquire()
    }

    fun release() {
        if (wakeLock?.isHeld == true) wakeLock.release()
        if (wifiLock?.isHeld == true) wifiLock.release()
    }
}
