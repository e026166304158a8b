/*
 * Parcelable pair of an id and an Emergency.Info, so it can travel in Bundles and Intents.
 */
package fm.awa.liverpool.domain.emergency.model

import android.os.Parcelable
import fm.awa.data.json.dto.Emergency
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContent (
    val id: String,
    val info: Emergency.Info
) : Parcelable
