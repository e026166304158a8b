/*
 * Storage contract for playlist thumbnail rows; replaceThumbnails takes a whole list, such as
 * PlaylistThumbnailMapper builds for one playlist.
 */
package app.download.dao

import app.download.model.DownloadPlaylistThumbnail

interface PlaylistThumbnailStore {

    fun getThumbnails(): List<DownloadPlaylistThumbnail>
    fun replaceThumbnails(thumbnails: List<DownloadPlaylistThumbnail>)
    fun removeByPlaylistId(playlistId: String)
    fun clear()
}
