/*
 * The events the playlist menu view model sends out once each; Share carries the share type and
 * Edit carries the playlist id.
 */
package f.a.g.p.playlistmenu

import fm.awa.data.share.dto.ShareType

sealed class MyPlaylistMenuDialogEvent {
    object ContainsNotDownloadableTrack : MyPlaylistMenuDialogEvent()
    object Disabled : MyPlaylistMenuDialogEvent()
    data class Share(val shareType: ShareType) : MyPlaylistMenuDialogEvent()
    object Delete : MyPlaylistMenuDialogEvent()
    data class Edit(val playlistId: String) : MyPlaylistMenuDialogEvent()
}
