/*
 * Invoking it hands back CommentArtistsSyncer.sync() unchanged, with no scheduling, error handling
 * or mapping added here.
 */
package app.ranked.commands

import f.a.e.ranking.CommentArtistsSyncer
import io.reactivex.rxjava3.core.Completable

class CommentArtistsCommandProvider(
    private val commentRankedArtistsCommand: CommentArtistsSyncer
) : CommentArtistsCommandSource {

    override operator fun invoke(): Completable {
        return commentRankedArtistsCommand.sync()
    }
}
