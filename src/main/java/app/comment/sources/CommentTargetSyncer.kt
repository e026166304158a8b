/*
 * Sends each comment target to the syncer for its kind, refreshing the playlist, artist, album or
 * track it points at. A target that is itself a comment has nothing to sync and completes at once.
 * Callers get completion or the chosen syncer's error.
 */
package app.comment.sources

import app.artist.ArtistSyncer
import app.myplaylist.sync.PlaylistSyncer
import app.track.TrackDetailSyncApi
import album.AlbumSync
import fm.awa.data.comment.dto.CommentTarget
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentTargetSyncer(
    val playlistCommand: PlaylistSyncer,
    val artistCommand: ArtistSyncer,
    val albumDetailCommand: AlbumSync,
    val trackDetailCommand: TrackDetailSyncApi
) : CommentTargetSource {
    /**
     * defer builds the chosen sync only when subscribed, and subscribeOn runs that building step
     * and the sync call on the IO scheduler.
     */
    override fun load(target: CommentTarget): Completable = Completable.defer {
        // Used as an expression with no else branch, so any new target kind must get a branch here
        // or compilation fails.
        when (target) {
            is CommentTarget.ForPlaylist -> playlistCommand.syncById(target.playlistId)
            is CommentTarget.ForArtist -> artistCommand.sync(target.artistId)
            is CommentTarget.ForAlbum -> albumDetailCommand.syncById(target.albumId)
            is CommentTarget.ForTrack -> trackDetailCommand.syncTrackDetail(target.trackId)
            // A comment target has nothing of its own to sync
            is CommentTarget.ForComment -> Completable.complete()
        }
    }.subscribeOn(Schedulers.io())

}
