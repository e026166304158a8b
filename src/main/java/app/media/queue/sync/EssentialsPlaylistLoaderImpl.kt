/*
 * Loads one page of essentials playlist ids and turns each id into a MediaPlaylist of the
 * EssentialsPlaylist type. It then writes that page to the media queue through
 * MediaQueueOperations. When a page comes back empty, the queue is told to skip back. Otherwise
 * the playlists are stored, and a paging record with an advanced offset is stored after them.
 */
package app.media.queue.sync

import app.media.queue.MediaQueueOperations
import app.playback.RecommendEditorIds
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

internal class EssentialsPlaylistLoaderImpl(
    private val essentialsPlaylistIdsQuery: RecommendEditorIds,
    private val mediaQueueCommand: MediaQueueOperations
) : EssentialsPlaylistLoader {

    /**
     * Asks for at most LIMIT ids starting at paging.nextOffset, and tags each playlist with the
     * originInteractionLogId from the same paging.
     */
    override fun handlePage(paging: MediaPaging): Completable =
        essentialsPlaylistIdsQuery.fetchPlaylistIds(LIMIT, paging.nextOffset)
            .map { editorPlaylistIdList ->
                editorPlaylistIdList.map { editorPlaylistId ->
                    MediaPlaylist(id = editorPlaylistId, mediaPlaylistType = MediaPlaylistType.EssentialsPlaylist, originInteractionLogId = paging.originInteractionLogId)
                }
            }.flatMapCompletable { playlists ->
                if (playlists.isEmpty()) {
                    // An empty page stores no playlists and no paging.
                    mediaQueueCommand.skipPrevious()
                } else {
                    // The offset grows by the number of ids actually returned, not by LIMIT. For
                    // example, offset 40 with 13 ids gives 53.
                    val nextPaging = paging.copy(nextOffset = paging.nextOffset + playlists.size)
                    // setPaging is chained after setPlaylists through andLazy, so the new offset
                    // is saved only on this non-empty branch.
                    mediaQueueCommand.setPlaylists(playlists).andLazy { mediaQueueCommand.setPaging(nextPaging) }
                }
            }

    companion object {
        /**
         * Upper bound on ids requested per page.
         */
        private const val LIMIT = 20
    }
}
