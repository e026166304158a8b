/*
 * Parcelable argument holding only the restriction event type, so it can travel inside an Android
 * Bundle.
 */
package fm.awa.liverpool.common_ui.restriction.involuntary

import android.os.Parcelable
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvoluntaryRestrictionDialogBundle(
    val type: GalreRelEvent.Type
) : Parcelable
