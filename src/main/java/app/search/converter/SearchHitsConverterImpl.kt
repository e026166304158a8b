/*
 * Copies the six per-category hit counts into a hits model. A null proto is accepted, so each
 * count then reaches its helper as null instead of throwing.
 */
package app.search.converter

import fm.awa.data.proto.SearchHitsV4Proto
import fm.awa.data.search.dto.SearchHits
import app.intOrZero

class SearchHitsConverterImpl : SearchHitsConverter {
    override fun convert(proto: SearchHitsV4Proto?): SearchHits {
        return SearchHits(
            albums = proto?.albums.intOrZero(),
            artists = proto?.artists.intOrZero(),
            playlists = proto?.playlists.intOrZero(),
            tracks = proto?.tracks.intOrZero(),
            users = proto?.users.intOrZero(),
            tags = proto?.tags.intOrZero()
        )
    }
}
