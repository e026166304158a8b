/*
 * Parcelable argument that carries a single moment id between screens.
 */
package fm.awa.liverpool.feature.fandom.moment.reaction.select

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentReactionSelectBundle(
    val momentId: String,
) : Parcelable
