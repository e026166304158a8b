/*
 * Parcelable message placed at x and y with a layer priority; its user may be null.
 */
package fm.awa.data.room.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RoomMessage(
    val message: String,
    val user: RoomEventUser?,
    val x: Float,
    val y: Float,
    val priority: RoomLayerPriority
) : Parcelable
