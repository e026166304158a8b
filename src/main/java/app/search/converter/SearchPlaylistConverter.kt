/*
 * Declares the mapping from a playlist search proto to a playlist model.
 */
package app.search.converter

import fm.awa.data.proto.SearchPlaylistV4Proto
import fm.awa.data.search.dto.SearchPlaylist

interface SearchPlaylistConverter {
    fun convert(proto: SearchPlaylistV4Proto): SearchPlaylist
}
