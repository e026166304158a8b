/*
 * Parcelable result that the playlist menu sends back to the playlist detail screen. It wraps
 * exactly one `Event`, which says which menu action was chosen and carries the data that action
 * needs.
 */
package fm.awa.liverpool.ui.my_playlists.menu

import android.os.Parcelable

import fm.awa.data.share.dto.ShareType

import kotlinx.parcelize.Parcelize

@Parcelize
data class MyPlaylistMenuResult(
    val event: Event,
) : Parcelable {

    companion object {
        /**
         * The key is the class's fully qualified name, so the sender and the listener agree on it
         * without sharing a string literal.
         */
        val REQUEST_KEY: String = MyPlaylistMenuResult::class.java.name
    }

    /**
     * There are five variants: two carry a playlist id, one carries a share type, and two are
     * objects with no data.
     */
    sealed class Event : Parcelable {

        @Parcelize
        data class Edit(val playlistId: String) : Event()

        @Parcelize
        data class Share(val shareType: ShareType) : Event()

        @Parcelize
        data class DeleteConfirm(val playlistId: String) : Event()

        @Parcelize
        object ContainsNotDownloadableTrack : Event()

        @Parcelize
        object ShareMyPlaylistUnpublished : Event()
    }

}
