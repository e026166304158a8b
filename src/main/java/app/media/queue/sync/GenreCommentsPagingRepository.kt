/*
 * Loads the next page of genre comments into the media queue. Each comment that targets a track,
 * album, playlist or artist becomes a media playlist tagged with the genre and the comment id.
 * handlePage resolves the genre from the paging id and fetches up to LIMIT comments from the
 * stored token. It then adds the playlists through setPlaylists and stores a paging copy with the
 * next token through setPaging. When it cannot go on, it calls skipPrevious instead: on an unknown
 * genre, a missing token or no usable comments.
 */
package app.media.queue.sync

import app.genre.sync.GenreCommentsSource
import app.media.queue.MediaQueueOperations
import app.playback.queue.comment.toMediaPlaylist
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class GenreCommentsPagingRepository(
    private val mediaQueueCommand: MediaQueueOperations,
    private val genreCommentsQuery: GenreCommentsSource
) : MediaTrackSyncSource {

    companion object {
        /**
         * Number of comments requested per page fetch.
         */
        private const val LIMIT = 20
    }

    override fun handlePage(paging: MediaPaging): Completable {
        return Completable.defer {
            val genreId = GenreId.findById(paging.id)
            if (genreId == null) {
                Timber.e("mediaPaging.id isn't genreId. id = ${paging.id}")
                // An id that is not a known genre cannot be paged, so the queue falls back to
                // skipPrevious instead of failing.
                return@defer mediaQueueCommand.skipPrevious()
            }

            // A null token means there is no further page to fetch.
            val nextToken = paging.nextToken
                ?: return@defer mediaQueueCommand.skipPrevious()

            genreCommentsQuery.fetchComments(genreId, LIMIT, nextToken)
                .flatMapCompletable { result ->
                    Completable.defer {
                        // Only commentsToBeAbleToShown are used; a comment whose target is none of
                        // the four handled kinds maps to null and mapNotNull drops it.
                        val playlists = result.commentsToBeAbleToShown
                            .mapNotNull { comment ->
                                when (val target = comment.target()) {
                                    is CommentTarget.ForTrack -> {
                                        target.toMediaPlaylist(
                                            MediaPlaylistType.GenreCommentedTrack(genreId, comment.id),
                                            paging.originInteractionLogId)
                                    }
                                    is CommentTarget.ForAlbum -> {
                                        target.toMediaPlaylist(
                                            MediaPlaylistType.GenreCommentedAlbum(genreId, comment.id),
                                            paging.originInteractionLogId)
                                    }
                                    is CommentTarget.ForPlaylist -> {
                                        target.toMediaPlaylist(
                                            MediaPlaylistType.GenreCommentedPlaylist(genreId, comment.id),
                                            paging.originInteractionLogId)
                                    }
                                    is CommentTarget.ForArtist -> {
                                        target.toMediaPlaylist(
                                            MediaPlaylistType.GenreCommentedArtistTracks(genreId, comment.id),
                                            paging.originInteractionLogId)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            }

                        // Example: a page of 20 comments whose targets are all unhandled gives an
                        // empty list and so skipPrevious, even if result.next exists.
                        if (playlists.isEmpty()) {
                            mediaQueueCommand.skipPrevious()
                        } else {
                            val nextMediaPaging = paging.copy(nextToken = result.next.toString())
                            // Playlists are set first; the paging update is passed to andLazy as a
                            // lambda, so it is only built when andLazy invokes it.
                            mediaQueueCommand.setPlaylists(playlists).andLazy {
                                mediaQueueCommand.setPaging(nextMediaPaging)
                            }
                        }
                    }
                }
        }
    }

}
