/*
 * Pairs a getter and a setter for each artist field: id, name, the two timestamps, the linked
 * external-id and stats objects, the thumbnail, and the followed and saved flags. Name, thumbnail
 * URL and the two linked objects are nullable. The id, the Long timestamps and both flags always
 * return a value.
 */
package app.realm

import app.discovery.model.ArtistExternalIdsEntity
import app.discovery.model.ArtistStatsEntity

/**
 * The accessors Realm generates for ArtistEntity (app/discovery/model/ArtistEntity.kt), as the model overrides them.
 */
interface ArtistEntityInterface {
    fun realmGetId(): String
    fun realmSetId(id: String): Unit
    fun realmGetName(): String?
    fun realmSetName(name: String?): Unit
    fun realmGetUpdatedAt(): Long
    fun realmSetUpdatedAt(updatedAt: Long): Unit
    fun realmGetSyncedAt(): Long
    fun realmSetSyncedAt(syncedAt: Long): Unit
    /**
     * The linked objects may be null, so callers must handle an artist stored without external ids
     * or stats.
     */
    fun realmGetExternalIds(): ArtistExternalIdsEntity?
    fun realmSetExternalIds(externalIds: ArtistExternalIdsEntity?): Unit
    fun realmGetStats(): ArtistStatsEntity?
    fun realmSetStats(stats: ArtistStatsEntity?): Unit
    fun realmGetThumbnailUrl(): String?
    fun realmSetThumbnailUrl(thumbnailUrl: String?): Unit
    fun realmGetFollowed(): Boolean
    fun realmSetFollowed(followed: Boolean): Unit
    fun realmGetSaved(): Boolean
    fun realmSetSaved(saved: Boolean): Unit
}
