/*
 * Maps each Gender value to its localized display string. The when is an exhaustive expression, so
 * adding a Gender constant fails to compile until it is mapped here.
 */
package app.wire.live.chat

import android.content.Context
import app.resources.R
import fm.awa.data.demographic.dto.Gender

fun Gender.toLabel(context: Context): String =
    context.getString(
        when (this) {
            Gender.UNKNOWN -> R.string.gender_unknown
            Gender.MALE -> R.string.gender_male
            Gender.FEMALE -> R.string.gender_female
            Gender.NON_BINARY -> R.string.gender_non_binary
        },
    )
