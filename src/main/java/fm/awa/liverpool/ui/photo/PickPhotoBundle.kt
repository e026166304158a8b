/*
 * Holds one title string resource as a Parcelable, so it can be passed in Android bundles.
 */
package fm.awa.liverpool.ui.photo

import android.os.Parcelable
import fm.awa.liverpool.util.StringResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickPhotoBundle(
    val title: StringResource
) : Parcelable
