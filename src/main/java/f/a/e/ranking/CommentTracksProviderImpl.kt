/*
 * Passes the CommentTrackRankingStore query results through unchanged, so the store's Realm
 * requirements apply directly to callers.
 */
package f.a.e.ranking

import app.ranking.model.CommentDetailGroup
import f.a.e.o2.ranking.store.CommentTrackRankingStore
import io.realm.RealmResults

class CommentTracksProviderImpl(private val commentRankedTracksRepository: CommentTrackRankingStore) : CommentTracksProvider {
    override fun get(): RealmResults<CommentDetailGroup> {
        return commentRankedTracksRepository.get()
    }
}
