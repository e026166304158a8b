/*
 * Pages a genre's content decorations into the media queue. It resolves the genre from the paging
 * id and fetches up to LIMIT decorations from the stored token. Each decoration is mapped by
 * target type to a media playlist, and unknown targets are dropped. The playlists are then
 * appended and the next token stored, or skipPrevious is called when nothing can be added. The
 * whole chain is subscribed on the IO scheduler.
 */
package app.media.queue.sync

import app.genre.sync.GenreDecorationsSource
import app.library.model.ContentItem
import app.media.queue.MediaQueueOperations
import fm.awa.common.rx.andLazy
import fm.awa.data.content_decoration.dto.ObroVoPageInfo
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class GenreContentDecorationsPagingRepository(
    private val mediaQueueCommand: MediaQueueOperations,
    private val genreContentDecorationsQuery: GenreDecorationsSource
) : GenreContentDecorationsPaging {

    companion object {
        /**
         * Number of decorations requested per fetch.
         */
        private const val LIMIT = 20
    }

    override fun handlePage(paging: MediaPaging): Completable {
        // subscribeOn(Schedulers.io()) at the end makes the deferred genre lookup, fetch and queue
        // calls start on the IO scheduler.
        return Completable.defer {
            val genreId = GenreId.findById(paging.id)
            if (genreId == null) {
                Timber.e("mediaPaging.id isn't genreId. id = ${paging.id}")
                // An unknown genre id leaves nothing to fetch, so the queue falls back to
                // skipPrevious.
                return@defer mediaQueueCommand.skipPrevious()
            }

            val nextToken = paging.nextToken
                ?: return@defer mediaQueueCommand.skipPrevious()

            genreContentDecorationsQuery.fetchDecorations(genreId, LIMIT, nextToken)
                .flatMapCompletable { result ->
                    Completable.defer {
                        // Decorations for which toMediaPlaylist returns null, the UNKNOWN target
                        // type, are left out of the list.
                        val playlists = result.contentDecorations.mapNotNull {
                            toMediaPlaylist(
                                info = it,
                                genreId = genreId,
                                logId = paging.originInteractionLogId)
                        }

                        if (playlists.isEmpty()) {
                            mediaQueueCommand.skipPrevious()
                        } else {
                            // result.next is stored as the new token; the copy keeps every other
                            // paging field unchanged.
                            val nextMediaPaging = paging.copy(nextToken = result.next)
                            // Playlists are added before the paging is updated, and the update is
                            // only built when andLazy invokes its lambda.
                            mediaQueueCommand.setPlaylists(playlists).andLazy {
                                mediaQueueCommand.setPaging(nextMediaPaging)
                            }
                        }
                    }
                }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds at most one playlist per decoration. It uses targetId as the playlist id and puts the
     * genre and the decoration id into the playlist type.
     */
    private fun toMediaPlaylist(info: ObroVoPageInfo,
                                genreId: GenreId,
                                logId: LogId?
    ): MediaPlaylist? {
        return when (info.targetType) {
            ContentItem.ContentType.TRACK -> {
                val playlistType = MediaPlaylistType.GenreObroVoTrack(genreId, info.id)
                // A track target becomes a one-track playlist: its track id, playlist id and only
                // order entry are all targetId, at index 0.
                MediaPlaylist(
                    id = info.targetId,
                    mediaTracks = listOf(
                        MediaTrack(
                            trackId = info.targetId,
                            index = 0,
                            mediaPlaylistId = info.targetId,
                            mediaPlaylistType = playlistType,
                            interactionLogId = logId)),
                    originalMediaTrackOrder = listOf(info.targetId),
                    mediaPlaylistType = playlistType,
                    originInteractionLogId = logId)
            }
            ContentItem.ContentType.ALBUM -> {
                // Album, playlist and artist targets pass no tracks or order here, only the id,
                // type and log id.
                MediaPlaylist(
                    id = info.targetId,
                    mediaPlaylistType = MediaPlaylistType.GenreObroVoAlbum(genreId, info.id),
                    originInteractionLogId = logId)
            }
            ContentItem.ContentType.PLAYLIST -> {
                MediaPlaylist(
                    id = info.targetId,
                    mediaPlaylistType = MediaPlaylistType.GenreObroVoPlaylist(genreId, info.id),
                    originInteractionLogId = logId)
            }
            ContentItem.ContentType.ARTIST -> {
                MediaPlaylist(
                    id = info.targetId,
                    mediaPlaylistType = MediaPlaylistType.GenreObroVoArtistTracks(genreId, info.id),
                    originInteractionLogId = logId)
            }
            // UNKNOWN returns null, so the caller's mapNotNull drops it.
            ContentItem.ContentType.UNKNOWN -> null
        }
    }

}
