/*
 * Turns an offline proto into an artist-album record by copying its id, content id, active flag
 * and timestamps. It then attaches an album found by the proto's content id. The data set's albums
 * map is checked first, and a Realm query by id runs only if that fails, so the record can still
 * be built when the data set lacks the album.
 */
package app.offline.convert

import app.album.detail.cache.AlbumDetailCache
import app.booleanOrFalse
import app.data.realm.RealmQueries
import app.longOrZero
import app.offline.model.NotDownloadedArtistAlbum
import app.stringOrEmpty
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.OfflineProto
import io.realm.Realm

class NotDownloadedArtistAlbumMapperImpl : NotDownloadedArtistAlbumMapper {

    override fun map(
        realm: Realm,
        proto: OfflineProto,
        dataSet: DataSet
    ): NotDownloadedArtistAlbum {
        val artistAlbum = NotDownloadedArtistAlbum().apply {

            // Prefer the album delivered with the data set, else fall back to the stored one
            val albumDetailCache = dataSet.albums[proto.contentId.stringOrEmpty()] ?: run {
                // If this query also finds nothing, album stays null and artistName becomes an
                // empty string instead of failing.
                RealmQueries.findFirstById(realm, proto.contentId.stringOrEmpty(), AlbumDetailCache::class.java)
            }

            id = proto.id
            contentId = proto.contentId.stringOrEmpty()
            active = proto.active.booleanOrFalse()
            offlinedAt = proto.offlinedAt.longOrZero()
            updatedAt = proto.updatedAt.longOrZero()
            artistName = albumDetailCache?.ownerInfo?.getId().orEmpty()
            // The artist field is not set here and keeps its default of null.
            album = albumDetailCache
        }
        return artistAlbum
    }
}
