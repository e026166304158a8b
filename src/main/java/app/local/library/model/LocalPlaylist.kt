/*
 * Holds a playlist's tracks and creation time, plus sort values derived lazily from its name.
 */
package app.local.library.model

import app.sort.setting.SortKeyHelper

data class LocalPlaylist(
    val id: String,
    val name: String,
    val createdAt: Long,
    val tracks: List<LocalTrack>
) {
    val sortName: String by lazy { SortKeyHelper.sortKey(name, false) }
    val sortKey: String by lazy { SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(sortName)) }
}
