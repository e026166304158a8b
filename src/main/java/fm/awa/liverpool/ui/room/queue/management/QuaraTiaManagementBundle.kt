/*
 * Parcelable wrapper carrying a room ID that may be null.
 */
package fm.awa.liverpool.ui.room.queue.management

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaManagementBundle(
    val roomId: String?
) : Parcelable
