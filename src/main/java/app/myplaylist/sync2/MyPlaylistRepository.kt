/*
 * Stores and reads the user's own playlists in Realm, together with PlaylistTimestamp rows that
 * mark which playlists still await sync. Writes arrive in two protobuf shapes: full V4 playlists
 * with a data set, and lite entries with an active flag and a paging cursor. Each write runs
 * inside one runTransaction, so its deletes and inserts are applied together. The read methods
 * share one filter pattern, a case-insensitive substring match on coverUrl plus an equalTo for
 * each SyncFilter, and differ only in sort order. Deleting a playlist also removes its Playlist
 * row and its timestamp.
 */
package app.myplaylist.sync2

import app.Clock
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.data.dataset.convert.DataSetConverter
import app.longOrZero
import app.playlist.convert.MyPlaylistV4Converter
import app.playlist.convert.SyncMyPlaylistLiteConverter
import app.myplaylist.sync2.SyncLiteRepository.SyncFilter
import app.playlist.model.PlaylistDetail as MyPlaylist
import app.playlist.model.Playlist
import app.playlist.model.PlaylistTimestamp
import app.offline.type.ContentKind
import favorites.kind.model.CachedItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.MyPlaylistsV4Proto
import fm.awa.data.proto.SyncLitesProto
import fm.awa.data.proto.SyncMyPlaylistLitesProto
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class MyPlaylistRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val myPlaylistConverter: MyPlaylistV4Converter,
    private val myPlaylistSyncTargetConverter: SyncMyPlaylistLiteConverter,
) : BaseRealmRepository(realmUtil), SyncLiteRepository {

    override fun saveMyPlaylists(proto: MyPlaylistsV4Proto, targetsOnly: Boolean) {
        runTransaction { realm ->
            val now = clock.millis()
            // All three steps share one clock reading. The data set is inserted before the
            // playlists, so the converter can link each playlist to a data set that is already
            // stored.
            val dataSet = dataSetConverter.fromProtoRealm(realm, proto.dataSet, now)
            realm.insertDataSet(dataSet)
            realm.saveMyPlaylistsV4(proto, dataSet, targetsOnly)
        }
    }

    override fun saveSyncLites(proto: SyncLitesProto) {
        runTransaction { realm ->
            realm.saveMyPlaylistLites(proto.playlists)
        }
    }

    override fun observeSyncTargetsByFilter(
            filterText: String?,
            filterConditions: List<SyncFilter>
    ): RealmResults<MyPlaylist> {
        return queryList { realm ->
            realm.where(MyPlaylist::class.java)
                .apply {
                    // Null or empty text adds no condition, so only filterConditions restrict the
                    // result.
                    if (!filterText.isNullOrEmpty()) {
                        // Wildcards on both sides make this a contains match: "rock" matches "Hard
                        // ROCK live".
                        like(MyPlaylist::coverUrl.name, "*$filterText*", Case.INSENSITIVE)
                    }

                    // Each filter adds an equality on its key, and successive conditions must all
                    // hold. An empty list leaves every row.
                    filterConditions.forEach { equalTo(it.getKey(), it.getFlag()) }
                }
                .sort(MyPlaylist::lengthSeconds.name, Sort.DESCENDING)
                .findAll()
        }
    }


    /**
     * Same filters as above, but the most recently modified playlists come first.
     */
    override fun observeSyncTargetsWithFilters(filterText: String?, filterConditions: List<SyncFilter>): RealmResults<MyPlaylist> {
        return queryList { realm ->
            realm.where(MyPlaylist::class.java)
                .apply {
                    if (!filterText.isNullOrEmpty()) {
                        like(MyPlaylist::coverUrl.name, "*$filterText*", Case.INSENSITIVE)
                    }

                    for (filter in filterConditions) {
                        this.equalTo(filter.getKey(), filter.getFlag())
                    }
                }
                .sort(MyPlaylist::lastModified.name, Sort.DESCENDING)
                .findAll()
        }
    }

    /**
     * Sorts ascending on three keys: type first, with ties broken by description and then by
     * coverUrl.
     */
    override fun observeSyncTargetsFor(filterText: String?, filterConditions: List<SyncFilter>): RealmResults<MyPlaylist> {
        return queryList { realm ->
            realm.where(MyPlaylist::class.java)
                .apply {
                    if (!filterText.isNullOrEmpty()) {
                        like(MyPlaylist::coverUrl.name, "*$filterText*", Case.INSENSITIVE)
                    }

                    for (filter in filterConditions) {
                        this.equalTo(filter.getKey(), filter.getFlag())
                    }
                }
                .sort(
                    arrayOf(
                        MyPlaylist::type.name,
                        MyPlaylist::description.name,
                        MyPlaylist::coverUrl.name
                    ),
                    arrayOf(
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING
                    )
                )
                .findAll()
        }
    }

    /**
     * The sort follows links through playlist and its stat (source), so the most played come first.
     */
    override fun observeSyncTargetsForUser(filterText: String?, filterConditions: List<SyncFilter>): RealmResults<MyPlaylist> {
        // Field path of the play count: playlist -> source -> played
        val playbackCountField = "playlist.source.played"
        // The dotted path must match the linked field names in the model. Otherwise Realm rejects
        // the sort when the query runs.
        return queryList { realm ->
            realm.where(MyPlaylist::class.java)
                .apply {
                    if (!filterText.isNullOrEmpty()) {
                        like(MyPlaylist::coverUrl.name, "*$filterText*", Case.INSENSITIVE)
                    }

                    for (filter in filterConditions) {
                        this.equalTo(filter.getKey(), filter.getFlag())
                    }
                }
                .sort(playbackCountField, Sort.DESCENDING)
                .findAll()
        }
    }

    override fun findSyncTarget(playlistId: String): RealmResults<MyPlaylist> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, playlistId, MyPlaylist::class.java)
        }
    }

    /**
     * Returns the number of stored playlists whose publicAccess is true.
     */
    override fun getLastSyncTime(): Long {
        return queryValue { realm ->
            realm.where(MyPlaylist::class.java)
                .equalTo(MyPlaylist::publicAccess.name, true)
                .count()
        }
    }

    /**
     * Removes the MyPlaylist, Playlist and timestamp rows for this id in a single transaction.
     */
    override fun deleteSyncTarget(playlistId: String) {
        runTransaction { realm ->
            realm.deleteMyPlaylists(listOf(playlistId))
        }
    }

    override fun getSyncTargetCount(): Long {
        return queryValue { realm ->
            RealmQueries.countAll(realm, MyPlaylist::class.java)
        }
    }

    override fun findAllSyncTargets(): RealmResults<MyPlaylist> {
        return queryList { realm ->
            RealmQueries.findAll(realm, MyPlaylist::class.java)
        }
    }

    /**
     * Returns the input ids that have no stored MyPlaylist row, in input order and with duplicates
     * kept. For example, input [a, b, c] with only b stored gives [a, c].
     */
    override fun filterOfflineIds(playlistIds: List<String>): List<String> {
        return queryValue { realm ->
            val offlineIds = realm.where(MyPlaylist::class.java)
                .`in`(MyPlaylist::id.name, playlistIds.toTypedArray())
                .findAll()
                .map { it.id }

            playlistIds.filter { !offlineIds.contains(it) }
        }
    }

    private fun Realm.deleteSyncTargets(ids: List<String>) {
        // Skips the query when there is nothing to delete.
        if (ids.isNotEmpty()) {
            RealmQueries.deleteByIds(this, ids.toTypedArray(), PlaylistTimestamp::class.java)
        }
    }

    private fun Realm.deleteMyPlaylists(myPlaylistIds: List<String>) {
        if (myPlaylistIds.isNotEmpty()) {
            val ids = myPlaylistIds.toTypedArray()
            RealmQueries.deleteByIds(this, ids, MyPlaylist::class.java)
            RealmQueries.deleteByIds(this, ids, Playlist::class.java)
        }
        // Called outside the guard because deleteSyncTargets has its own empty check.
        deleteSyncTargets(myPlaylistIds)
    }

    private fun Realm.saveMyPlaylistsV4(myPlaylists: MyPlaylistsV4Proto, dataSet: DataSet, targetsOnly: Boolean) {
        // A null playlist list leaves the store untouched. An isDeleted value of null or false
        // counts as an update.
        myPlaylists.playlists?.let { playlists ->
            val (deleteList, updateList) = playlists.partition { it.isDeleted == true }
            // With targetsOnly, a playlist that is no longer a sync target is not stored again: one
            // deleted while its answer was on the way stays deleted.
            val myPlaylistList = updateList
                .filter { !targetsOnly || RealmQueries.findFirstById(this, it.id, PlaylistTimestamp::class.java) != null }
                .map { myPlaylistConverter.toMyPlaylist(this, it, dataSet) }
            insertOrUpdate(myPlaylistList)
            // Sync targets that are not newer than the saved playlist are dropped
            deleteSyncTargets(myPlaylistList.filter {
                RealmQueries.findFirstById(this, it.id, PlaylistTimestamp::class.java)
                    ?.let { timestamp -> timestamp.timestamp <= it.lastModified }
                    ?: false
            }.map { it.id })
            // Deletions are applied last, after updates and timestamp cleanup.
            deleteMyPlaylists(deleteList.map { it.id })
        }
    }

    private fun Realm.saveMyPlaylistLites(myPlaylists: SyncMyPlaylistLitesProto) {
        myPlaylists.list?.let { myPlaylists ->
            val (updateList, deleteList) = myPlaylists.partition { it.active == true }

            val playlists = updateList.map { myPlaylistConverter.toMyPlaylistFromLite(this, it) }
            insertOrUpdate(playlists)

            // Each active lite also gets a sync-target row from the second converter, stored
            // alongside its playlist.
            val syncPlaylists = updateList.map { myPlaylistSyncTargetConverter.toSyncPlaylist(it) }
            insertOrUpdate(syncPlaylists)

            deleteMyPlaylists(deleteList.map { it.id })
        }

        // Outside the let block, myPlaylists is the proto parameter again. The cursor is therefore
        // saved even when list is null, and a missing next is stored as 0.
        CachedItem().apply {
            key = ContentKind.MYPLAYLIST.lowercaseName
            timestamp = myPlaylists.next.longOrZero()
        }.let { insertOrUpdate(it) }
    }
}
