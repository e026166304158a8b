/*
 * Wraps one GalreRelEvent.Type in a Parcelable whose parcel code @Parcelize generates.
 */
package fm.awa.liverpool.common_ui.restriction.change_artist_plan

import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent.Type
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeArtistPlanDialogBundle(
    val type: Type
) : Parcelable
