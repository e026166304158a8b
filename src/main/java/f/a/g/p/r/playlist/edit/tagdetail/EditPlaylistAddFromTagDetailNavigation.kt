package f.a.g.p.r.playlist.edit.tagdetail

/**
 * Screens the tag detail of the add-to-playlist flow opens.
 */
sealed class EditPlaylistAddFromTagDetailNavigation {

    data class TrackClickBridge(val playlistId: String) : EditPlaylistAddFromTagDetailNavigation()
}
