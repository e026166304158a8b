/*
 * Wraps a single room id as a Parcelable, so it can be passed in a Bundle or Intent. writeToParcel
 * writes only roomId and CREATOR reads it back. Two instances are equal, and hash alike, exactly
 * when their roomId strings are equal.
 */
package fm.awa.liverpool.ui.room.gifting.ranking

import android.os.Parcel
import android.os.Parcelable

class GiftingListenerRankingBundle(
	val roomId: String,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(roomId)
		}
	}

	override fun toString(): String = "GiftingListenerRankingBundle(roomId=$roomId)"

	override fun equals(other: Any?): Boolean {
		return if (this === other) {
			true
		} else if (other is GiftingListenerRankingBundle) {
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
		val CREATOR: Parcelable.Creator<GiftingListenerRankingBundle> = object : Parcelable.Creator<GiftingListenerRankingBundle> {
			// The !! makes a parcel with a null string throw instead of building a bundle with no
			// room.
			override fun createFromParcel(parcel: Parcel): GiftingListenerRankingBundle =
				GiftingListenerRankingBundle(
					roomId = parcel.readString()!!,
				)

			override fun newArray(size: Int): Array<GiftingListenerRankingBundle?> = arrayOfNulls(size)
		}
	}
}
