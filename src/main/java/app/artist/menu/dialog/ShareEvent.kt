package app.artist.menu.dialog

import fm.awa.data.share.dto.ShareType

/**
 * What the artist menu asks its host to do; Share opens the share dialog for the chosen target.
 */
sealed class ShareEvent {
    data class Share(val shareType: ShareType) : ShareEvent()
}
