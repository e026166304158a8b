/*
 * Models an album menu outcome: a share carrying its ShareType, or nothing.
 */
package app.album.menu

import fm.awa.data.share.dto.ShareType

sealed class AlbumMenuAction {
    data class Share(val shareType: ShareType) : AlbumMenuAction()
    object Empty : AlbumMenuAction()
}
