/*
 * Holds the playlist name, description, track IDs and tag names that PlaylistApiClient turns into
 * a tag-suggestion request.
 */
package fm.awa.data.playlist.dto

data class SuggestedTagsRequest(
        val playlistName: String,
        val playlistDescription: String,
        val trackIds: List<String>,
        val tagNames: List<String>
)
