/*
 * Looks up the playlist share descriptor for an ID, or null when unavailable.
 */
package app.share.query

import fm.awa.data.share.dto.ShareType

fun interface PlaylistShareTypeFinder {
    fun findPlaylistShareType(playlistId: String): ShareType.ForPlaylist?
}
