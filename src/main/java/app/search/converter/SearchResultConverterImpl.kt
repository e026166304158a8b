/*
 * Assembles a full search result by mapping each of the six proto lists with its injected per-type
 * converter, and the hit counts with the hits converter. A null list becomes empty through
 * orEmpty, so every list in the result is non-null, and item order follows the proto.
 */
package app.search.converter

import fm.awa.data.proto.SearchResultV4Proto
import fm.awa.data.search.dto.SearchResult

class SearchResultConverterImpl(
    private val searchAlbumConverter: SearchAlbumConverter,
    private val searchArtistConverter: SearchArtistConverter,
    private val searchPlaylistConverter: SearchPlaylistConverter,
    private val searchTrackConverter: SearchTrackConverter,
    private val searchUserConverter: SearchUserConverter,
    private val searchTagConverter: SearchTagConverter,
    private val searchHitsConverter: SearchHitsConverter
) : SearchResultConverter {
    /**
     * Hits are forwarded even when null, since the hits converter takes a nullable proto. Each
     * list element itself must be non-null for its converter.
     */
    override fun convert(proto: SearchResultV4Proto): SearchResult {
        return SearchResult(
            albums = proto.albums.orEmpty().map { searchAlbumConverter.convert(it) },
            artists = proto.artists.orEmpty().map { searchArtistConverter.convert(it) },
            playlists = proto.playlists.orEmpty().map { searchPlaylistConverter.convert(it) },
            tracks = proto.tracks.orEmpty().map { searchTrackConverter.convert(it) },
            users = proto.users.orEmpty().map { searchUserConverter.convert(it) },
            tags = proto.tags.orEmpty().map { searchTagConverter.convert(it) },
            searchHits = searchHitsConverter.convert(proto.hits)
        )
    }
}
