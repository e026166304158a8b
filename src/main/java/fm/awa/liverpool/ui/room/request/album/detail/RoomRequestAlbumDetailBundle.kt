/*
 * Parcelable holder of an album id, so it can travel inside bundles.
 */
package fm.awa.liverpool.ui.room.request.album.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestAlbumDetailBundle(
    val albumId: String
) : Parcelable
