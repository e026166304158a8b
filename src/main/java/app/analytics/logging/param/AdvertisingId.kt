/*
 * Holds a possibly null advertising id; createEmpty gives an instance whose id is null.
 */
package app.analytics.logging.param

public data class AdvertisingId(
    public val id: String?
) {
    public companion object {
        public fun createEmpty(): AdvertisingId = AdvertisingId(id = null)
    }
}
