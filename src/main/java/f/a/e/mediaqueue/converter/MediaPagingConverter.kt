/*
 * Declares turning a queue source's paging data into MediaPaging, or null without any.
 */
package f.a.e.mediaqueue.converter

import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.player_controller.dto.MediaQueueSource

internal interface MediaPagingConverter {

    fun convertPaging(mediaQueueSource: MediaQueueSource): MediaPaging?

}
