/*
 * A Parcelable value holding a tag's id and name, so a tag can be passed between Android
 * components.
 */
package fm.awa.liverpool.ui.room.queue.add.tag.detail

import android.os.Parcel
import android.os.Parcelable

data class QuaraTiaAddTagDetailBundle(
        val tagId: String,
        val tagName: String
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The id and name must be written in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tagId)
        dest.writeString(tagName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuaraTiaAddTagDetailBundle> {
            override fun createFromParcel(source: Parcel): QuaraTiaAddTagDetailBundle =
                    QuaraTiaAddTagDetailBundle(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<QuaraTiaAddTagDetailBundle?> = arrayOfNulls(size)
        }
    }
}
