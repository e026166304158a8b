/*
 * Wraps a single album ID in a Parcelable so it can travel inside an Android Bundle.
 */
package fm.awa.liverpool.ui.edit_playlist.add.album.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditPlaylistAddFromAlbumDetailBundle(val albumId: String) : Parcelable
