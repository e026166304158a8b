/*
 * Carries one favorite flag through a Parcel for the toast dialog, encoded as an int.
 */
package fm.awa.liverpool.ui.favorite.toast

import android.os.Parcel
import android.os.Parcelable

data class FavoriteToastDialogBundle(
    val isFavorite: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and createFromParcel treats any non-zero int as true. For
        // example, true becomes 1 and reads back as true, and false becomes 0 and reads back as
        // false.
        out.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteToastDialogBundle> =
            FavoriteToastDialogBundleCreator()

        private class FavoriteToastDialogBundleCreator : Parcelable.Creator<FavoriteToastDialogBundle> {
            override fun createFromParcel(source: Parcel): FavoriteToastDialogBundle =
                FavoriteToastDialogBundle(
                    isFavorite = source.readInt() != 0
                )

            override fun newArray(size: Int): Array<FavoriteToastDialogBundle?> = arrayOfNulls(size)

        }
    }
}
