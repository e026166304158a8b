/*
 * Declares the mapping from an artist search proto to an artist model.
 */
package app.search.converter

import fm.awa.data.proto.SearchArtistProto
import fm.awa.data.search.dto.SearchArtist

interface SearchArtistConverter {
    fun convert(proto: SearchArtistProto): SearchArtist
}
