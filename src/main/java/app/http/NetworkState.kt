package app.http

import android.net.ConnectivityManager
import d.h.c.a.a.a.a

enum class NetworkState {
    WIFI, MOBILE, UNAVAILABLE;

    companion object {
        /**
         * Any i() value other than TYPE_WIFI or TYPE_MOBILE, such as TYPE_ETHERNET, becomes
         * UNAVAILABLE.
         */
        fun from(connectivity: a): NetworkState {
            return when (connectivity.i()) {
                ConnectivityManager.TYPE_WIFI -> WIFI
                ConnectivityManager.TYPE_MOBILE -> MOBILE
                else -> UNAVAILABLE
            }
        }
    }
}
