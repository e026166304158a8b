/*
 * Pairs a query string with its track results and a count.
 */
package fm.awa.data.artist.dto

import fm.awa.data.search.dto.SearchTrack

data class FilteredArtistTracks(val query: String, val tracks: List<SearchTrack>, val totalCount: Int)
