/*
 * Wraps a single channel id in a Parcelable so it can be passed to the channel detail screen.
 * writeToParcel writes the id as one string and CREATOR reads that string back. Equality and
 * hashing depend only on the id.
 */
package fm.awa.liverpool.feature.fandom.channel.detail



import android.os.Parcel
import android.os.Parcelable

class ChannelDetailBundle(val channelId: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(channelId)
    }

    override fun toString(): String {
        return "ChannelDetailBundle(channelId=$channelId)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelDetailBundle) return false

        if (channelId != other.channelId) return false

        return true
    }

    override fun hashCode(): Int {
        return channelId.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelDetailBundle> = object : Parcelable.Creator<ChannelDetailBundle> {
            // A null string read from the parcel becomes an empty id instead of throwing, so this
            // bundle never holds a null channelId.
            override fun createFromParcel(source: Parcel): ChannelDetailBundle = ChannelDetailBundle(source.readString().orEmpty())

            override fun newArray(size: Int): Array<ChannelDetailBundle?> = arrayOfNulls(size)
        }
    }
}
