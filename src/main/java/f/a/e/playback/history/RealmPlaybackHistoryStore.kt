/*
 * Keeps playback history entries in Realm, where each entry links to one target object. Writes go
 * through runTransaction. Each per-target method looks up the target by id, builds an entry
 * stamped with clock.millis(), and passes it to saveAndTrim. applyDeleted builds an entry from a
 * DeletedPlaybackHistory and links the target found by targetId. saveAndTrim skips entries with no
 * linked target, upserts the rest, then deletes all but the 100 newest by storedUpdatedAt. findAll
 * and the trim step use the same descending sort, so the list callers see matches what is kept.
 */
package f.a.e.playback.history

import app.Clock
import app.album.detail.cache.AlbumDetailCache
import app.discovery.model.ArtistEntity
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.track.sortrecord.PlaylistRecord
import app.track.sortrecord.SortFilterRecord
import playback.history.PlaybackHistoryEntry
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import fm.awa.data.playback_history.dto.DeletedPlaybackHistory
import fm.awa.data.playback_history.dto.PlaybackHistoryType
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class RealmPlaybackHistoryStore(
    realmUtil: RealmUtil,
    private val clock: Clock
) : BaseRealmRepository(realmUtil), PlaybackHistoryStore {
    /**
     * Resolves targetId to a stored object of the class that matches the entry's type and attaches
     * it. A null targetId, or an id with no stored object, leaves that link null, which can make
     * saveAndTrim skip the entry.
     */
    override fun applyDeleted(deletedHistory: DeletedPlaybackHistory) {
        runTransaction { realm ->
            val entry = PlaybackHistoryEntry.createFromDeleted(deletedHistory)
            when (entry.getPlaybackHistoryType()) {
                // An unknown type leaves the transaction block without writing anything.
                PlaybackHistoryType.UNKNOWN -> return@runTransaction
                PlaybackHistoryType.ARTIST -> {
                    entry.artist = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, ArtistEntity::class.java)
                    }
                }
                PlaybackHistoryType.ALBUM -> {
                    entry.album = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, AlbumDetailCache::class.java)
                    }
                }
                PlaybackHistoryType.DOWNLOADED_ALBUM -> {
                    entry.downloadedAlbum = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, SortFilterRecord::class.java)
                    }
                }
                PlaybackHistoryType.PLAYLIST -> {
                    entry.playlist = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, Playlist::class.java)
                    }
                }
                PlaybackHistoryType.MY_PLAYLIST -> {
                    entry.myPlaylist = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, PlaylistDetail::class.java)
                    }
                }
                PlaybackHistoryType.DOWNLOADED_PLAYLIST -> {
                    entry.downloadedPlaylist = deletedHistory.targetId?.let {
                        RealmQueries.findFirstById(realm, it, PlaylistRecord::class.java)
                    }
                }
            }

            // Every known type reaches this call. Unresolved targets are filtered inside
            // saveAndTrim rather than here.
            realm.saveAndTrim(entry)
        }
    }

    /**
     * Deletes every stored history entry in a single transaction.
     */
    override fun clearAll() {
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, PlaybackHistoryEntry::class.java)
        }
    }

    /**
     * Results come newest first by storedUpdatedAt, the same order the trim step uses.
     */
    override fun findAll(): RealmResults<PlaybackHistoryEntry> = queryList { realm ->
        realm.findAllSorted()
    }

    /**
     * The id is matched against storedKey. An id that matches no entry deletes nothing.
     */
    override fun removeHistory(id: String) {
        runTransaction { realm ->
            RealmQueries.deleteByField(realm, "storedKey", id, PlaybackHistoryEntry::class.java)
        }
    }

    /**
     * Looks up the artist by id and saves a new entry for it, stamped with the current clock time.
     * If the artist is missing or createForArtist returns null, nothing is written.
     */
    override fun removeArtist(artistId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, artistId, ArtistEntity::class.java)?.let { artist ->
                PlaybackHistoryEntry.createForArtist(artist, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * Follows the same lookup, build and save path as removeArtist, with a SortFilterRecord as the
     * downloaded album.
     */
    override fun removeDownloadedAlbum(downloadedAlbumId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, downloadedAlbumId, SortFilterRecord::class.java)?.let { downloadedAlbum ->
                PlaybackHistoryEntry.createForDownloadedAlbum(downloadedAlbum, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * Follows the same path, with a PlaylistRecord as the downloaded playlist.
     */
    override fun removeDownloadedPlaylist(downloadedPlaylistId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, downloadedPlaylistId, PlaylistRecord::class.java)?.let { downloadedPlaylist ->
                PlaybackHistoryEntry.createForDownloadedPlaylist(downloadedPlaylist, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * Follows the same path, with a PlaylistDetail as the user's own playlist.
     */
    override fun removeMyPlaylist(myPlaylistId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, myPlaylistId, PlaylistDetail::class.java)?.let { myPlaylist ->
                PlaybackHistoryEntry.createForMyPlaylist(myPlaylist, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * Follows the same path, with a Playlist looked up by id.
     */
    override fun removePlaylist(playlistId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, playlistId, Playlist::class.java)?.let { playlist ->
                PlaybackHistoryEntry.createForPlaylist(playlist, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * Follows the same path, with an AlbumDetailCache as the album.
     */
    override fun removeAlbum(albumId: String) {
        runTransaction { realm ->
            RealmQueries.findFirstById(realm, albumId, AlbumDetailCache::class.java)?.let { album ->
                PlaybackHistoryEntry.createForAlbum(album, clock.millis())?.let { entry ->
                    realm.saveAndTrim(entry)
                }
            }
        }
    }

    /**
     * This is the shared write path for every entry. It must run inside an open Realm write
     * transaction, which each caller provides through runTransaction.
     */
    private fun Realm.saveAndTrim(entry: PlaybackHistoryEntry) {
        // An entry without any target is not stored
        if (
            entry.artist == null &&
            entry.album == null &&
            entry.downloadedAlbum == null &&
            entry.playlist == null &&
            entry.myPlaylist == null &&
            entry.downloadedPlaylist == null
        ) {
            return
        }

        // Inserts the entry, or replaces a stored entry with the same primary key.
        copyToRealmOrUpdate(entry)

        // Only the 100 most recently updated entries are kept
        val removeTargets = findAllSorted().drop(100)
        // Example: after the upsert there are 103 entries, so drop(100) leaves the 3 with the
        // oldest storedUpdatedAt. With 100 or fewer entries the list is empty and nothing is
        // deleted. The guard also keeps an empty array away from Realm's in(), which throws on
        // one.
        if (removeTargets.isNotEmpty()) {
            // The keys of the surplus entries are matched against storedKey, and all matching
            // objects are deleted through one query.
            removeTargets
                .map { it.key }
                .let { where(PlaybackHistoryEntry::class.java).`in`("storedKey", it.toTypedArray()) }
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Returns live results sorted newest first. findAll and the trim step both use this, so they
     * agree on which entries count as most recent.
     */
    private fun Realm.findAllSorted(): RealmResults<PlaybackHistoryEntry> = where(PlaybackHistoryEntry::class.java)
        .sort("storedUpdatedAt", Sort.DESCENDING)
        .findAll()
}
