/*
 * Declares one operation that fetches the advertising id as a Completable.
 */
package app.analytics.core

import io.reactivex.rxjava3.core.Completable

interface AdvertisingIdSource {
    fun getAdvertisingId(): Completable
}
