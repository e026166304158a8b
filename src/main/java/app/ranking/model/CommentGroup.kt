/*
 * Realm record grouping CommentRanking records under a numeric groupId and a string key.
 */
package app.ranking.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentGroup(
    @PrimaryKey
    var key: String = "",
    var groupId: Long = 0,
    var comments: RealmList<CommentRanking> = RealmList()
) : RealmObject()
