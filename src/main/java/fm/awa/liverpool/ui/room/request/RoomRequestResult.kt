/*
 * Carries a RoomRequestEvent through a fragment-result Bundle by parcelling it as its enum name.
 */
package fm.awa.liverpool.ui.room.request

import android.os.Parcel
import android.os.Parcelable
import roomrequest.RoomRequestEvent

class RoomRequestResult(val event: RoomRequestEvent) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// Only the name is written. createFromParcel rebuilds the event with valueOf, which throws
		// for a name RoomRequestEvent does not define.
		out.writeString(event.name)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<RoomRequestResult> = object : Parcelable.Creator<RoomRequestResult> {
			override fun createFromParcel(parcel: Parcel): RoomRequestResult =
				RoomRequestResult(RoomRequestEvent.valueOf(parcel.readString()!!))

			override fun newArray(size: Int): Array<RoomRequestResult?> = arrayOfNulls(size)
		}

		/**
		 * This is the fully qualified class name, which RoomRequestFragment uses as its
		 * fragment-result key.
		 */
		@JvmField val className: String = RoomRequestResult::class.java.name
	}
}
