/*
 * Implements the advertising-ID action by returning the source's getAdvertisingId Completable
 * unchanged.
 */
package app.analytics.factory

import app.analytics.core.AdvertisingIdSource
import io.reactivex.rxjava3.core.Completable

class AdvertisingIdActionImpl(private val advertisingIdCommand: AdvertisingIdSource) : AdvertisingIdAction {

    override fun invoke(): Completable {
        return advertisingIdCommand.getAdvertisingId()
    }
}
