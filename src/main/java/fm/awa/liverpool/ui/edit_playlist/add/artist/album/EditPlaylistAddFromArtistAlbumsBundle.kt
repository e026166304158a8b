/*
 * Wraps a single artist ID in a Parcelable so it can travel inside an Android Bundle.
 */
package fm.awa.liverpool.ui.edit_playlist.add.artist.album

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPlaylistAddFromArtistAlbumsBundle(val artistId: String) : Parcelable
