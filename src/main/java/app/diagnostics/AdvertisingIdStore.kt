/*
 * Contract for setting and reading one advertising ID; get may return null.
 */
package app.diagnostics

import app.analytics.logging.param.AdvertisingId

interface AdvertisingIdStore {
    fun setAdvertisingId(advertisingId: AdvertisingId)
    fun get(): AdvertisingId?
}
