/*
 * Lazily formatted string that holds a format resource id and a list of StringResource arguments.
 * Each argument is resolved against a Context only when resolve is called. Nested arguments,
 * including other formatted resources, resolve recursively.
 */
package fm.awa.liverpool.util

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class FormatStringResourceImpl(
    private val resId: Int,
    private val args: List<StringResource>
) : FormatStringResource {

    override fun resolve(context: Context): String {
        val resolvedArgs = args.map { it.resolve(context) }
        return context.getString(resId, *resolvedArgs.toTypedArray())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(resId)
            // The count is written before the arguments so createFromParcel knows how many to
            // read. Each argument is written as a Parcelable with its class, so the right subtype
            // is rebuilt.
            writeInt(args.size)
            args.forEach { writeParcelable(it, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FormatStringResourceImpl> {

        override fun createFromParcel(parcel: Parcel): FormatStringResourceImpl {
            val resId = parcel.readInt()
            val size = parcel.readInt()
            return FormatStringResourceImpl(
                resId = resId,
                args = ArrayList<StringResource>(size).apply {
                    repeat(size) {
                        // Uses this class's loader to find the argument classes, and a null entry
                        // fails here.
                        add(parcel.readParcelable(FormatStringResourceImpl::class.java.classLoader)!!)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<FormatStringResourceImpl?> {
            return arrayOfNulls(size)
        }
    }
}
