/*
 * Persists one download request, where the contentType string picks which optional linked record
 * (track, album or playlist) applies, and itemCount counts the visible, enabled entries that
 * record holds. contentTypeEnum parses the string on every read, so contentType must hold an enum
 * constant name before either getter is used.
 */
package app.download.model

import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import fm.awa.data.download.dto.DownloadContentType
import io.realm.RealmObject

open class DownloadTarget : RealmObject() {
    var id: String = ""
    var name: String = ""
    var contentType: String = ""
    var track: PlaybackTrack? = null
    var artist: AlbumDetailCache? = null
    var album: AlbumAppearedPlaylistsCache? = null
    var libraryPlaylist: Playlist? = null
    var playlist: PlaylistDetail? = null
    /**
     * valueOf throws IllegalArgumentException when contentType is not an exact constant name,
     * which includes the empty default.
     */
    val contentTypeEnum: DownloadContentType
        get() = DownloadContentType.valueOf(contentType)

    var isActive: Boolean = false

    var position: Long = 0L

    val itemCount: Int
        get() {
            // Returns 0 when the Realm object is not loaded, for example a query result still
            // pending, before any content field is read.
            if (!isLoaded()) {
                return 0
            }

            return when (contentTypeEnum) {
                // Only playlists that are not hidden and are enabled and not muted count, so an
                // album with 10 entries, 2 hidden, gives 8.
                DownloadContentType.ALBUM -> album
                        ?.playlists
                        ?.filter { it.checkHidden().not() && it.isEnabledNotMuted }
                        ?.size
                        ?: 0
                DownloadContentType.TRACK -> 1
                // The library playlist is used only when playlist or its artworks is null; a
                // detail whose artworks all filter out yields 0 without falling back.
                DownloadContentType.PLAYLIST -> {
                    // Falls back to the library playlist when the detail has no items
                    return playlist
                            ?.artworks
                            ?.filter { it.checkHidden().not() && it.isEnabledNotMuted }
                            ?.size
                            ?: libraryPlaylist
                                    ?.artworks
                                    ?.filter { it.checkHidden().not() && it.isEnabledNotMuted }
                                    ?.size
                            ?: 0
                }
            }
        }
}
