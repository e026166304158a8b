/*
 * Declares the mapping from a track search proto to a track model.
 */
package app.search.converter

import fm.awa.data.proto.SearchTrackProto
import fm.awa.data.search.dto.SearchTrack

interface SearchTrackConverter {
    fun convert(proto: SearchTrackProto): SearchTrack
}
