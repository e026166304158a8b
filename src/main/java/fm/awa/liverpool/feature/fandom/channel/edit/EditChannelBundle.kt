/*
 * Wraps a single channel id in a Parcelable so it can be passed to the channel edit screen.
 * writeToParcel writes the id as one string and CREATOR reads that string back. Equality and
 * hashing compare only the id.
 */
package fm.awa.liverpool.feature.fandom.channel.edit



import android.os.Parcel
import android.os.Parcelable

class EditChannelBundle(val channelId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
    }

    override fun toString(): String {
        return "EditChannelBundle(channelId=$channelId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditChannelBundle) return false

        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditChannelBundle> = object : Parcelable.Creator<EditChannelBundle> {
            // A null string read back becomes an empty id instead of throwing, so channelId is
            // never null after unparceling.
            override fun createFromParcel(source: Parcel): EditChannelBundle = EditChannelBundle(source.readString().orEmpty())

            override fun newArray(size: Int): Array<EditChannelBundle?> = arrayOfNulls(size)
        }
    }
}
