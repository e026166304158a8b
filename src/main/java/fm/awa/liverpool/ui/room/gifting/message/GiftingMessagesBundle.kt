/*
 * Carries a room id and a score as a Parcelable, so the pair can travel inside an Android Bundle
 * or Intent. writeToParcel writes roomId and then score, and CREATOR reads them back in that same
 * order. Equality and hashing use both fields.
 */
package fm.awa.liverpool.ui.room.gifting.message

import android.os.Parcel
import android.os.Parcelable

class GiftingMessagesBundle(
	val roomId: String,
	val score: Long,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(roomId)
			writeLong(score)
		}
	}

	override fun toString(): String = "GiftingMessagesBundle(roomId=$roomId, score=$score)"

	override fun equals(other: Any?): Boolean {
		return if (this === other) {
			true
		} else if (other is GiftingMessagesBundle) {
			roomId == other.roomId &&
			score == other.score
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		var result = roomId.hashCode()
		// Mixes both fields the usual 31-based way, so two bundles with the same room but
		// different scores usually hash differently.
		result = 31 * result + score.hashCode()

		return result
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GiftingMessagesBundle> = object : Parcelable.Creator<GiftingMessagesBundle> {
			// The !! throws if the parcel holds a null string where roomId should be.
			override fun createFromParcel(parcel: Parcel): GiftingMessagesBundle =
				GiftingMessagesBundle(
					roomId = parcel.readString()!!,
					score = parcel.readLong(),
				)

			override fun newArray(size: Int): Array<GiftingMessagesBundle?> = arrayOfNulls(size)
		}
	}
}
