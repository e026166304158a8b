/*
 * Room input errors that carry a string resource; ChatLimitOver marks drafts over 30 characters.
 */
package app.ui.room.touch

import fm.awa.common.R
import fm.awa.liverpool.util.StringResource

sealed class RoomInputError(val stringResource: StringResource) {
    object ChatLimitOver : RoomInputError(StringResource.forResId(R.string.room_error_chat_limit_over))
}
