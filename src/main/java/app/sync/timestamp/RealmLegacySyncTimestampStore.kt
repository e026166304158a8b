/*
 * Reads the last sync time from the CachedStats record whose key equals the kind's lowercase name.
 * If no record matches, the result is null.
 */
package app.sync.timestamp

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.type.ContentKind
import favorites.kind.model.CachedStats

internal class RealmLegacySyncTimestampStore(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), LegacySyncTimestampStore {

    override fun getLastSyncTime(syncType: ContentKind): Long? = queryValue { realm ->
        RealmQueries.findFirstByField(realm, "key", syncType.lowercaseName, CachedStats::class.java)?.timestamp
    }
}
