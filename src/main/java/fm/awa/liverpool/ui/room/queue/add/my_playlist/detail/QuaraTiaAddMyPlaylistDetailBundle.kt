/*
 * Holds one playlist id, and @Parcelize generates the Parcelable code for it.
 */
package fm.awa.liverpool.ui.room.queue.add.my_playlist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaAddMyPlaylistDetailBundle(val playlistId: String) : Parcelable
