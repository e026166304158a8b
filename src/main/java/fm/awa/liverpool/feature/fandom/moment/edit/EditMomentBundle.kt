/*
 * Parcelable pair of nullable ids: a moment and a default channel.
 */
package fm.awa.liverpool.feature.fandom.moment.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditMomentBundle(
    val momentId: String?,
    val defaultChannelId: String?,
) : Parcelable
