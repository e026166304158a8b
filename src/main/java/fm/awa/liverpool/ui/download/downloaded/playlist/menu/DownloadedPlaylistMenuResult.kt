/*
 * Wraps a playlist-menu outcome as a Parcelable fragment result; the sealed Event has a single
 * case, ContainsNotArtistPlansTrack, and DownloadedPlaylistDetailFragment listens for it through
 * requestKey.
 */
package fm.awa.liverpool.ui.download.downloaded.playlist.menu

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedPlaylistMenuResult(val event: Event) : Parcelable {

    sealed class Event : Parcelable {

        @Parcelize
        object ContainsNotArtistPlansTrack : Event()
    }

    companion object {
        // The class name serves as the fragment result key.
        val requestKey: String = DownloadedPlaylistMenuResult::class.java.name
    }
}
