/*
 * Holds a user name that may be null and turns it into display text only when resolve is called.
 * The no-name text from the given Context is passed to UserNames.getNameOrDefault as the fallback.
 * The name is the only state, so it is all the Parcel carries.
 */
package fm.awa.liverpool.ui.user

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import app.ranking.userlist.UserNames

data class UserNameStringResourceImpl(
    val name: String?
) : UserNameStringResource, Parcelable {

    /**
     * The fallback text is fetched from the Context on every call, even when name is present,
     * because arguments are evaluated before the call.
     */
    override fun resolve(context: Context) =
        UserNames.getNameOrDefault(name, UserNames.getNoNameText(context))

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(name)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserNameStringResourceImpl> {
            // A null from readString is kept as is, since name is nullable, so a null name
            // survives a round trip through the Parcel.
            override fun createFromParcel(source: Parcel) = UserNameStringResourceImpl(
                name = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<UserNameStringResourceImpl?>(size)
        }
    }
}
