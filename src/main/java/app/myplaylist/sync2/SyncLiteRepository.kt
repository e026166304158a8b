/*
 * Contract for the stored sync state of the user's playlists. It saves full or lite sync payloads,
 * queries PlaylistDetail targets by text and SyncFilter entries, reads the last sync time and
 * target count, and deletes single targets.
 */
package app.myplaylist.sync2

import app.playlist.model.PlaylistDetail
import fm.awa.data.proto.MyPlaylistsV4Proto
import fm.awa.data.proto.SyncLitesProto
import io.realm.RealmResults

interface SyncLiteRepository {
    /**
     * When targetsOnly is omitted it is false.
     */
    fun saveMyPlaylists(myPlaylistsProto: MyPlaylistsV4Proto, targetsOnly: Boolean = false)
    fun saveSyncLites(syncLitesProto: SyncLitesProto)
    fun filterOfflineIds(ids: List<String>): List<String>
    fun observeSyncTargetsFor(filterText: String?, syncFilters: List<SyncFilter>): RealmResults<PlaylistDetail>
    fun observeSyncTargetsForUser(filterText: String?, syncFilters: List<SyncFilter>): RealmResults<PlaylistDetail>
    fun observeSyncTargetsWithFilters(filterText: String?, syncFilters: List<SyncFilter>): RealmResults<PlaylistDetail>
    fun observeSyncTargetsByFilter(filterText: String?, syncFilters: List<SyncFilter>): RealmResults<PlaylistDetail>
    fun findSyncTarget(playlistId: String): RealmResults<PlaylistDetail>
    fun findAllSyncTargets(): RealmResults<PlaylistDetail>
    fun getLastSyncTime(): Long
    fun getSyncTargetCount(): Long
    fun deleteSyncTarget(playlistId: String)

    // Realm field path a filter matches and the value that field must have.
    enum class SyncFilter(private val key: String, private val flag: Boolean) {
        // DOWNLOAD reaches through the nested playlist link, while PUBLIC and PRIVATE test the
        // same publicAccess field with opposite values.
        DOWNLOAD("playlist.downloaded", true),
        PUBLIC("publicAccess", true),
        PRIVATE("publicAccess", false)
        // The semicolon ends the constant list so the member functions can follow.
        ;

        // Plain getters over the private constructor values, which are the only way to read them
        // from outside the enum.
        fun getKey(): String {
            return key
        }

        fun getFlag(): Boolean {
            return flag
        }
    }
}
