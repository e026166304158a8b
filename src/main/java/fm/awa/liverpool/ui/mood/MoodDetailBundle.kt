/*
 * A Parcelable bundle that carries a mood id, written as the enum constant's name and read back
 * with valueOf.
 */
package fm.awa.liverpool.ui.mood

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.mood.dto.MoodId

data class MoodDetailBundle(internal val moodId: MoodId) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so createFromParcel reads exactly one string; a null string
        // fails the !! check, and a name unknown to MoodId makes valueOf throw.
        out.writeString(moodId.name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MoodDetailBundle> = object : Parcelable.Creator<MoodDetailBundle> {

            override fun createFromParcel(parcel: Parcel): MoodDetailBundle =
                MoodDetailBundle(
                    moodId = MoodId.valueOf(parcel.readString()!!)
                )

            override fun newArray(size: Int): Array<MoodDetailBundle?> = arrayOfNulls(size)
        }
    }
}
