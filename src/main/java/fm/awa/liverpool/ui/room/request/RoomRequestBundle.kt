/*
 * Parcelable holder of a room id, so it can travel inside bundles.
 */
package fm.awa.liverpool.ui.room.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRequestBundle(
    val roomId: String
) : Parcelable
