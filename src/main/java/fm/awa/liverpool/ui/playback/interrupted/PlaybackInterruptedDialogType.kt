/*
 * Kinds of playback-interrupted dialog, each a Parcelable variant of a sealed interface;
 * RoomConnecting, the only variant here, parcels just its room id string.
 */
package fm.awa.liverpool.ui.playback.interrupted

import android.os.Parcel
import android.os.Parcelable

sealed interface PlaybackInterruptedDialogType : Parcelable {

	data class RoomConnecting(
		val roomId: String
	) : PlaybackInterruptedDialogType {

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<RoomConnecting> = object : Parcelable.Creator<RoomConnecting> {
			    // A missing or null room id string fails the non-null assertion.
			    override fun createFromParcel(parcel: Parcel): RoomConnecting =
			        RoomConnecting(parcel.readString()!!)
			
			    override fun newArray(size: Int): Array<RoomConnecting?> = arrayOfNulls(size)
			}
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(
			parcel: Parcel,
			flags: Int
		) {
			parcel.writeString(roomId)
		}
	}

}
