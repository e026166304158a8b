/*
 * Lists the closed set of menu and screen states a playlist detail can be in, some bare and some
 * carrying the ids they act on, so a when over them can be exhaustive.
 */
package app.myplaylist.detail

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.share.dto.ShareType

sealed class PlaylistMenu {

    object Loading : PlaylistMenu()
    object Empty : PlaylistMenu()
    object Failed : PlaylistMenu()
    object Hidden : PlaylistMenu()

    /**
     * Data classes compare by value, so two states with the same ids are equal.
     */
    data class NotAvailable(val playlistId: String) : PlaylistMenu()
    data class MyPlaylistMenu(val playlistId: String) : PlaylistMenu()
    data class FullScreenImage(val playlistId: String, val entityImageRequest: EntityImageRequest.ForPlaylist) : PlaylistMenu()
    data class ToShare(val shareType: ShareType) : PlaylistMenu()
    data class TrackMenu(val playlistId: String, val trackId: String) : PlaylistMenu()
}
