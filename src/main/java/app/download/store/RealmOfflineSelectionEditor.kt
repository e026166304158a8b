/*
 * Stores download selections in Realm. Each edit runs in a transaction, takes the first
 * DownloadQueues object or a new one, appends DownloadPlaylist entries holding the id to one of
 * its six lists, and writes the object back with insertOrUpdate. The list is fixed per call:
 * deleted tracks go to albumQueue, added albums to failedQueue, added tracks to trackQueue,
 * deleted albums to completedQueue, deleted playlists to artistQueue, and added playlists to
 * playlistQueue. A null list is skipped through the safe call, so that edit adds nothing.
 */
package app.download.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.DownloadPlaylist
import app.download.model.DownloadQueues
import io.realm.RealmResults
import io.realm.Realm

class RealmOfflineSelectionEditor(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), OfflineSelectionEditor {

    /**
     * Stateless query object, so get can pass the find-all query to queryList.
     */
    object OfflineSelectionQuery : (Realm) -> RealmResults<DownloadQueues> {

        override fun invoke(realm: Realm): RealmResults<DownloadQueues> =
            RealmQueries.findAll(realm, DownloadQueues::class.java)
    }

    override fun get(): RealmResults<DownloadQueues> {
        return queryList(OfflineSelectionQuery)
    }

    override fun addDeletedTrack(trackId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        // Deletion entries carry only the id; updatedAt is not set for them.
        selection.albumQueue?.add(DownloadPlaylist().apply { playlistId = trackId })
        realm.insertOrUpdate(selection)
    }

    override fun addAddedAlbum(albumId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.failedQueue?.add(DownloadPlaylist().apply {
            playlistId = albumId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    override fun addAddedTrack(trackId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.trackQueue?.add(DownloadPlaylist().apply {
            playlistId = trackId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    override fun addDeleteds(trackIds: List<String>, albumIds: List<String>, playlistIds: List<String>) =
        runTransaction { realm ->
            val selection = realm.findOrCreateState()
            // Batch form of the three single-delete methods, writing to the same lists in one
            // transaction; empty lists add nothing but the object is still written back.
            selection.albumQueue?.addAll(trackIds.map { DownloadPlaylist().apply { playlistId = it } })
            selection.completedQueue?.addAll(albumIds.map { DownloadPlaylist().apply { playlistId = it } })
            selection.artistQueue?.addAll(playlistIds.map { DownloadPlaylist().apply { playlistId = it } })
            realm.insertOrUpdate(selection)
        }

    override fun addDeletedPlaylist(playlistId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.artistQueue?.add(DownloadPlaylist().apply { this.playlistId = playlistId })
        realm.insertOrUpdate(selection)
    }

    override fun addDeletedAlbum(albumId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.completedQueue?.add(DownloadPlaylist().apply { playlistId = albumId })
        realm.insertOrUpdate(selection)
    }

    override fun addAddedPlaylist(playlistId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.playlistQueue?.add(DownloadPlaylist().apply {
            this.playlistId = playlistId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    override fun clear() = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        // Empties all six lists but keeps the DownloadQueues object; if none existed, a new empty
        // one is inserted.
        selection.trackQueue?.clear()
        selection.albumQueue?.clear()
        selection.playlistQueue?.clear()
        selection.artistQueue?.clear()
        selection.failedQueue?.clear()
        selection.completedQueue?.clear()
        realm.insertOrUpdate(selection)
    }

    /**
     * Only the first stored object is ever edited, so any others stay untouched. When none exists,
     * a new unmanaged object is created and the caller's insertOrUpdate stores it.
     */
    private fun Realm.findOrCreateState(): DownloadQueues =
        RealmQueries.findAll(this, DownloadQueues::class.java).firstOrNull() ?: DownloadQueues()
}
