/*
 * Describes one local audio track with its album and artist links, plus cached sort values and its
 * length as a Duration.
 */
package app.local.library.model

import android.net.Uri
import app.sort.setting.SortKeyHelper
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class LocalTrack(
    val id: String,
    val name: String,
    val trackNumber: Int,
    val playbackTime: Int,
    val audioContentUri: Uri,
    val artworkUri: Uri,
    val mimeType: String,
    val year: Int,
    val albumMediaId: String,
    val albumName: String,
    val artistMediaId: String,
    val artistName: String
) {
    val sortName: String by lazy { SortKeyHelper.sortKey(name, false) }
    val sortKey: String by lazy { SortKeyHelper.toRowHead(SortKeyHelper.firstCharOrSpace(sortName)) }

    /**
     * Reads playbackTime as whole seconds, so 215 gives 3m 35s; it is recomputed on each access.
     */
    val playbackSeconds: Duration
        get() = playbackTime.seconds
}
