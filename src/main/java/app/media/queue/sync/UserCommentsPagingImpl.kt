/*
 * Loads the next page of a user's comments and turns each showable comment into a media playlist
 * for the queue. handlePage reads a numeric cursor from nextToken and fetches up to PAGING_SIZE
 * comments from it. It maps each comment target to a matching playlist type, then sets the
 * playlists and afterwards stores a paging whose token is the page's next value. An unusable token
 * or a page that yields no playlists ends paging through skipPrevious.
 */
package app.media.queue.sync

import app.comment.UserCommentsApi
import app.media.queue.MediaQueueOperations
import app.playback.queue.comment.toMediaPlaylist
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.media_queue.dto.MediaPaging
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

class UserCommentsPagingImpl(
    private val mediaQueueCommand: MediaQueueOperations,
    private val userCommentsQuery: UserCommentsApi
) : UserCommentsPagingHandler {
    override fun handlePage(paging: MediaPaging): Completable {
        return Completable.defer {
            // The next token holds the "since" value of the next page
            val lastId = paging.nextToken?.toLongOrNull() ?: run {
                return@defer mediaQueueCommand.skipPrevious()
            }
            userCommentsQuery.fetchUserCommentsPage(paging.id, PAGING_SIZE, lastId)
                .flatMapCompletable { page ->
                    Completable.defer {
                        // Comments with no target, or with a target other than artist, album,
                        // track or playlist, are dropped.
                        val mediaPlaylists = page.commentsToBeAbleToShown.mapNotNull { info ->
                            info.target()?.let { target ->
                                when (target) {
                                    is CommentTarget.ForArtist -> MediaPlaylistType.UserCommentedArtistTracks(info.id)
                                    is CommentTarget.ForAlbum -> MediaPlaylistType.UserCommentedAlbum(info.id)
                                    is CommentTarget.ForTrack -> MediaPlaylistType.UserCommentedTrack(info.id)
                                    is CommentTarget.ForPlaylist -> MediaPlaylistType.UserCommentedPlaylist(info.id)
                                    else -> null
                                }?.let { playlistType ->
                                    target.toMediaPlaylist(playlistType, paging.originInteractionLogId)
                                }
                            }
                        }
                        // Paging also ends when comments came back but every one was dropped
                        // above.
                        if (mediaPlaylists.isEmpty()) mediaQueueCommand.skipPrevious()
                        else {
                            // The cursor is kept as text and parsed again with toLongOrNull on the
                            // next call.
                            val newPaging = paging.copy(nextToken = page.next.toString())
                            // The new token is stored only after setPlaylists completes.
                            mediaQueueCommand.setPlaylists(mediaPlaylists).andLazy { mediaQueueCommand.setPaging(newPaging) }
                        }
                    }
                }
        }
    }

    private companion object {
        /**
         * Maximum number of comments asked for per page.
         */
        const val PAGING_SIZE = 20
    }
}
