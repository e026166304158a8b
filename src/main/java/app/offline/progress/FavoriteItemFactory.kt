/*
 * Builds a CachedStats from its four values; the object is unmanaged, so it stays out of Realm
 * until a caller stores it.
 */
package app.offline.progress

import favorites.kind.model.CachedStats

object FavoriteItemFactory {

    fun create(
        id: String,
        count: Int,
        limit: Int,
        timestamp: Long
    ): CachedStats {
        val item = CachedStats()
        item.key = id
        item.count = count
        item.limit = limit
        item.timestamp = timestamp
        return item
    }
}
