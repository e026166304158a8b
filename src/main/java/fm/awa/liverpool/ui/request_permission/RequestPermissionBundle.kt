/*
 * A single boolean, rationale mode, is carried through a Parcel, and equality, hash and text form
 * are all based on that flag.
 */
package fm.awa.liverpool.ui.request_permission

import android.os.Parcel
import android.os.Parcelable

class RequestPermissionBundle(
        val rationaleMode: Boolean

) : Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    override fun equals(other: Any?): Boolean {
        return (this === other) || (other is RequestPermissionBundle && rationaleMode == other.rationaleMode)
    }

    override fun hashCode(): Int {
        // The hash is 1 or 0, the same int that writeToParcel stores.
        return if (rationaleMode) 1 else 0

    }

    override fun toString(): String {
        return "RequestPermissionBundle(rationaleMode=" + rationaleMode + ")"

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true, so a written 1 reads back as true.
        dest.writeInt(if (rationaleMode == true) 1 else 0)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RequestPermissionBundle> = object : Parcelable.Creator<RequestPermissionBundle> {

            override fun createFromParcel(source: Parcel): RequestPermissionBundle {
                return RequestPermissionBundle(source.readInt() != 0)

            }

            override fun newArray(size: Int): Array<RequestPermissionBundle?> {
                return arrayOfNulls(size)

            }

        }

    }

}
