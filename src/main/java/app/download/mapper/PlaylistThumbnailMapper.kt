/*
 * Turns each member of a playlist into one thumbnail row tagged with the playlist id, keeping
 * member order.
 */
package app.download.mapper

import app.download.model.DownloadPlaylistThumbnail
import app.playlist.model.Playlist

class PlaylistThumbnailMapper : PlaylistThumbnailFactory {
    override fun createThumbnails(playlist: Playlist): List<DownloadPlaylistThumbnail> {
        val playlistId = playlist.id
        val members = playlist.members

        // Presized to the member count, since exactly one row is added per member.
        val result = ArrayList<DownloadPlaylistThumbnail>(members.size)
        // orderNumber is the member's list index, so members [a, b, c] give order numbers 0, 1, 2.
        // An empty member list returns an empty list.
        members.forEachIndexed { index, thumbnail ->
            result.add(
                DownloadPlaylistThumbnail(
                    playlistId = playlistId,
                    thumbnailId = thumbnail.id,
                    orderNumber = index
                )
            )
        }
        return result
    }
}
