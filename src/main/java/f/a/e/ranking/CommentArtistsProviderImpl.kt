package f.a.e.ranking

import app.ranking.model.CommentGroup
import f.a.e.o2.ranking.store.CommentArtistRankingStore
import app.realm.d1

/**
 * Hands back the store's result unchanged.
 */
class CommentArtistsProviderImpl(private val commentRankedArtistsRepository: CommentArtistRankingStore) : CommentArtistsProvider {
    override fun get(): d1<CommentGroup> {
        return commentRankedArtistsRepository.get()
    }
}
