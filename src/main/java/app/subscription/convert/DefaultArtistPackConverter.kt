/*
 * Builds one DiscountCode per artist pack in input order; a missing name becomes empty and a
 * missing update time becomes zero.
 */
package app.subscription.convert

import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import app.subscription.model.DiscountCode
import fm.awa.data.proto.ArtistPackProto

class DefaultArtistPackConverter : ArtistPackConverter {

    override fun convertArtistPacks(protos: List<ArtistPackProto>): List<DiscountCode> {
        return protos.map { artistPack ->
            DiscountCode().apply {
                name = artistPack.id
                description = artistPack.name.stringOrEmpty()
                expiresAt = artistPack.updatedAt.longOrZero()
                // Null id lists and null entries are both dropped, so codes holds only non-null
                // ids.
                codes.addAll(artistPack.artistIds.listOrEmpty().filterNotNull())
            }
        }
    }
}
