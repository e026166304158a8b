/*
 * Parcelable wrapper for a non-null artist id, with parceling generated by Parcelize.
 */
package fm.awa.liverpool.ui.room.queue.add.artist.album

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaAddArtistAlbumsBundle(val artistId: String) : Parcelable
