/*
 * Carries a page number, a channel id, selected tag ids and an optional refresh time through an
 * Android Parcel, with value equality written by hand. writeToParcel and CREATOR must use the same
 * field order: an int, a string, a string list, then a 0/1 flag, with a long after it only when
 * the flag is 1. equals and hashCode both cover all four fields, so two bundles with the same
 * contents are equal and hash the same.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.fan

import android.os.Parcel
import android.os.Parcelable


public class MyFanChannelMomentsBundle(
    val page: Int,
    val channelId: String,
    selectedTagIds: ArrayList<String>,
    val refreshedAt: Long?,
) : Parcelable {
    /**
     * The ArrayList passed to the constructor is stored directly and exposed as a read-only List
     * type.
     */
    val selectedTagIds: List<String> = selectedTagIds

    override fun hashCode(): Int {
        // Each field is folded in with a factor of 31, and a null refreshedAt adds 0; for example,
        // page 2 gives 62 before the channelId hash is added.
        var result = page * 31
        result = (channelId.hashCode() + result) * 31
        result = (selectedTagIds.hashCode() + result) * 31
        return result + (refreshedAt?.hashCode() ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyFanChannelMomentsBundle) {
            return false
        }
        if (page != other.page) {
            return false
        }
        if (channelId != other.channelId) {
            return false
        }
        if (selectedTagIds != other.selectedTagIds) {
            return false
        }
        if (refreshedAt != other.refreshedAt) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "MyFanChannelMomentsBundle(page=$page, channelId=$channelId, selectedTagIds=$selectedTagIds, refreshedAt=$refreshedAt)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeString(channelId)
        parcel.writeStringList(selectedTagIds)
        // A leading flag tells whether a timestamp follows.
        if (refreshedAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(refreshedAt)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<MyFanChannelMomentsBundle> = object : Parcelable.Creator<MyFanChannelMomentsBundle> {
            // Reads the fields in the order they were written. A missing channelId becomes "" and
            // a missing list becomes empty, so fields that cannot be null stay non-null; a flag of
            // 0 gives a null refreshedAt and any other flag reads the long.
            override fun createFromParcel(source: Parcel): MyFanChannelMomentsBundle = MyFanChannelMomentsBundle(source.readInt(), source.readString().orEmpty(), source.createStringArrayList() ?: arrayListOf(), if (source.readInt() == 0) null else source.readLong())

            override fun newArray(size: Int): Array<MyFanChannelMomentsBundle?> = arrayOfNulls(size)
        }
    }
}
