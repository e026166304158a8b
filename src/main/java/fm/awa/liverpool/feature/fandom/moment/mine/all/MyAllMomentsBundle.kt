/*
 * Holds the arguments for the all-moments list, which are the selected tag ids and an optional
 * refresh timestamp. The tags are written as a string list, and the timestamp is written as a
 * presence flag followed by a long. The CREATOR reads both back in the same order, so writing and
 * reading must change together.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.all

import android.os.Parcel
import android.os.Parcelable


/**
 * The constructor takes an ArrayList but exposes it as a read-only List. The same list object is
 * stored, so later changes made through the caller's reference still show up here.
 */
class MyAllMomentsBundle(selectedTagIds: ArrayList<String>, @JvmField val refreshedAt: Long?) : Parcelable {

    @JvmField
    val selectedTagIds: List<String> = selectedTagIds

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyAllMomentsBundle> = object : Parcelable.Creator<MyAllMomentsBundle> {
            // A null string list read back becomes an empty list. A flag of 0 gives a null
            // timestamp, and any other flag means a long follows; for example, 1000 is written as
            // 1 then 1000 and read back as 1000.
            override fun createFromParcel(source: Parcel): MyAllMomentsBundle = MyAllMomentsBundle(source.createStringArrayList() ?: arrayListOf(), if (source.readInt() == 0) null else source.readLong())

            override fun newArray(size: Int): Array<MyAllMomentsBundle?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MyAllMomentsBundle) {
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

    override fun hashCode(): Int {
        // A list's hash depends on element order, so the same tags in a different order give a
        // different hash, and equals also returns false for them.
        val result = this.selectedTagIds.hashCode() * 31
        val refreshedAt = this.refreshedAt
        return result + (if (refreshedAt == null) 0 else refreshedAt.hashCode())
    }

    override fun toString(): String {
        return "MyAllMomentsBundle(selectedTagIds=" + this.selectedTagIds + ", refreshedAt=" + this.refreshedAt + ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(this.selectedTagIds)
        // Presence flag first, then the value when there is one
        val refreshedAt = this.refreshedAt
        if (refreshedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(refreshedAt)
        }
    }
}
