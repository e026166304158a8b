package app.album.detail.convert

import app.album.detail.cache.AlbumDetailTextCache
import fm.awa.data.proto.AlbumImageProto

interface AlbumImageConverter {
    /**
     * Always returns an entry, even when proto is null.
     */
    fun convertImage(albumId: String, proto: AlbumImageProto?): AlbumDetailTextCache
}
