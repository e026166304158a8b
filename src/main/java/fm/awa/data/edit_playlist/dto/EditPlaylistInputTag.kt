package fm.awa.data.edit_playlist.dto

import java.util.UUID

// uniqueKey で同じタグ名のタグを区別する
data class EditPlaylistInputTag(val tagName: String, val uniqueKey: String = UUID.randomUUID().toString())
