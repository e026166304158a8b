package f.a.e.mediaqueue.converter

import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.player_controller.dto.MediaQueueSource

internal class MediaPagingConverterImpl : MediaPagingConverter {

    /**
     * nextOffset is the number of playlist sources already loaded, so the next
     * page's playlists are placed right after them. With 3 sources, the next page starts at
     * position 3.
     */
    override fun convertPaging(mediaQueueSource: MediaQueueSource): MediaPaging? {
        val mediaPagingSource = mediaQueueSource.mediaPagingSource
        // Without a paging source there is nothing more to load, so no MediaPaging is built.
        return if (mediaPagingSource == null) {
            null
        } else MediaPaging(
                id = mediaPagingSource.id,
                type = mediaPagingSource.type,
                nextToken = mediaPagingSource.nextToken,
                nextOffset = mediaQueueSource.mediaPlaylistSources.size,
                originInteractionLogId = mediaPagingSource.interactionLogId
        )
    }

}
