/*
 * Maps favorite-artist data into FavoriteArtist rows. fromSyncProto finds the ArtistEntity with
 * the proto's targetId in the Realm and hands it to buildEntity, which takes name, rank and state
 * from the proto. fromFavoriteProto reads them from the given entity instead. Both paths derive
 * sort and filter fields from the artist name with the flag set to true.
 */
package f.a.e.favorite.sync

import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.discovery.model.ArtistEntity
import fm.awa.data.favorite.entity.FavoriteArtist
import app.intOrZero
import app.longOrZero
import io.realm.Realm
import app.sortfilter.info.SortFilterInfoFactory
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteArtistLiteProto

class FavoriteArtistMapperImpl(private val sortFilterInfoConverter: SortFilterInfoFactory) : FavoriteArtistMapper {

    override fun fromSyncProto(realm: Realm, proto: SyncFavoriteArtistLiteProto): FavoriteArtist {
        // May be null. buildEntity still fills name, rank and sort fields from the proto in that
        // case.
        val artistEntity = RealmQueries.findFirstById(realm, proto.targetId, ArtistEntity::class.java)
        return buildEntity(proto, artistEntity)
    }

    override fun fromFavoriteProto(proto: FavoriteProto, artistEntity: ArtistEntity?): FavoriteArtist {
        return FavoriteArtist().apply {
            targetId = proto.targetId
            artist = artistEntity
            updatedAt = proto.updated.longOrZero()
            // A null entity leaves name, rank, saved and every sort field at FavoriteArtist's
            // defaults; only targetId, artist and updatedAt are set.
            artistEntity?.let {
                name = it.getName()
                // rank is 0 when the entity has no stats. The sync path takes rank from the
                // proto's favorited count instead.
                rank = it.getStats()?.getRank() ?: 0
                saved = it.isSaved()
                val info = sortFilterInfoConverter.createInfo(it.getName(), true)
                sortCategory = info.sortCategory.code
                sortIndex = info.sortIndex
                sortName = info.sortName
                filterName = info.filterName
            }
        }
    }

    fun buildEntity(proto: SyncFavoriteArtistLiteProto, artistEntity: ArtistEntity?): FavoriteArtist {
        // Across these mappers, true is passed to createInfo only for artist names; titles and
        // user names pass false.
        val sortFilterInfo = sortFilterInfoConverter.createInfo(proto.name, true)
        return FavoriteArtist().apply {
            targetId = proto.targetId
            name = proto.name
            rank = proto.favorited.intOrZero()
            artist = artistEntity
            updatedAt = proto.updatedAt.longOrZero()
            saved = !proto.targetActive.booleanOrFalse()
            sortCategory = sortFilterInfo.sortCategory.code
            sortIndex = sortFilterInfo.sortIndex
            sortName = sortFilterInfo.sortName
            filterName = sortFilterInfo.filterName
        }
    }
}
