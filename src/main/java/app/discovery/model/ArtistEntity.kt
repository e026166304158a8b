/*
 * Realm-persisted artist keyed by a primary-key id, holding a nullable name, updatedAt and
 * syncedAt timestamps, linked externalIds and stats objects, a thumbnail URL, and followed and
 * saved flags. Public wrappers forward to the realmGet/realmSet overrides. syncedAt and followed
 * can be written through wrappers but read only via realmGetSyncedAt and realmGetFollowed.
 */
package app.discovery.model

import io.realm.annotations.PrimaryKey
import app.realm.ArtistEntityInterface
import io.realm.RealmObject

open class ArtistEntity : RealmObject, ArtistEntityInterface {

    /**
     * Realm keeps one stored object per primary key value, so two new artists left with the
     * constructor's empty-string id would collide.
     */
    @PrimaryKey
    private var id: String = ""
    private var name: String? = null
    /**
     * Plain Long timestamps that default to 0; nothing here sets them automatically, so 0 means no
     * value was ever assigned.
     */
    private var updatedAt: Long =  0
    private var syncedAt: Long =  0
    /**
     * Links to other Realm objects; both default to null and their getters return null unchanged,
     * so readers must null-check them.
     */
    private var externalIds: ArtistExternalIdsEntity? = null
    private var stats: ArtistStatsEntity? = null
    private var thumbnailUrl: String? = null
    private var followed: Boolean = false
    private var saved: Boolean = false

    constructor() : super() {
        realmSetId("")
    }

    @JvmName("getExternalIds")
    fun getExternalIds() = realmGetExternalIds()

    @JvmName("getStats")
    fun getStats() = realmGetStats()

    @JvmName("getId")
    fun getId() = realmGetId()

    @JvmName("getThumbnailUrl")
    fun getThumbnailUrl() = realmGetThumbnailUrl()

    /**
     * Unlike realmGetName, this never returns null: a stored name of null comes back as an empty
     * string.
     */
    @JvmName("getName")
    fun getName() =  realmGetName().orEmpty()

    @JvmName("getUpdatedAt")
    fun getUpdatedAt() = realmGetUpdatedAt()

    /**
     * Reads the saved flag through realmGetSaved; it is false on a new object.
     */
    @JvmName("isSaved")
    fun isSaved() = realmGetSaved()

    @JvmName("setExternalIds")
    fun setExternalIds(externalIds: ArtistExternalIdsEntity?) = realmSetExternalIds(externalIds)

    @JvmName("setStats")
    fun setStats(stats: ArtistStatsEntity?) = realmSetStats(stats)

    @JvmName("setFollowed")
    fun setFollowed(followed: Boolean) = realmSetFollowed(followed)

    @JvmName("setSaved")
    fun setSaved(saved: Boolean) = realmSetSaved(saved)

    @JvmName("setId")
    fun setId(id: String) = realmSetId(id)

    @JvmName("setThumbnailUrl")
    fun setThumbnailUrl(thumbnailUrl: String?) = realmSetThumbnailUrl(thumbnailUrl)

    @JvmName("setName")
    fun setName(name: String?) = realmSetName(name)

    @JvmName("setSyncedAt")
    fun setSyncedAt(syncedAt: Long) = realmSetSyncedAt(syncedAt)

    @JvmName("setUpdatedAt")
    fun setUpdatedAt(updatedAt: Long) = realmSetUpdatedAt(updatedAt)

    override fun realmGetId(): String {
        return id
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmGetName(): String? {
       return name
    }

    override fun realmSetName(name: String?) {
        this.name = name
    }

    override fun realmGetUpdatedAt(): Long {
        return updatedAt
    }

    override fun realmSetUpdatedAt(updatedAt: Long) {
        this.updatedAt = updatedAt
    }

    override fun realmGetSyncedAt(): Long {
        return syncedAt
    }

    override fun realmSetSyncedAt(syncedAt: Long) {
        this.syncedAt = syncedAt
    }

    override fun realmGetExternalIds(): ArtistExternalIdsEntity? {
        return externalIds
    }

    override fun realmSetExternalIds(externalIds: ArtistExternalIdsEntity?) {
        this.externalIds = externalIds
    }

    override fun realmGetStats(): ArtistStatsEntity? {
        return stats
    }

    override fun realmSetStats(stats: ArtistStatsEntity?) {
        this.stats = stats
    }

    override fun realmGetThumbnailUrl(): String? {
        return thumbnailUrl
    }

    override fun realmSetThumbnailUrl(thumbnailUrl: String?) {
        this.thumbnailUrl = thumbnailUrl
    }

    override fun realmGetFollowed(): Boolean {
        return followed
    }

    override fun realmSetFollowed(followed: Boolean) {
        this.followed = followed
    }

    override fun realmGetSaved(): Boolean {
        return saved
    }

    override fun realmSetSaved(saved: Boolean) {
        this.saved = saved
    }
}
