/*
 * Builds an AlbumDetailTextCache keyed by album id, copying the proto's dominant color and six
 * vibrant palette entries into its fields. Each field is null whenever the proto, its color or its
 * vibrant part is null.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumDetailTextCache
import fm.awa.data.proto.AlbumImageProto

class AlbumImageConverterImpl : AlbumImageConverter {
    override fun convertImage(albumId: String, proto: AlbumImageProto?): AlbumDetailTextCache {
        return AlbumDetailTextCache().apply {
            key = albumId
            albumTitle = proto?.color?.dominantColor
            artistName = proto?.color?.vibrant?.lightMuted
            artworkUrl = proto?.color?.vibrant?.darkMuted
            releaseDate = proto?.color?.vibrant?.vibrant
            genre = proto?.color?.vibrant?.lightVibrant
            label = proto?.color?.vibrant?.darkVibrant
            description = proto?.color?.vibrant?.muted
        }
    }
}
