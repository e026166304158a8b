/*
 * Parcelable wrapper around exactly one menu event: a problem report target, a share type, a
 * notice about a track that cannot be downloaded, or a user block carrying an id and a display
 * name.
 */
package fm.awa.liverpool.ui.playlist.menu

import android.os.Parcelable

import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.data.share.dto.ShareType
import fm.awa.liverpool.util.StringResource

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistMenuResult(
    val event: Event
) : Parcelable {

    /**
     * Because Event is sealed, a when over it can cover all four cases without an else branch.
     */
    sealed class Event : Parcelable {

        @Parcelize
        data class ProblemReport(val target: ProblemReportTarget) : Event()

        @Parcelize
        data class Share(val shareType: ShareType) : Event()

        @Parcelize
        object ContainsNotDownloadableTrack : Event()

        @Parcelize
        data class BlockUser(
            val userId: String,
            val userName: StringResource
        ) : Event()
    }

    companion object {
        /**
         * The fully qualified JVM name, computed once when the companion is initialized.
         */
        val className: String = PlaylistMenuResult::class.java.name
    }
}
