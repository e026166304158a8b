/*
 * Carries the ChannelNotAvailableType for the not-available dialog as a Parcelable. writeToParcel
 * stores the type's name as one string, and CREATOR is supplied by ParcelableCreatorFactory.
 * Equality and hashing compare only the type.
 */
package fm.awa.liverpool.feature.fandom.channel.not_available

import notavailable.ChannelNotAvailableType

import parcel.ParcelableCreatorFactory

import android.os.Parcel
import android.os.Parcelable

class ChannelNotAvailableDialogBundle(val type: ChannelNotAvailableType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written, so reading must resolve that string back to a
        // ChannelNotAvailableType by name.
        out.writeString(type.name)
    }

    override fun toString(): String {
        return "ChannelNotAvailableDialogBundle(type=$type)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelNotAvailableDialogBundle) return false

        return type == other.type
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreatorFactory<ChannelNotAvailableDialogBundle>(18)
    }
}
