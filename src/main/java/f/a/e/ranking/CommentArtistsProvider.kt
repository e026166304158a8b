package f.a.e.ranking

import app.ranking.model.CommentGroup
import app.realm.d1

/**
 * Read side of the comment artist ranking.
 */
interface CommentArtistsProvider {
    fun get(): d1<CommentGroup>
}
