/*
 * Carries an artist-menu choice back through the fragment result API, keyed by this class's fully
 * qualified name.
 */
package fm.awa.liverpool.ui.artist.menu

import android.os.Parcelable
import fm.awa.data.share.dto.ShareType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistMenuResult(
    val event: Event,
) : Parcelable {

    /**
     * Sealed, so listeners can match events exhaustively; sharing currently carries only a share
     * type.
     */
    sealed class Event : Parcelable {

        @Parcelize
        data class Share(
            val shareType: ShareType,
        ) : Event()
    }

    companion object {
        val key: String = ArtistMenuResult::class.java.name
    }
}
