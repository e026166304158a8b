/*
 * Realm record grouping CommentDetail records under a numeric groupId and a string key.
 */
package app.ranking.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentDetailGroup(
    @PrimaryKey
    var key: String = "",
    var groupId: Long = 0,
    var details: RealmList<CommentDetail> = RealmList()
) : RealmObject()
