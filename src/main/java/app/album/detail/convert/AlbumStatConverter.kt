/*
 * Contract for building an album's page info cache from its stat proto.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumPageInfoCache
import fm.awa.data.proto.AlbumStatProto

interface AlbumStatConverter {
    fun convertStat(albumId: String, proto: AlbumStatProto?): AlbumPageInfoCache
}
