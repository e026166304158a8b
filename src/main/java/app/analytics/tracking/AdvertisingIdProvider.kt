/*
 * Supplies the device advertising id as a single-value RxJava stream.
 */
package app.analytics.tracking

import app.analytics.logging.param.AdvertisingId
import io.reactivex.rxjava3.core.Single

interface AdvertisingIdProvider {

    fun getAdvertisingId(): Single<AdvertisingId>
}
