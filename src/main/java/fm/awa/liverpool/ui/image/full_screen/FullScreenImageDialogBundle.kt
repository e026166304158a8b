/*
 * Parcelable dialog argument holding a single FullScreenImageType value.
 */
package fm.awa.liverpool.ui.image.full_screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FullScreenImageDialogBundle(
    val type: FullScreenImageType,
) : Parcelable
