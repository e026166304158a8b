/*
 * Invoking it hands back CommentTracksSyncer.sync() unchanged, with no scheduling, error handling
 * or mapping added here.
 */
package app.ranked.commands

import f.a.e.ranking.CommentTracksSyncer
import io.reactivex.rxjava3.core.Completable

class CommentTracksCommandProvider(
    private val commentRankedTracksCommand: CommentTracksSyncer
) : CommentTracksCommandSource {

    override operator fun invoke(): Completable {
        return commentRankedTracksCommand.sync()
    }
}
