/*
 * A Parcelable value that carries one artist id for the artist detail screen. Equality, hashing
 * and toString are based on that id alone.
 */
package fm.awa.liverpool.ui.room.request.artist.detail

import android.os.Parcel
import android.os.Parcelable

class RoomRequestArtistDetailBundle public constructor(val artistId: String) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is RoomRequestArtistDetailBundle) {
			return false
		}
		// The is-check above has already ruled out other types, so this cast yields a non-null
		// value for the !! below.
		val bundle = other as? RoomRequestArtistDetailBundle
		if (!artistId.equals(bundle!!.artistId)) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		return artistId.hashCode()
	}

	override fun toString(): String {
		return "RoomRequestArtistDetailBundle(artistId=" + artistId + ")"
	}

	/**
	 * Writes the single string that createFromParcel reads back; the flags argument is not used.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(artistId)
	}

	companion object {

		@JvmField
		public val CREATOR: Parcelable.Creator<RoomRequestArtistDetailBundle> = object : Parcelable.Creator<RoomRequestArtistDetailBundle> {
			public override fun createFromParcel(parcel: Parcel): RoomRequestArtistDetailBundle {
				// !! throws if the parcel holds a null string at this position; writeToParcel
				// always writes the non-null artistId.
				return RoomRequestArtistDetailBundle(parcel.readString()!!)
			}

			public override fun newArray(size: Int): Array<RoomRequestArtistDetailBundle?> {
				return arrayOfNulls(size)
			}
		}
	}
}
