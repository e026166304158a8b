/*
 * Parcelable text reference that is resolved against a Context when needed, with factories for
 * resource ids and literal strings.
 */
package fm.awa.liverpool.util

import android.content.Context
import android.os.Parcelable

interface StringResource : Parcelable {

    companion object Factory {

        fun forResId(resId: Int): StringResource {
            return FixedStringResource.ForResId(resId)
        }

        fun forString(value: String?): StringResource {
            return FixedStringResource.ForString(value)
        }
    }

    fun resolve(context: Context): String?
}
