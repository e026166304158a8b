/*
 * Contract for loading one more page into the media queue, reported as a Completable.
 */
package app.media.queue.sync

import fm.awa.data.media_queue.dto.MediaPaging
import io.reactivex.rxjava3.core.Completable

interface PagingHandler {
    fun handlePage(paging: MediaPaging): Completable
}
