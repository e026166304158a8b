/*
 * Classifies a connectivity reading as Wi-Fi, mobile or unavailable.
 */
package app.http

import android.net.ConnectivityManager
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity

enum class NetworkState {
    WIFI, MOBILE, UNAVAILABLE;

    companion object {
        fun from(connectivity: Connectivity): NetworkState {
            // Every other type, such as TYPE_ETHERNET, also maps to UNAVAILABLE.
            return when (connectivity.type()) {
                ConnectivityManager.TYPE_WIFI -> WIFI
                ConnectivityManager.TYPE_MOBILE -> MOBILE
                else -> UNAVAILABLE
            }
        }
    }
}
