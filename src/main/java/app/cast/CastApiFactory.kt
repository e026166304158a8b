/*
 * Builds the Cast-side objects the rest of the cast package uses. It makes a shared CastContext
 * only when Play services report success and the device is not a TV, and a Moshi instance carrying
 * the cast JSON adapter factory. It also makes a media controller tied to session events.
 * createCastRemoteMediaApi registers a session listener that pushes connected sessions into the
 * client and clears them on failure. It then returns that same client typed as
 * CastMediaController.
 */
package app.cast

import android.content.Context
import app.cast.remote.CastMediaController
import app.cast.remote.CastMediaController2
import app.cast.remote.CastSessionManager
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.common.GoogleApiAvailability
import com.squareup.moshi.Moshi
import fm.awa.common.util.isTvDevice

abstract class CastApiFactory {

    companion object {

        /**
         * Returns null when Play services are unavailable, on a TV device, or when any exception
         * is thrown during the lookup; such exceptions are logged at debug level.
         */
        fun createCastContext(context: Context): CastContext? {
            var castContext: CastContext? = null
            try {
                val googleApiAvailability = GoogleApiAvailability.getInstance()

                val isAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context)
                timber.log.Timber.i("isGooglePlayServicesAvailable : $isAvailable")

                // isGooglePlayServicesAvailable returns ConnectionResult.SUCCESS, which is 0, only
                // when Play services are usable.
                if (isAvailable == 0) {
                    if (!isTvDevice(context)) {
                        castContext = CastContext.getSharedInstance(context)
                    }
                }
            } catch (e: Exception) {
                timber.log.Timber.d(e)
            }

            return castContext
        }

        fun createMediaAdapter(adapterFactory: CastJsonAdapterFactory): Moshi {
            return Moshi.Builder().add(adapterFactory).build()
        }

        fun createCastRemoteMediaApi(
            castSessionApi: CastSessionManager,
            castRemoteMediaApiClient: CastMediaController2
        ): CastMediaController {

            // The returned controller follows the session manager's state: a connected session is
            // installed and a failure clears it.
            castSessionApi.setListener(
                object : CastSessionManager.SessionListener {
                    override fun onSessionConnected(castSession: CastSession) {
                        castRemoteMediaApiClient.setCastSession(castSession)
                    }

                    override fun onSessionFailed(errorCode: Int) {
                        // A failed or ended session clears the client's session rather than leaving
                        // a stale one.
                        castRemoteMediaApiClient.clearCastSession()
                    }
                }
            )

            return castRemoteMediaApiClient
        }
    }
}
