/*
 * Declares how playlists, shared playlists, tracks and albums become content selected for an edit
 * room, each credited to a given user. Every conversion accepts a nullable source and may return
 * null.
 */
package app.editroom.mapper

import app.album.detail.cache.AlbumDetailCache
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.edit_room.dto.EditRoomSelectedContent

interface EditRoomContentFactory {
    fun toPlaylist(
        playlist: Playlist?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent?

    fun toSharedPlaylist(
        playlist: PlaylistDetail?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent?

    fun toTrack(
        track: PlaybackTrack?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent?

    fun toAlbum(
        album: AlbumDetailCache?,
        tracks: List<PlaybackTrack>?,
        createdUser: UserRecord,
    ): EditRoomSelectedContent?
}
