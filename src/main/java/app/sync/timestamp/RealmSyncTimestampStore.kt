/*
 * Does the same lookup as the legacy store but over CachedItem records, keyed by the kind's
 * lowercase name. If nothing matches, the result is null.
 */
package app.sync.timestamp

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.type.ContentKind
import favorites.kind.model.CachedItem

internal class RealmSyncTimestampStore(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), SyncTimestampStore {

    override fun getLastSyncTime(syncType: ContentKind): Long? = queryValue { realm ->
        RealmQueries.findFirstByField(realm, "key", syncType.lowercaseName, CachedItem::class.java)?.timestamp
    }
}
