/*
 * Two Parcelable modal styles, a stateless bottom sheet or a fill holding a packed ARGB colour;
 * @Parcelize generates their parcel code.
 */
package fm.awa.liverpool.common_ui.navigator.modal_navigator

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

sealed interface NarrowWindowModalType : Parcelable {

    @Parcelize
    data object BottomSheet : NarrowWindowModalType

    @Parcelize
    data class Fill(
        @ColorInt val backgroundColor: Int
    ) : NarrowWindowModalType
}
