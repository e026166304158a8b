/*
 * Turns one InterstitialNewsRowProto row into a new Interstitial record that the repository can
 * insert.
 */
package f.a.e.interstitial

import app.core.data.interstitial.model.Interstitial
import fm.awa.data.proto.InterstitialNewsRowProto

interface InterstitialNewsConverter {
    fun convert(proto: InterstitialNewsRowProto): Interstitial
}
