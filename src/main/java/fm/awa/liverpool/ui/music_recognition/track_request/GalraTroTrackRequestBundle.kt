/*
 * Parcelable holder for one track id string passed between Android components. writeToParcel
 * writes only the id, and CREATOR.createFromParcel reads it back in that order. Equality and
 * hashing depend on that id alone.
 */
package fm.awa.liverpool.ui.music_recognition.track_request

import android.os.Parcel
import android.os.Parcelable

class GalraTroTrackRequestBundle (
    val galraTroTrackId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalraTroTrackRequestBundle) return false

        if (galraTroTrackId != other.galraTroTrackId) return false

        return true
    }

    override fun hashCode(): Int {
        return galraTroTrackId.hashCode()
    }

    override fun toString(): String {
        return "GalraTroTrackRequestBundle(galraTroTrackId=$galraTroTrackId)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(galraTroTrackId)
    }

    companion object CREATOR : Parcelable.Creator<GalraTroTrackRequestBundle> {
        override fun createFromParcel(parcel: Parcel) : GalraTroTrackRequestBundle {
            // A null string read from the parcel throws here; writeToParcel always writes the
            // non-null id, so the two stay in step.
            return GalraTroTrackRequestBundle(
                galraTroTrackId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GalraTroTrackRequestBundle?> {
            return arrayOfNulls(size)
        }
    }
}
