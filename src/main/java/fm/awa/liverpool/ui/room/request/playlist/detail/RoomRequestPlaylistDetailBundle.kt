/*
 * Parcelable carrier of one playlist id, for passing between Android components.
 */
package fm.awa.liverpool.ui.room.request.playlist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestPlaylistDetailBundle(
    val playlistId: String
) : Parcelable
