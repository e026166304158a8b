/*
 * Builds fresh Interstitial records from proto rows, stamping each with the injected clock's time.
 */
package f.a.e.interstitial

import app.Clock
import app.stringOrEmpty
import app.core.data.interstitial.model.Interstitial
import fm.awa.data.proto.InterstitialNewsRowProto

internal class InterstitialNewsMapper constructor(private val clock: Clock) : InterstitialNewsConverter {
    override fun convert(proto: InterstitialNewsRowProto): Interstitial {
        return Interstitial().apply {
            id = proto.id
            // stringOrEmpty is used so these non-null String fields get a value from the proto.
            deepLink = proto.deepLink.stringOrEmpty()
            imageUrl = proto.imageUrl.stringOrEmpty()
            // New records always start unshown, so they appear in findUnshown.
            isShown = false
            // The creation time sets the record's place in the ascending unshown order, so items
            // saved earlier sort first.
            updatedAt = clock.millis()
        }
    }
}
