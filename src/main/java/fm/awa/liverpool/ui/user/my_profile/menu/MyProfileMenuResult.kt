/*
 * Carries the user's choice from the own-profile menu back to the caller as a Parcelable. The
 * choice is one Event: either a Share holding a ShareType, or the MyProfileEdit singleton. The
 * outer result writes its event with writeParcelable, which records the event's concrete class
 * name. The outer CREATOR then uses that name to rebuild the right subtype through that subtype's
 * own CREATOR.
 */
package fm.awa.liverpool.ui.user.my_profile.menu

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.share.dto.ShareType

data class MyProfileMenuResult(val event: Event) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The class name stored by writeParcelable is the only tag that tells Share and
        // MyProfileEdit apart when reading.
        out.writeParcelable(event, flags)
    }

    sealed class Event : Parcelable {

        data class Share(val shareType: ShareType) : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(shareType, flags)
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {

                    override fun createFromParcel(parcel: Parcel): Share =
                        Share(parcel.readParcelable<ShareType>(Share::class.java.classLoader)!!)

                    override fun newArray(size: Int): Array<Share?> = arrayOfNulls(size)

                }

            }

        }

        object MyProfileEdit : Event() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                // A single placeholder int gives the object a body, so createFromParcel must read
                // exactly one int back to keep the parcel position aligned.
                out.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<MyProfileEdit> = object : Parcelable.Creator<MyProfileEdit> {

                override fun createFromParcel(parcel: Parcel): MyProfileEdit {
                    // Consume the marker written by writeToParcel
                    parcel.readInt()
                    // Returns the shared object instead of a new instance, so equality and `is`
                    // checks against MyProfileEdit still hold after unparceling.
                    return MyProfileEdit
                }

                override fun newArray(size: Int): Array<MyProfileEdit?> = arrayOfNulls(size)

            }

        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyProfileMenuResult> = object : Parcelable.Creator<MyProfileMenuResult> {

            override fun createFromParcel(parcel: Parcel): MyProfileMenuResult =
                MyProfileMenuResult(parcel.readParcelable<Event>(MyProfileMenuResult::class.java.classLoader)!!)

            override fun newArray(size: Int): Array<MyProfileMenuResult?> = arrayOfNulls(size)

        }

        @JvmField
        val className: String = MyProfileMenuResult::class.java.name
    }

}
