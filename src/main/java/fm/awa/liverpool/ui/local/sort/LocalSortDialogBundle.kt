/*
 * Wraps a single LocalSortSetting so it can travel as a Parcelable, handing the parceling to the
 * setting through writeParcelable.
 */
package fm.awa.liverpool.ui.local.sort

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.sort_filter.dto.local.LocalSortSetting

data class LocalSortDialogBundle(val setting: LocalSortSetting) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(setting, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocalSortDialogBundle> = object : Parcelable.Creator<LocalSortDialogBundle> {
            override fun createFromParcel(source: Parcel): LocalSortDialogBundle {
                // This class's loader is passed so the nested LocalSortSetting class can be
                // resolved while unparceling; !! throws if the parcel holds null.
                return LocalSortDialogBundle(source.readParcelable<LocalSortSetting>(LocalSortDialogBundle::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<LocalSortDialogBundle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
