/*
 * Declares the mapping from an album search proto to an album model.
 */
package app.search.converter

import fm.awa.data.proto.SearchAlbumProto
import fm.awa.data.search.dto.SearchAlbum

interface SearchAlbumConverter {
    fun convert(proto: SearchAlbumProto): SearchAlbum
}
