/*
 * Wraps one GalreRelEvent.Type in a Parcelable whose parcel code @Parcelize generates.
 */
package fm.awa.liverpool.common_ui.restriction.get_standard

import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetStandardDialogBundle(
    val type: Type
) : Parcelable
