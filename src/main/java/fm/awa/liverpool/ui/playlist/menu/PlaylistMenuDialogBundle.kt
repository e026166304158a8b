/*
 * Parcelable argument carrying the playlist id for the playlist menu dialog.
 */
package fm.awa.liverpool.ui.playlist.menu

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PlaylistMenuDialogBundle(
    val playlistId: String
) : Parcelable
