/*
 * Exposes locally stored comment track ranking groups as Realm results.
 */
package f.a.e.ranking

import app.ranking.model.CommentDetailGroup
import io.realm.RealmResults

interface CommentTracksProvider {
    fun get(): RealmResults<CommentDetailGroup>
}
