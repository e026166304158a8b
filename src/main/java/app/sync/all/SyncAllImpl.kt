/*
 * Runs favorite-user sync, lite playlist sync and user-block sync together as one Completable.
 */
package app.sync.all

import f.a.e.blocking.UserBlockService
import app.favorite.sync.FavoriteUserSyncStarter
import app.myplaylist.sync.PlaylistCacheActions
import io.reactivex.rxjava3.core.Completable

class SyncAllImpl(
    private val favoritesCommand: FavoriteUserSyncStarter,
    private val myPlaylistCommand: PlaylistCacheActions,
    private val blockCommand: UserBlockService
) : SyncAllCommand {

    /**
     * mergeArrayDelayError subscribes to all three at once and holds any error until every one has
     * finished, so one failure does not cancel the other two.
     */
    override operator fun invoke(): Completable = Completable.mergeArrayDelayError(
        favoritesCommand.startFavoriteUserSync(),
        myPlaylistCommand.requestSyncLite(),
        blockCommand.syncUserBlocks()
    )
}
