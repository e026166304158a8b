/*
 * Two StringResource implementations whose text is fixed when they are built: one holds a literal
 * string, and the other holds an Android string resource id that is looked up at resolve time.
 * Each writes its single field to a Parcel, and its companion object named CREATOR reads that
 * field back. This gives each class the static CREATOR field that Parcelable needs.
 */
package fm.awa.liverpool.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

sealed class FixedStringResource : StringResource {

    data class ForString(
        private val value: String?
    ) : FixedStringResource() {

        override fun resolve(context: Context): String? {
            return value
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A null value survives the round trip, because writeString and readString both carry
            // null.
            out.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<ForString> {

            override fun createFromParcel(parcel: Parcel): ForString {
                return ForString(value = parcel.readString())
            }

            override fun newArray(size: Int): Array<ForString?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ForResId(
        private val resId: Int
    ) : FixedStringResource() {

        override fun resolve(context: Context): String? {
            // An id of 0 yields null instead of calling getString, so 0 stands for no text.
            return if (resId == 0) null else context.getString(resId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resId)
        }

        companion object CREATOR : Parcelable.Creator<ForResId> {

            override fun createFromParcel(parcel: Parcel): ForResId {
                return ForResId(resId = parcel.readInt())
            }

            override fun newArray(size: Int): Array<ForResId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
