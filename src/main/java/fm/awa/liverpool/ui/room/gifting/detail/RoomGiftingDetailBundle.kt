/*
 * Parcelable arguments for the gifting detail screen: a room id and a score.
 */
package fm.awa.liverpool.ui.room.gifting.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomGiftingDetailBundle(
    val roomId: String,
    val score: Long,
) : Parcelable
