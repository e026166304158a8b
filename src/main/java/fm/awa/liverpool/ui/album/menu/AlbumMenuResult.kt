/*
 * Carries the album menu's outcome back to its caller as a parcelable result that wraps exactly
 * one event.
 */
package fm.awa.liverpool.ui.album.menu

import android.os.Parcelable

import fm.awa.data.share.dto.ShareType

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlbumMenuResult(
    val event: Event,
) : Parcelable {

    companion object {
        val CLASS_NAME = AlbumMenuResult::class.java.name
    }

    /**
     * Every event subtype is parcelable, so the whole result can be stored in a Bundle.
     */
    sealed class Event : Parcelable {
        @Parcelize
        object ContainsNotArtistPlansTrack : Event()

        @Parcelize
        data class Share(val shareType: ShareType) : Event()
    }
}
