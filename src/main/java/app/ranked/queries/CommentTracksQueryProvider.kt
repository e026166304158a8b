/*
 * Hands deferFlowable a lambda that calls CommentTracksProvider.get(), so invoke() does not call
 * get() directly; the resulting Flowable of RealmResults is returned as is.
 */
package app.ranked.queries

import app.resources.deferFlowable
import f.a.e.ranking.CommentTracksProvider
import app.ranking.model.CommentDetailGroup
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class CommentTracksQueryProvider(
        private val commentRankedTracksQuery: CommentTracksProvider
) : CommentTracksQuerySource {

    override operator fun invoke(): Flowable<RealmResults<CommentDetailGroup>> {
        return deferFlowable { commentRankedTracksQuery.get() }
    }
}
