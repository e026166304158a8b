/*
 * Turns a list of artist pack protos into DiscountCode models.
 */
package app.subscription.convert

import app.subscription.model.DiscountCode
import fm.awa.data.proto.ArtistPackProto

interface ArtistPackConverter {

    fun convertArtistPacks(protos: List<ArtistPackProto>): List<DiscountCode>
}
