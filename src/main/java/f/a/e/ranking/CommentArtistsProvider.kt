/*
 * Exposes locally stored comment artist ranking groups as Realm results.
 */
package f.a.e.ranking

import app.ranking.model.CommentGroup
import io.realm.RealmResults

interface CommentArtistsProvider {
    fun get(): RealmResults<CommentGroup>
}
