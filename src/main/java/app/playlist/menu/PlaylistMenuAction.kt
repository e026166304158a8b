/*
 * Closed set of outcomes a playlist menu can produce: plain signals for cancelling and for a
 * not-downloadable track, or an outcome that carries data for sharing, reporting, or blocking a
 * user.
 */
package app.playlist.menu

import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.util.StringResource

sealed class PlaylistMenuAction {
    data class Share(val shareType: ShareType) : PlaylistMenuAction()
    object Cancel : PlaylistMenuAction()
    object ContainsNotDownloadableTrack : PlaylistMenuAction()
    data class ProblemReport(val target: ProblemReportTarget) : PlaylistMenuAction()
    /**
     * Holds both the user id and a display name for the user being blocked.
     */
    data class BlockUser(val userId: String, val userName: StringResource) : PlaylistMenuAction()
}
