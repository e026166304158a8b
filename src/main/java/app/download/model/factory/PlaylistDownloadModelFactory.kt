/*
 * Contract for building a PlaylistRecord from one of three sources: a stored download entry with
 * its tracks and thumbnails, a fetched Playlist, or a PlaylistDetail.
 */
package app.download.model.factory

import app.track.sortrecord.PlaylistRecord
import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import app.playback.track.PlaybackTrack

interface PlaylistDownloadModelFactory {
    /**
     * Unlike the other two methods, this one takes its timestamps from the entry instead of an
     * argument.
     */
    fun createPlaylistModel(downloadPlaylist: DownloadPlaylist2, tracks: List<PlaybackTrack>, downloadPlaylistThumbnail: List<DownloadPlaylistThumbnail>): PlaylistRecord
    fun createPlaylistModelFromPlaylist(playlist: Playlist, updatedAt: Long): PlaylistRecord
    fun createPlaylistModelFromMyPlaylist(myPlaylist: PlaylistDetail, updatedAt: Long): PlaylistRecord
}
