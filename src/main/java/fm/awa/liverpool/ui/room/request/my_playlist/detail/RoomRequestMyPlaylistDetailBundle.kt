/*
 * Wraps one playlist id in a Parcelable, generated by @Parcelize, for passing in Bundles.
 */
package fm.awa.liverpool.ui.room.request.my_playlist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestMyPlaylistDetailBundle(val playlistId: String) : Parcelable
