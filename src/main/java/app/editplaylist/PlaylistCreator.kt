package app.editplaylist

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import g.a.u.b.c_2

interface PlaylistCreator {
    /**
     * Unlike PlaylistSaver, this takes no description; the caller supplies the playlist id.
     */
    fun createPlaylist(
        playlistId: String,
        playlistTitle: String,
        playlistIsPublic: Boolean,
        tracks: List<EditPlaylistSelectedTrack>,
        tags: List<EditPlaylistInputTag>
    ): c_2
}
