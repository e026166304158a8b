/*
 * Closed set of navigation targets from search results; each case carries just the id its target
 * needs, so a `when` over them is exhaustive.
 */
package app.search.photo.component

sealed class SearchDestination {
    data class ToArtistDetail(val artistId: String) : SearchDestination()
    data class ToAlbumDetail(val albumId: String) : SearchDestination()
    data class ToPlaylistDetail(val playlistId: String) : SearchDestination()
    data class ToUserProfile(val userId: String) : SearchDestination()
    /**
     * Only case with two values: the tag name travels with its id.
     */
    data class ToTagDetail(val tagId: String, val tagName: String) : SearchDestination()
    data class ToTrackMenu(val trackId: String) : SearchDestination()
}
