/*
 * A Parcelable argument that names a room section by a required id and an optional display name.
 */
package fm.awa.liverpool.ui.room.seeall

import android.os.Parcel
import android.os.Parcelable

data class RoomSeeAllBundle(
	val roomSectionId: String,
	val roomSectionName: String?
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
		// The write order must match createFromParcel, which reads the id and then the name.
		// Reading the id with !! throws if the id comes back null.
		out.writeString(roomSectionId)
		out.writeString(roomSectionName)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<RoomSeeAllBundle> = object : Parcelable.Creator<RoomSeeAllBundle> {
			override fun createFromParcel(parcel: Parcel): RoomSeeAllBundle =
				RoomSeeAllBundle(parcel.readString()!!, parcel.readString())

			override fun newArray(size: Int): Array<RoomSeeAllBundle?> = arrayOfNulls(size)
		}
	}
}
