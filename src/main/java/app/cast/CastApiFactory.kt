package app.cast

import android.content.Context
import app.cast.remote.CastMediaController
import app.core.data.cast.remote.CastRemoteMediaApiClient
import app.cast.remote.CastSessionManager
import d.i.a.f.d.d.b_2
import d.i.a.f.f.c_2
import com.squareup.moshi.Moshi
import fm.awa.common.util.isTvDevice

abstract class CastApiFactory {

    companion object {

        /**
         * Returns null when the availability check fails, on a TV device, or when anything throws.
         */
        fun createCastContext(context: Context): b_2? {
            var castContext: b_2? = null
            try {
                val googleApiAvailability = c_2.r()

                val isAvailable = googleApiAvailability.i(context)
                // Logs the raw availability code for diagnosis.
                timber.log.Timber.i("isGooglePlayServicesAvailable : $isAvailable")

                // Only a result of 0 leads to a cast context; any other code leaves it null.
                if (isAvailable == 0) {
                    if (!isTvDevice(context)) {
                        castContext = b_2.g(context)
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed, so callers always get null rather than an
                // exception.
                timber.log.Timber.d(e)
            }

            return castContext
        }

        fun createMediaAdapter(adapterFactory: CastJsonAdapterFactory): Moshi {
            return Moshi.Builder().add(adapterFactory).build()
        }

        /**
         * The returned controller is the same client object, already wired to follow session
         * changes.
         */
        fun createCastRemoteMediaApi(
            castSessionApi: CastSessionManager,
            castRemoteMediaApiClient: CastRemoteMediaApiClient
        ): CastMediaController {

            castSessionApi.setListener(
                object : CastSessionManager.SessionListener {
                    override fun onSessionConnected(castSession: d.i.a.f.d.d.c_2) {
                        // A connected session is bound to the client so later commands act on it.
                        castRemoteMediaApiClient.setCastSession(castSession)
                    }

                    override fun onSessionFailed(errorCode: Int) {
                        // A failed session clears the client's session rather than leaving a stale
                        // one.
                        castRemoteMediaApiClient.clearCastSession()
                    }
                }
            )

            return castRemoteMediaApiClient
        }
    }
}
