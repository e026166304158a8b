/*
 * Parcelable argument carrying a single playlist ID.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedPlaylistMenuDialogBundle(
    val playlistId: String
) : Parcelable
