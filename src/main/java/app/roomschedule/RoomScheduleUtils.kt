package app.roomschedule

import android.content.Context
import app.ranking.userlist.UserNames
import app.room.model.RoomMeta

/**
 * The owner's name; the no-name text when member is null or its name is empty.
 */
fun RoomMeta.ownerNameOrDefault(context: Context): String {
    return UserNames.getDetailUserName(member, context)
}
