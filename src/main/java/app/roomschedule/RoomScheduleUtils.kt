package app.roomschedule

import android.content.Context
import app.ranking.userlist.UserNames
import app.room.model.RoomMeta

/**
 * The no-name text is used when member is null, or its id is null or empty.
 */
fun RoomMeta.ownerNameOrDefault(context: Context): String {
    return member?.id?.takeUnless { it.isNullOrEmpty() } ?: UserNames.getNoNameText(context)
}
