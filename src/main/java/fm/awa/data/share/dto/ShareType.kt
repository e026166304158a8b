package fm.awa.data.share.dto

import android.content.Context
import app.AppStrings
import app.tag.model.PlaylistTagAll

// Formats every tag, joins them with spaces and ends with a line break; null when there are no tags.
internal fun PlaylistTagAll.getTagNames(context: Context) =
    tags.takeIf { it.isNotEmpty() }
        ?.map { context.getString(AppStrings.shareTagName, it.name) }
        ?.joinToString(" ")
        ?.plus("\n")
