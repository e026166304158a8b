/*
 * Passes one ContainsNotArtistPlansTrackType through a Parcel as the enum constant's name, and
 * rebuilds the constant with valueOf when the Parcel is read.
 */
package fm.awa.liverpool.ui.restriction.contains_not_artist_plans_track

import android.os.Parcel
import android.os.Parcelable
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType

data class ContainsNotArtistPlansTrackDialogBundle(val type: ContainsNotArtistPlansTrackType) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ContainsNotArtistPlansTrackDialogBundle> {
        override fun createFromParcel(parcel: Parcel): ContainsNotArtistPlansTrackDialogBundle {
            // A null string fails the !! assertion, and a name that matches no constant makes
            // valueOf throw IllegalArgumentException.
            return ContainsNotArtistPlansTrackDialogBundle(parcel.readString()!!.let(ContainsNotArtistPlansTrackType::valueOf))
        }

        override fun newArray(size: Int): Array<ContainsNotArtistPlansTrackDialogBundle?> {
            return arrayOfNulls(size)
        }
    }
}
