/*
 * Carries one artist id as a Parcelable, generated by @Parcelize.
 */
package fm.awa.liverpool.ui.download.downloaded.artist.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DownloadedArtistDetailBundle(
    val artistId: String
) : Parcelable
