/*
 * Parcelable bundle carrying an album id and a downloaded-source flag.
 */
package fm.awa.liverpool.ui.album.detail.menu

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AlbumMenuDialogBundle(
    val albumId: String,
    val fromDownloaded: Boolean
) : Parcelable
