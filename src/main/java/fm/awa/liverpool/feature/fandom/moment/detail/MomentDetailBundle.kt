/*
 * Parcelable holder for one moment id, passable through Android bundles.
 */
package fm.awa.liverpool.feature.fandom.moment.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentDetailBundle(
    val momentId: String,
) : Parcelable
