package app.events

import app.realm.d1
import app.realm.u0
import app.realm.x0
import io.realm.RealmQuery

class RealmPage<E : x0> constructor(originalQuery: RealmQuery<E>, val limit: Long) {

    /**
     * Counts every match of the query, ignoring limit.
     */
    val totalCount = originalQuery.count()

    constructor(results: d1<E>, limit: Long)
            : this(results.where(), limit)

    constructor(list: u0<E>, limit: Long)
            : this(list.where(), limit)

    val results = originalQuery.limit(limit).findAll()
    val isEmpty = totalCount == 0L
    val isNotEmpty = !isEmpty
    /**
     * With limit 20, a count of 21 gives true; exactly 20 gives false.
     */
    val hasMore = totalCount > limit
}
