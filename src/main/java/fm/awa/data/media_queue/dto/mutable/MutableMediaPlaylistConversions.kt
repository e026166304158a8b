/*
 * Copies a playlist into a MutableMediaPlaylist. Its tracks and unshuffled id order go into new
 * mutable lists, so later edits to the copy leave the source's lists unchanged.
 */
@file:JvmName("MutableMediaPlaylistKt")

package fm.awa.data.media_queue.dto.mutable

import fm.awa.data.media_queue.dto.MediaPlaylist

fun MediaPlaylist.toMutableMediaPlaylist(): MutableMediaPlaylist {
    return MutableMediaPlaylist(
        id = id,
        mediaTracks = mediaTracks.toMutableList(),
        originalMediaTrackOrder = originalMediaTrackOrder.toMutableList(),
        mediaPlaylistType = mediaPlaylistType,
        syncStatus = syncStatus,
        stationSeedId = stationSeedId,
        originInteractionLogId = originInteractionLogId
    )
}
