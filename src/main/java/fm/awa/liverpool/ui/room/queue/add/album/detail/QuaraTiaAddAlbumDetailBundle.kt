/*
 * Parcelable wrapper for a non-null album id, with parceling generated by Parcelize.
 */
package fm.awa.liverpool.ui.room.queue.add.album.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaAddAlbumDetailBundle(val albumId: String) : Parcelable
