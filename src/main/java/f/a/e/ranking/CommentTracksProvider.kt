package f.a.e.ranking

import app.ranking.model.CommentDetailGroup
import app.realm.d1

/**
 * Read side of the comment track ranking.
 */
interface CommentTracksProvider {
    fun get(): d1<CommentDetailGroup>
}
