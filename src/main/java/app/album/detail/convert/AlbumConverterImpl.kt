/*
 * Builds new AlbumDetailCache objects from an AlbumProto, copying scalar fields directly and
 * handing the stat and image parts to the two injected converters. The owner artist, and each
 * album in a list, is taken from the DataSet first, with a Realm lookup by id as the fallback.
 * convertDetached skips that fallback, so it needs no Realm.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumDetailCache
import app.data.realm.RealmQueries
import app.discovery.model.ArtistEntity
import app.booleanOrFalse
import app.longOrZero
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.AlbumProto
import io.realm.Realm

class AlbumConverterImpl(
    private val albumStatConverter: AlbumStatConverter,
    private val albumImageConverter: AlbumImageConverter,
) : AlbumConverter {
    override fun convert(realm: Realm, proto: AlbumProto, dataSet: DataSet): AlbumDetailCache {
        val realmAlbum = AlbumDetailCache()

        realmAlbum.albumId = proto.id
        realmAlbum.title = proto.name.stringOrEmpty()
        realmAlbum.updatedAt = proto.updatedAt.longOrZero()
        // createdAt holds the proto's release time, not a creation time.
        realmAlbum.createdAt = proto.releasedAt.longOrZero()
        // syncedAt records when the data set was loaded, so every album converted from the same
        // set shares one timestamp.
        realmAlbum.syncedAt = dataSet.loadedAt.longOrZero()
        val artistId = proto.artistId.stringOrEmpty()
        // Artist lookup order: the data set first, then the stored ArtistEntity with the same id.
        realmAlbum.ownerInfo = dataSet.getArtist(artistId) ?: run {
            RealmQueries.findFirstById(realm, artistId, ArtistEntity::class.java)
        }
        realmAlbum.pageInfo = albumStatConverter.convertStat(proto.id, proto.stat)
        realmAlbum.textInfo = albumImageConverter.convertImage(proto.id, proto.image)
        // dirty carries the proto's explicit flag, and deleted carries its deleted flag.
        realmAlbum.dirty = proto.isExplicit.booleanOrFalse()
        realmAlbum.deleted = proto.isDeleted.booleanOrFalse()

        return realmAlbum
    }

    override fun convertDetached(
        proto: AlbumProto,
        dataSet: DataSet
    ): AlbumDetailCache {
        val realmAlbum = AlbumDetailCache()

        realmAlbum.albumId = proto.id
        realmAlbum.title = proto.name.stringOrEmpty()
        realmAlbum.updatedAt = proto.updatedAt.longOrZero()
        realmAlbum.createdAt = proto.releasedAt.longOrZero()
        realmAlbum.syncedAt = dataSet.loadedAt.longOrZero()
        // Unlike convert, there is no Realm fallback here and the raw artistId goes in without
        // stringOrEmpty, so an artist missing from the data set leaves ownerInfo null.
        realmAlbum.ownerInfo = dataSet.getArtist(proto.artistId)
        realmAlbum.pageInfo = albumStatConverter.convertStat(proto.id, proto.stat)
        realmAlbum.textInfo = albumImageConverter.convertImage(proto.id, proto.image)
        realmAlbum.dirty = proto.isExplicit.booleanOrFalse()
        realmAlbum.deleted = proto.isDeleted.booleanOrFalse()

        return realmAlbum
    }

    override fun convertList(
        realm: Realm,
        ids: List<String>,
        dataSet: DataSet
    ): List<AlbumDetailCache> {
        // Ids found in neither the data set nor Realm are dropped by mapNotNull, so the result can
        // be shorter than ids while keeping their order.
        return ids.mapNotNull { id ->
            dataSet.getAlbum(id) ?: run {
                RealmQueries.findFirstById(realm, id, AlbumDetailCache::class.java)
            }
        }
    }
}
