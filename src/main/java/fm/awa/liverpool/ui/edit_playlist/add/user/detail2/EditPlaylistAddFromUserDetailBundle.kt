/*
 * Lets a single user id travel inside an Android Parcel: writeToParcel writes only the id, and the
 * creator reads it back from the same position to rebuild the bundle.
 */
package fm.awa.liverpool.ui.edit_playlist.add.user.detail2

import android.os.Parcel
import android.os.Parcelable

data class EditPlaylistAddFromUserDetailBundle(val userId: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditPlaylistAddFromUserDetailBundle> = ParcelableCreator()
        class ParcelableCreator: Parcelable.Creator<EditPlaylistAddFromUserDetailBundle> {
            // readString returns a nullable value, and the !! relies on writeToParcel having
            // written the non-null userId first.
            override fun createFromParcel(source: Parcel): EditPlaylistAddFromUserDetailBundle = EditPlaylistAddFromUserDetailBundle(source.readString()!!)

            override fun newArray(size: Int): Array<EditPlaylistAddFromUserDetailBundle?> = arrayOfNulls(size)
        }
    }
}
