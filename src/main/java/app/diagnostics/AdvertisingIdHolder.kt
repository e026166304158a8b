/*
 * Keeps the most recently set advertising ID in memory; get returns null until setAdvertisingId
 * has been called once.
 */
package app.diagnostics

import app.analytics.logging.param.AdvertisingId

class AdvertisingIdHolder : AdvertisingIdStore {
    private var advertisingId: AdvertisingId? = null
    override fun setAdvertisingId(advertisingId: AdvertisingId) {
        this.advertisingId = advertisingId
    }

    override fun get() = advertisingId
}
