/*
 * Parcelable argument holding the edited room's id, which may be null.
 */
package fm.awa.liverpool.ui.room.edit.user.add.favorite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditRoomUserAddFavoriteBundle(
    val editRoomId: String?,
) : Parcelable
