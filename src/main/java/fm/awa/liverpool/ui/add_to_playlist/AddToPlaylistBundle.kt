/*
 * Carries a single track id between Android components as a Parcelable. The value is written to
 * and read from a Parcel as one string, and the companion CREATOR is where the framework finds the
 * reader. Equality and hashing depend only on the track id.
 */
package fm.awa.liverpool.ui.add_to_playlist

import android.os.Parcel
import android.os.Parcelable

class AddToPlaylistBundle(val trackId: String) : Parcelable {

    object AddToPlaylistBundleCreator : Parcelable.Creator<AddToPlaylistBundle> {

        /**
         * Reads fields in the same order writeToParcel writes them. The non-null assertion throws
         * if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel): AddToPlaylistBundle {
            return AddToPlaylistBundle(
                trackId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddToPlaylistBundle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(trackId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToPlaylistBundle) return false

        if (trackId != other.trackId) return false

        return true
    }

    override fun hashCode(): Int {
        return trackId.hashCode()
    }

    override fun toString(): String {
        return "AddToPlaylistBundle(trackId=$trackId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddToPlaylistBundle> = AddToPlaylistBundleCreator
    }
}
