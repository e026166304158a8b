/*
 * Invoking it hands back RankedPlaylistsSyncer.sync() unchanged, with no scheduling, error
 * handling or mapping added here.
 */
package app.ranked.commands

import f.a.e.ranking.RankedPlaylistsSyncer
import io.reactivex.rxjava3.core.Completable

class RankedPlaylistsCommandProvider(
    private val rankedPlaylistsCommand: RankedPlaylistsSyncer
) : RankedPlaylistsCommandSource {

    override operator fun invoke(): Completable {
        return rankedPlaylistsCommand.sync()
    }
}
