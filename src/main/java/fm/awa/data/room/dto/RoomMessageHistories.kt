/*
 * Wraps a list of room messages so it can travel as one Parcelable.
 */
package fm.awa.data.room.dto

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class RoomMessageHistories(val messages: List<RoomMessage>) : Parcelable
