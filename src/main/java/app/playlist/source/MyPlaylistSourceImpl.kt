/*
 * Syncs one playlist through PlaylistCacheActions.syncById and returns that Completable unchanged.
 */
package app.playlist.source

import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

class MyPlaylistSourceImpl(
    private val myPlaylistCommand: PlaylistCacheActions
) : MyPlaylistSource {
    /**
     * The null default for secondaryId comes from MyPlaylistSource, because an override cannot
     * restate default values.
     */
    override fun observeMyPlaylist(
        playlistId: String,
        secondaryId: String?
    ): Completable {
        return myPlaylistCommand.syncById(playlistId)
    }
}
