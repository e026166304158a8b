/*
 * Counts all rows matching a Realm query, then fetches at most limit of them; the flags come from
 * the full count.
 */
package app.events

import io.realm.RealmResults
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmQuery

class RealmPage<E : RealmModel> constructor(originalQuery: RealmQuery<E>, val limit: Long) {

    val totalCount = originalQuery.count()

    constructor(results: RealmResults<E>, limit: Long)
            : this(results.where(), limit)

    constructor(list: RealmList<E>, limit: Long)
            : this(list.where(), limit)

    val results = originalQuery.limit(limit).findAll()
    val isEmpty = totalCount == 0L
    val isNotEmpty = !isEmpty
    /**
     * With 25 matches and limit 20, hasMore is true.
     */
    val hasMore = totalCount > limit
}
