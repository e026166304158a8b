/*
 * Describes a media URI with optional start and end bounds plus optional iv16 and key byte arrays.
 */
package fm.awa.data.media_player.dto

import android.net.Uri

data class MediaSourceInfo(
    val uri: Uri,
    val start: Long? = null,
    val end: Long? = null,
    val iv16: ByteArray? = null,
    val key: ByteArray? = null
)
