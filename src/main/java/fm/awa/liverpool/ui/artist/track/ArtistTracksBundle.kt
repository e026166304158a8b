/*
 * Parcelable holder of an artist id; @Parcelize generates its parceling code.
 */
package fm.awa.liverpool.ui.artist.track

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistTracksBundle(
    val artistId: String,
) : Parcelable
