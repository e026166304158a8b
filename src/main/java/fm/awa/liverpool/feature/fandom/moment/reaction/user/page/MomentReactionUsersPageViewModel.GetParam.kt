/*
 * Parcelable fetch parameters made of a moment id, an emoji name and an optional next token that
 * may be null.
 */
package fm.awa.liverpool.feature.fandom.moment.reaction.user.page

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetParam(
    val momentId: String,
    val emojiName: String,
    val next: String?,
) : Parcelable
