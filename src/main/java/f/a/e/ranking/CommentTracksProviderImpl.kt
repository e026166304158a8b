package f.a.e.ranking

import app.ranking.model.CommentDetailGroup
import f.a.e.o2.ranking.store.CommentTrackRankingStore
import app.realm.d1

/**
 * Hands back the store's result unchanged.
 */
class CommentTracksProviderImpl(private val commentRankedTracksRepository: CommentTrackRankingStore) : CommentTracksProvider {
    override fun get(): d1<CommentDetailGroup> {
        return commentRankedTracksRepository.get()
    }
}
