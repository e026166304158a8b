/*
 * Carries a mood identifier through a Parcel by writing its constant name as one string and
 * rebuilding the value from that name on read.
 */
package fm.awa.liverpool.ui.mood.official

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.mood.dto.MoodId

data class MoodOfficialPlaylistsBundle(val moodId: MoodId) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(moodId.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoodOfficialPlaylistsBundle> {
            // This reads the single string that writeToParcel wrote. A null string fails the
            // non-null assertion, and a name with no matching constant makes valueOf throw.
            override fun createFromParcel(source: Parcel) = MoodOfficialPlaylistsBundle(
                moodId = MoodId.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<MoodOfficialPlaylistsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
