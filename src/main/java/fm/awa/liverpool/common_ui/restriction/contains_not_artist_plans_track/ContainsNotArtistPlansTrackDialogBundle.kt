/*
 * Carries one ContainsNotArtistPlansTrackType across a Parcel by writing the enum constant's name
 * and rebuilding it with valueOf.
 */
package fm.awa.liverpool.common_ui.restriction.contains_not_artist_plans_track

import android.os.Parcel
import android.os.Parcelable
import ui.restriction.containsnotartist.ContainsNotArtistPlansTrackType

data class ContainsNotArtistPlansTrackDialogBundle(
    val type: ContainsNotArtistPlansTrackType,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is the whole payload; reordering constants is harmless, but renaming one breaks
        // reading parcels written earlier.
        dest.writeString(type.name)
    }

    companion object {

        // Shared creator; the index selects the type it builds.
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContainsNotArtistPlansTrackDialogBundle> {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws if
            // the parcel returns null.
            override fun createFromParcel(parcel: Parcel): ContainsNotArtistPlansTrackDialogBundle =
                ContainsNotArtistPlansTrackDialogBundle(ContainsNotArtistPlansTrackType.valueOf(parcel.readString()!!))
        
            override fun newArray(size: Int): Array<ContainsNotArtistPlansTrackDialogBundle?> = arrayOfNulls(size)
        }
    }
}
