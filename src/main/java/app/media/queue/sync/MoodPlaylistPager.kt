/*
 * Loads the next page of playlist ids for the mood named by a paging record and appends them to
 * the media queue. handlePage resolves the mood from the paging id, fetches up to twenty ids from
 * the paging offset, wraps each one as a mood official playlist, and hands them to the queue. The
 * paging record stored back in the queue moves forward by the number of ids received.
 */
package app.media.queue.sync

import app.genre.mood.MoodPlaylistSource
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mood.dto.MoodId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

class MoodPlaylistPager(
    private val moodPlaylistsQuery: MoodPlaylistSource,
    private val mediaQueueCommand: MediaQueueOperations,
) : MediaPagingSync {

    /**
     * When findMoodId returns null, the Maybe is empty, so nothing is loaded and the Completable
     * completes without touching the queue.
     */
    override fun handlePage(paging: MediaPaging): Completable =
        Maybe.fromCallable<MoodId> { findMoodId(paging) }
            .flatMapSingle { moodId -> loadMoodPlaylists(paging, moodId) }
            .flatMapCompletable {
                addPlaylistsAndUpdatePaging(paging, it)
            }

    /**
     * The mood is looked up from the paging id, so a paging record whose id matches no mood leads
     * to an empty result.
     */
    private fun findMoodId(paging: MediaPaging): MoodId? = MoodId.findById(paging.id)

    /**
     * The page is read from paging.nextOffset with size PAGE_LIMIT_COUNT, and each returned id is
     * tagged with the resolved mood.
     */
    private fun loadMoodPlaylists(paging: MediaPaging, moodId: MoodId): Single<List<MediaPlaylist>> =
        moodPlaylistsQuery.loadPlaylistIds(moodId, PAGE_LIMIT_COUNT, paging.nextOffset)
            .map {
                toMoodPlaylists(moodId, paging, it)
            }

    private fun toMoodPlaylists(moodId: MoodId, paging: MediaPaging, playlistIds: List<String>): List<MediaPlaylist> =
        playlistIds.map {
            MediaPlaylist(
                id = it,
                mediaPlaylistType = MediaPlaylistType.MoodOfficialPlaylist(moodId),
                originInteractionLogId = paging.originInteractionLogId,
            )
        }

    /**
     * If the page is empty, the queue is told to skipPrevious and the paging record is left
     * unchanged.
     */
    private fun addPlaylistsAndUpdatePaging(paging: MediaPaging, mediaPlaylists: List<MediaPlaylist>): Completable =
        if (mediaPlaylists.isEmpty()) {
            mediaQueueCommand.skipPrevious()
        } else {
            // The offset advances by the count actually received, not by the limit. For example,
            // an offset of 40 with 7 ids returned becomes 47. The new paging record is set after
            // setPlaylists through andLazy.
            paging.copy(nextOffset = paging.nextOffset + mediaPlaylists.size)
                .let { nextPaging ->
                    mediaQueueCommand.setPlaylists(mediaPlaylists)
                        .andLazy { mediaQueueCommand.setPaging(nextPaging) }
                }
        }

    companion object {
        private const val PAGE_LIMIT_COUNT = 20
    }
}
