/*
 * Parcelable arguments for the selection screen: a room id and a modal flag.
 */
package fm.awa.liverpool.ui.room.gifting.billing.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GiftingBillingSelectionBundle(
    val roomId: String,
    val isModal: Boolean,
) : Parcelable
