/*
 * Wraps one artist id in a Parcelable generated by @Parcelize.
 */
package fm.awa.liverpool.ui.artist.album

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtistAlbumsBundle(
    val artistId: String
) : Parcelable
