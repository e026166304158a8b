/*
 * Models the target of a problem report as a user, a playlist or a comment, each Parcelable.
 */
package fm.awa.data.report.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * id holds the reported item's id and targetUserId holds its owner, so ForUser sets both to
 * userId.
 */
sealed class ProblemReportTarget(internal val id: String, val targetUserId: String) : Parcelable {
    @Parcelize
    data class ForUser(val userId: String): ProblemReportTarget(userId, userId)

    @Parcelize
    data class ForPlaylist(val userId: String, val playlistId: String): ProblemReportTarget(playlistId, userId)

    @Parcelize
    data class ForComment(val userId: String, val commentId: String): ProblemReportTarget(commentId, userId)
}
