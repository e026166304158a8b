/*
 * Declares how to start playback of a general list, given its content id, playlist type, selected
 * content, optional track id and start index, and an optional log id.
 */
package app.player.queue

import fm.awa.data.general_list.dto.GeneralListContentId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface GeneralListPlayCommand {
    fun playGeneralList(
        generalListContentId: GeneralListContentId,
        mediaPlaylistType: MediaPlaylistType,
        selectedContentId: String,
        trackId: String?,
        startIndex: Int?,
        interactionLogId: LogId?
    ): Completable
}
