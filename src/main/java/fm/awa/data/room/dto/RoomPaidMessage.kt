/*
 * Parcelable room message with an optional sender, color strings, an x/y float position, a layer
 * priority and an optional decoration.
 */
package fm.awa.data.room.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPaidMessage(
    val message: String,

    val user: RoomEventUser?,

    val primaryColor: String,

    val secondaryColor: String,

    val x: Float,

    val y: Float,

    val priority: RoomLayerPriority,

    val decoration: Decoration?
) : Parcelable {

    /**
     * Optional decoration naming an image plus a Long upload value, also Parcelable.
     */
    @Parcelize
    data class Decoration(

        val imageName: String,

        val imageUploadedAt: Long
    ) : Parcelable
}
