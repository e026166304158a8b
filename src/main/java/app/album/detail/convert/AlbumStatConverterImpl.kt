/*
 * Builds an AlbumPageInfoCache keyed by album id, putting the stat proto's favorited, tracks and
 * played values into pageSize, pageCount and fetchedAt. A null proto passes nulls to the OrZero
 * helpers.
 */
package app.album.detail.convert

import app.album.detail.cache.AlbumPageInfoCache
import app.intOrZero
import app.longOrZero
import fm.awa.data.proto.AlbumStatProto

class AlbumStatConverterImpl : AlbumStatConverter {
    override fun convertStat(albumId: String, proto: AlbumStatProto?): AlbumPageInfoCache {
        return AlbumPageInfoCache().apply {
            key = albumId
            pageSize = proto?.favorited.intOrZero()
            pageCount = proto?.tracks.intOrZero()
            fetchedAt = proto?.played.longOrZero()
        }
    }
}
