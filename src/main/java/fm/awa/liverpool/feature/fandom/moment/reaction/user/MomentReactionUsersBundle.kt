/*
 * Parcelable argument holding a moment id and an emoji name, which may be null.
 */
package fm.awa.liverpool.feature.fandom.moment.reaction.user

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MomentReactionUsersBundle(
    val momentId: String,
    val emojiName: String?,
) : Parcelable
