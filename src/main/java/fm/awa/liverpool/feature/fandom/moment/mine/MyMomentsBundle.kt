/*
 * Holds an optional initial channel id for the my-moments screen as a Parcelable. A null id
 * survives the round trip, because writeString and readString both accept null. equals treats two
 * null ids as equal, and a null id hashes to 0, so equal bundles always share a hash.
 */
package fm.awa.liverpool.feature.fandom.moment.mine

import android.os.Parcel
import android.os.Parcelable


class MyMomentsBundle(@JvmField val initialChannelId: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyMomentsBundle> = object : Parcelable.Creator<MyMomentsBundle> {
            // readString gives back null when null was written, so no default is substituted here,
            // unlike the empty-string fallback used for required ids.
            override fun createFromParcel(source: Parcel): MyMomentsBundle = MyMomentsBundle(source.readString())

            override fun newArray(size: Int): Array<MyMomentsBundle?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MyMomentsBundle(initialChannelId=" + this.initialChannelId + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyMomentsBundle) {
            return false
        }
        if (initialChannelId != other.initialChannelId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val str = this.initialChannelId
        if (str == null) {
            return 0
        }
        return str.hashCode()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.initialChannelId)
    }
}
