package app.download.store

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.DownloadQueueEntry
import app.download.model.DownloadQueues
import io.realm.RealmResults
import io.realm.Realm

/**
 * Stores one DownloadQueues object with six id lists; the writers below only ever edit the first
 * DownloadQueues found.
 */
class RealmOfflineSelectionEditor(realmUtil: RealmUtil) : BaseRealmRepository(realmUtil), OfflineSelectionEditor {

    /**
     * An object of function type, so it can be passed to queryList; it matches every
     * DownloadQueues, not only the one the writers edit.
     */
    object OfflineSelectionQuery : (Realm) -> RealmResults<DownloadQueues> {

        override fun invoke(realm: Realm): RealmResults<DownloadQueues> =
            RealmQueries.findAll(realm, DownloadQueues::class.java)
    }

    override fun get(): RealmResults<DownloadQueues> {
        return queryList(OfflineSelectionQuery)
    }

    /**
     * Every writer reads and changes the selection inside one runTransaction block. No writer
     * checks whether the id is already listed before appending.
     */
    override fun addTrackEntry(trackId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.tracks.add(DownloadQueueEntry().apply { id = trackId })
        realm.insertOrUpdate(selection)
    }

    /**
     * Timed entries also keep updatedAt, which the plain lists do not store.
     */
    override fun addAlbumTrack(albumId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.timedAlbums.add(DownloadQueueEntry().apply {
            id = albumId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    override fun addTrackItem(trackId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.timedTracks.add(DownloadQueueEntry().apply {
            id = trackId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    /**
     * Empty lists are allowed: nothing is appended for them, but the selection is still passed to
     * s1.
     */
    override fun addTracksAlbumsPlaylists(trackIds: List<String>, albumIds: List<String>, playlistIds: List<String>) =
        runTransaction { realm ->
            val selection = realm.findOrCreateState()
            selection.tracks.addAll(trackIds.map { DownloadQueueEntry().apply { id = it } })
            selection.albums.addAll(albumIds.map { DownloadQueueEntry().apply { id = it } })
            selection.playlists.addAll(playlistIds.map { DownloadQueueEntry().apply { id = it } })
            realm.insertOrUpdate(selection)
        }

    override fun addPlaylistEntry(playlistId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.playlists.add(DownloadQueueEntry().apply { id = playlistId })
        realm.insertOrUpdate(selection)
    }

    override fun addAlbum(albumId: String) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.albums.add(DownloadQueueEntry().apply { id = albumId })
        realm.insertOrUpdate(selection)
    }

    override fun addPlaylistTrack(playlistId: String, updatedAt: Long) = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.timedPlaylists.add(DownloadQueueEntry().apply {
            id = playlistId
            this.updatedAt = updatedAt
        })
        realm.insertOrUpdate(selection)
    }

    /**
     * Empties the lists but keeps the DownloadQueues object, so the next writer finds it again.
     */
    override fun clear() = runTransaction { realm ->
        val selection = realm.findOrCreateState()
        selection.timedTracks.clear()
        selection.tracks.clear()
        selection.timedPlaylists.clear()
        selection.playlists.clear()
        selection.timedAlbums.clear()
        selection.albums.clear()
        realm.insertOrUpdate(selection)
    }

    /**
     * Falls back to a new DownloadQueues when none is stored, so writers never fail on an empty
     * store.
     */
    private fun Realm.findOrCreateState(): DownloadQueues =
        RealmQueries.findAll(this, DownloadQueues::class.java).firstOrNull() ?: DownloadQueues()
}
