/*
 * Parcelable wrapper that carries one non-null user ID string.
 */
package fm.awa.liverpool.ui.room.queue.add.user.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaAddUserDetailBundle(
    val userId: String
) : Parcelable
