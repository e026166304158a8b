/*
 * Hands deferFlowable a lambda that calls CommentArtistsProvider.get(), so invoke() does not call
 * get() directly; the resulting Flowable of RealmResults is returned as is.
 */
package app.ranked.queries

import app.resources.deferFlowable
import f.a.e.ranking.CommentArtistsProvider
import app.ranking.model.CommentGroup
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class CommentArtistsQueryProvider(
        private val commentRankedArtistsQuery: CommentArtistsProvider
) : CommentArtistsQuerySource {

    override operator fun invoke(): Flowable<RealmResults<CommentGroup>> {
        return deferFlowable { commentRankedArtistsQuery.get() }
    }
}
