/*
 * Pairs a query string with the album results found for it.
 */
package fm.awa.data.artist.dto

import fm.awa.data.search.dto.SearchAlbum

data class FilteredArtistAlbums(val query: String, val albums: List<SearchAlbum>)
