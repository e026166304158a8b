package app.search.converter

import fm.awa.data.proto.SearchHitsV4Proto
import fm.awa.data.search.dto.SearchHits
import app.intOrZero

class SearchHitsConverterImpl : SearchHitsConverter {
    /**
     * A null proto and a null field both go through intOrZero, so the two cases are handled the
     * same way.
     */
    override fun convert(proto: SearchHitsV4Proto?): SearchHits {
        return SearchHits(
            albums = intOrZero(proto?.albums),
            artists = intOrZero(proto?.artists),
            playlists = intOrZero(proto?.playlists),
            tracks = intOrZero(proto?.tracks),
            users = intOrZero(proto?.users),
            tags = intOrZero(proto?.tags)
        )
    }
}
