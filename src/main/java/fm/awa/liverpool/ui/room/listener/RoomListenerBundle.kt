/*
 * Wraps a single room id as a Parcelable. RoomListenerFragment reads it from its arguments under
 * this class's name. Only roomId is written and read back, and equality and hashing compare that
 * string alone.
 */
package fm.awa.liverpool.ui.room.listener

import android.os.Parcel
import android.os.Parcelable

class RoomListenerBundle(
	val roomId: String,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(roomId)
		}
	}

	override fun toString(): String = "RoomListenerBundle(roomId=$roomId)"

	override fun equals(other: Any?): Boolean {
		return if (this === other) {
			true
		} else if (other is RoomListenerBundle) {
			roomId == other.roomId
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		return roomId.hashCode()
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RoomListenerBundle> = object : Parcelable.Creator<RoomListenerBundle> {
			// A null string read here throws through the !!, not later at first use.
			override fun createFromParcel(parcel: Parcel): RoomListenerBundle =
				RoomListenerBundle(
					roomId = parcel.readString()!!,
				)

			override fun newArray(size: Int): Array<RoomListenerBundle?> = arrayOfNulls(size)
		}
	}
}
