/*
 * Checks whether playback started from a comment is allowed, as one chain joined with andLazy in a
 * fixed order. The account check runs first, then the active track if one is given, then the
 * comment's target. TrackPlayableLazy performs the active track step by calling this class's
 * internal track checker. Each target check except the else branch starts with the same account
 * check again before checking its own content.
 */
package app.playback.playable.check

import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable

class CommentPlayableDelegate constructor(
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    internal val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi
) : CommentPlayableCheck {
    override fun checkComment(activeTrackId: String?, commentTarget: CommentTarget): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy(TrackPlayableLazy(activeTrackId, this))
            .andLazy {
                checkCommentTarget(commentTarget)
            }
    }

    private fun checkCommentTarget(commentTarget: CommentTarget): Completable {
        // Any CommentTarget subtype not listed here fails with IllegalArgumentException and never
        // reaches a content checker.
        return when (commentTarget) {
            is CommentTarget.ForAlbum -> checkAlbumComment(commentTarget)
            is CommentTarget.ForArtist -> checkArtistComment(commentTarget)
            is CommentTarget.ForPlaylist -> checkPlaylistComment(commentTarget)
            is CommentTarget.ForTrack -> checkTrackComment(commentTarget)
            else -> Completable.error(IllegalArgumentException("Selected comment is not playable."))
        }
    }

    private fun checkTrackComment(commentTarget: CommentTarget.ForTrack): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(commentTarget.trackId) }
    }

    private fun checkPlaylistComment(commentTarget: CommentTarget.ForPlaylist): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy { checkRequestedPlaylistPlayableDelegate.checkPlayable(commentTarget.playlistId) }
    }

    private fun checkAlbumComment(commentTarget: CommentTarget.ForAlbum): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
            .andLazy { checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(commentTarget.albumId) }
    }

    /**
     * An artist target has no content of its own to check, so only the account check applies.
     */
    private fun checkArtistComment(commentTarget: CommentTarget.ForArtist): Completable {
        return checkAccountForFreePlaybackTimeDelegate.invoke()
    }
}
