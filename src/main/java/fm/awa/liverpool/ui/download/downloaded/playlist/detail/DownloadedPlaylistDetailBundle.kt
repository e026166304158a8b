/*
 * Parcelable arguments carrying a playlist ID and a list of media playlist IDs.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedPlaylistDetailBundle(
    val playlistId: String,
    val mediaPlaylistIds: List<String>
) : Parcelable
