/*
 * Reads the advertising id from Google Play services inside an RxJava Single. Any failure during
 * the lookup is logged and replaced by an empty id, so errors do not reach subscribers.
 */
package app.analytics.tracking

import android.content.Context
import app.analytics.logging.param.AdvertisingId
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GoogleAdvertisingIdProvider(
    private val context: Context,
) : AdvertisingIdProvider {

    /**
     * fromCallable defers the blocking lookup until subscription, on whatever scheduler the
     * subscriber uses.
     */
    override fun getAdvertisingId(): Single<AdvertisingId> = Single
        .fromCallable { fetchAdvertisingId() }
        .onErrorReturn { fallbackOnError(it) }

    private fun fetchAdvertisingId(): AdvertisingId =
        toAdvertisingId(AdvertisingIdClient.getAdvertisingIdInfo(context))

    private fun fallbackOnError(throwable: Throwable): AdvertisingId {
        // Logs the failure before falling back.
        Timber.e(throwable)
        return AdvertisingId.createEmpty()
    }

    // Returns an empty id when the user has limited ad tracking.
    fun toAdvertisingId(adInfo: AdvertisingIdClient.Info): AdvertisingId =
        if (adInfo.isLimitAdTrackingEnabled) {
            AdvertisingId.createEmpty()
        } else {
            AdvertisingId(adInfo.id)
        }
}
