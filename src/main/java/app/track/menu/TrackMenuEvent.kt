/*
 * Models track menu events as a closed hierarchy; Share carries the ShareType to use.
 */
package app.track.menu

import fm.awa.data.share.dto.ShareType

sealed class TrackMenuEvent {
    data class Share(val shareType: ShareType) : TrackMenuEvent()
}
