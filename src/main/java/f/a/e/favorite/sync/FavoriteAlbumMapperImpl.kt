/*
 * Builds FavoriteAlbum rows from two server shapes. fromSyncProto looks up the cached album detail
 * by targetId in the given Realm, then buildEntity copies names and state from the proto and
 * attaches that cache. fromFavoriteProto instead takes every name and state field from a cache
 * supplied by the caller, so it can only fill them when one is given. Both paths feed titles and
 * artist names through the same SortFilterInfoFactory, so their sort and filter columns line up.
 */
package f.a.e.favorite.sync

import app.album.detail.cache.AlbumDetailCache
import app.booleanOrFalse
import app.data.realm.RealmQueries
import fm.awa.data.favorite.entity.FavoriteAlbum
import app.longOrZero
import io.realm.Realm
import app.sortfilter.info.SortFilterInfoFactory
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoriteAlbumLiteProto

class FavoriteAlbumMapperImpl(
    private val sortFilterInfoConverter: SortFilterInfoFactory
) : FavoriteAlbumMapper {

    override fun fromSyncProto(realm: Realm, proto: SyncFavoriteAlbumLiteProto): FavoriteAlbum {
        // The lookup may return null, and the Realm must be usable on the calling thread. Even
        // with no cache, buildEntity fills every text and sort field from the proto, so only the
        // album link is missing.
        val albumDetailCache = RealmQueries.findFirstById(realm, proto.targetId, AlbumDetailCache::class.java)
        return buildEntity(proto, albumDetailCache)
    }

    override fun fromFavoriteProto(proto: FavoriteProto, albumDetailCache: AlbumDetailCache?): FavoriteAlbum {
        return FavoriteAlbum().apply {
            targetId = proto.targetId
            album = albumDetailCache
            updatedAt = proto.updated.longOrZero()
            // With a null cache, only targetId, album and updatedAt are set. Title, deleted, sort
            // and artist fields keep FavoriteAlbum's defaults.
            albumDetailCache?.let {
                title = it.title.orEmpty()
                deleted = it.deleted
                // createInfo gets the raw title, which may be null, while the stored title went
                // through orEmpty.
                val info = sortFilterInfoConverter.createInfo(it.title, false)
                sortCategory = info.sortCategory.code
                sortIndex = info.sortIndex
                sortName = info.sortName
                filterName = info.filterName
                // A cache without ownerInfo leaves artistName and the artist sort fields at their
                // defaults.
                it.ownerInfo?.let { ownerInfo ->
                    artistName = ownerInfo.getName()
                    val ownerInfo2 = sortFilterInfoConverter.createInfo(ownerInfo.getName(), true)
                    artistSortCategory = ownerInfo2.sortCategory.code
                    artistSortIndex = ownerInfo2.sortIndex
                    artistSortName = ownerInfo2.sortName
                }
            }
        }
    }

    fun buildEntity(
        proto: SyncFavoriteAlbumLiteProto,
        albumDetailCache: AlbumDetailCache?
    ): FavoriteAlbum {
        val albumSortInfo = sortFilterInfoConverter.createInfo(proto.name, false)
        val artistSortInfo = sortFilterInfoConverter.createInfo(proto.artistName, true)
        return FavoriteAlbum().apply {
            targetId = proto.targetId
            title = proto.name
            artistName = proto.artistName
            album = albumDetailCache
            updatedAt = proto.updatedAt.longOrZero()
            // deleted is the negated targetActive, so a proto whose targetActive is true is stored
            // with deleted false.
            deleted = !proto.targetActive.booleanOrFalse()
            sortCategory = albumSortInfo.sortCategory.code
            sortIndex = albumSortInfo.sortIndex
            sortName = albumSortInfo.sortName
            filterName = albumSortInfo.filterName
            artistSortCategory = artistSortInfo.sortCategory.code
            artistSortIndex = artistSortInfo.sortIndex
            artistSortName = artistSortInfo.sortName
        }
    }
}
