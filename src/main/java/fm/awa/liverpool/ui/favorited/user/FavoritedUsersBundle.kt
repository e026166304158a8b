/*
 * Carries a favorited-users list id, item type and title through a Parcel; writeToParcel and
 * Creator must handle the three fields in the same order.
 */
package fm.awa.liverpool.ui.favorited.user

import android.os.Parcel
import android.os.Parcelable
import app.favorite.model.FavoritedUserList

data class FavoritedUsersBundle(val id: String, val type: FavoritedUserList.ItemType, val title: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            // The enum is written as its name and read back through valueOf, which throws if no
            // constant has that name.
            writeString(type.name)
            writeString(title)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritedUsersBundle> = Creator()
    }
}

private class Creator : Parcelable.Creator<FavoritedUsersBundle> {
    override fun createFromParcel(source: Parcel) = with(source) {
        FavoritedUsersBundle(readString()!!, FavoritedUserList.ItemType.valueOf(readString()!!), readString()!!)
    }

    override fun newArray(size: Int): Array<FavoritedUsersBundle?> {
        return arrayOfNulls(size)
    }

}
