/*
 * Parcelable arguments naming a room and the id of the listener that should receive fragment
 * results.
 */
package fm.awa.liverpool.ui.room.detail.sidebar

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomDetailSidebarBundle(
    val roomId: String,
    val fragmentResultRequestListenerId: String,
) : Parcelable
