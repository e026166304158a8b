/*
 * Carries a favorite sort setting through a Parcel for the sort dialog; writeToParcel stores it as
 * a nested Parcelable and CREATOR reads it back in the same order.
 */
package fm.awa.liverpool.ui.favorite.sort

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting

data class FavoritesSortDialogBundle(
    val setting: FavoriteSortSetting
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(setting, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesSortDialogBundle> =
            FavoritesSortDialogBundleCreator()

        private class FavoritesSortDialogBundleCreator : Parcelable.Creator<FavoritesSortDialogBundle> {
            // This class's loader resolves the nested setting type, and the non-null assertion
            // throws if the parcel holds null.
            override fun createFromParcel(source: Parcel): FavoritesSortDialogBundle =
                FavoritesSortDialogBundle(
                    setting = source.readParcelable<FavoriteSortSetting>(FavoritesSortDialogBundle::class.java.classLoader)!!
                )

            override fun newArray(size: Int): Array<FavoritesSortDialogBundle?> = arrayOfNulls(size)

        }
    }
}
