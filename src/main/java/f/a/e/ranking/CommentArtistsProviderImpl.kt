/*
 * Passes the CommentArtistRankingStore query results through unchanged, so the store's Realm
 * requirements apply directly to callers.
 */
package f.a.e.ranking

import app.ranking.model.CommentGroup
import f.a.e.o2.ranking.store.CommentArtistRankingStore
import io.realm.RealmResults

class CommentArtistsProviderImpl(private val commentRankedArtistsRepository: CommentArtistRankingStore) : CommentArtistsProvider {
    override fun get(): RealmResults<CommentGroup> {
        return commentRankedArtistsRepository.get()
    }
}
