/*
 * Refreshes essentials playlists by returning the Completable from EssentialsPlaylistsSync's
 * syncFirst.
 */
package app.media.root.content

import app.playback.EssentialsPlaylistsSync
import io.reactivex.rxjava3.core.Completable

class EssentialsContentProvider(
        private val essentialsPlaylistsCommand: EssentialsPlaylistsSync
) : EssentialsContentSource {

    override fun invoke(): Completable =
            essentialsPlaylistsCommand.syncFirst(20)
}
