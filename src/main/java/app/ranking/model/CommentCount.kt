/*
 * Realm record storing a comment total under a string primary key.
 */
package app.ranking.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CommentCount(
    @PrimaryKey
    var key: String = "",
    var total: Int = 0
) : RealmObject()
