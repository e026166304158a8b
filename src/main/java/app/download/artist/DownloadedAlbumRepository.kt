/*
 * Keeps Realm SortFilterRecord rows, one per downloaded album, in step with the download list and
 * with offline PlaybackTrack rows, and hands them out as query results. Writes run inside
 * runTransaction and reads inside queryList, both inherited from BaseRealmRepository. A record's
 * trackCount comes either from counting offline PlaybackTrack rows for the album or from a
 * caller-supplied track list. New records are built by the factory from AlbumDetailCache rows. The
 * three sorted finders share one optional filter on filterName.
 */
package app.download.artist

import app.Clock
import app.album.detail.cache.AlbumDetailCache
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.DownloadAlbum
import app.download.model.DownloadTrack
import app.download.model.factory.AlbumDownloadModelFactory
import app.track.sortrecord.SortFilterRecord
import app.playback.track.PlaybackTrack
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class DownloadedAlbumRepository(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val downloadedAlbumConverter: AlbumDownloadModelFactory
) : BaseRealmRepository(realmUtil), DownloadedAlbumStore {
    override fun saveAlbums(downloadAlbums: List<DownloadAlbum>) {
        val albumIds = downloadAlbums.map { it.id }
        runTransaction { realm ->
            // Remove stored albums that are no longer in the download list
            realm.where(SortFilterRecord::class.java)
                .not()
                .`in`("id", albumIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }

        // Each album runs in its own transaction, after the prune above. An existing record only
        // has its trackCount refreshed. A missing one is built from cached album detail.
        downloadAlbums.forEach { downloadAlbum ->
            runTransaction { realm ->
                val trackCount = countOfflineTracks(downloadAlbum.id, realm)
                val sortRecord = RealmQueries.findAllById(realm, downloadAlbum.id, SortFilterRecord::class.java).firstOrNull()

                val recordToSave = if (sortRecord != null) {
                    // The existing record keeps its stored downloadedAt and sort fields. Only the
                    // count changes, so a repeated save does not move the album in download-date
                    // order.
                    sortRecord.apply { this.trackCount = trackCount }
                } else {
                    val albumDetail = RealmQueries.findAllById(realm, downloadAlbum.id, AlbumDetailCache::class.java).firstOrNull()
                        ?: return@runTransaction
                    downloadedAlbumConverter.createAlbumModel(albumDetail, trackCount, downloadAlbum.downloadedAt)
                }

                realm.copyToRealmOrUpdate(recordToSave)
            }
        }
    }

    override fun refreshAlbumForTrack(trackId: String) {
        runTransaction { realm ->
            val track = RealmQueries.findAllById(realm, trackId, PlaybackTrack::class.java).firstOrNull()
            // A missing track, a null plan or a null albumId all end the transaction without
            // writing.
            val albumId = track?.plan?.albumId ?: return@runTransaction
            val sortRecord = RealmQueries.findAllById(realm, albumId, SortFilterRecord::class.java).firstOrNull() ?: return@runTransaction
            // The count uses the record's id, not the track's album id.
            val offlineCount = countOfflineTracks(sortRecord.id, realm)
            // The write is skipped when the count is unchanged. For example, a stored 5 with 4
            // offline tracks is rewritten as 4, while a stored 4 is left alone.
            if (offlineCount == sortRecord.trackCount) return@runTransaction
            sortRecord.trackCount = offlineCount
            realm.copyToRealmOrUpdate(sortRecord)
        }
    }

    /**
     * Returns every record with this id, which is empty when the album is not stored.
     */
    override fun findByAlbumId(albumId: String): RealmResults<SortFilterRecord> {
        return queryList { realm ->
            RealmQueries.findAllById(realm, albumId, SortFilterRecord::class.java)
        }
    }

    override fun findAlbumsSortedByName(filter: String?): RealmResults<SortFilterRecord> {
        return queryList { realm ->
            val query = createFilterQuery(realm, filter)
            query
                .sort(
                    arrayOf("sortCategory", "sortIndex", "sortName"),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    override fun findAllAlbums(): RealmResults<SortFilterRecord> {
        return queryList { realm ->
            RealmQueries.findAll(realm, SortFilterRecord::class.java)
        }
    }

    override fun deleteAlbum(albumId: String) {
        runTransaction { realm ->
            RealmQueries.deleteById(realm, albumId, SortFilterRecord::class.java)
        }
    }

    /**
     * Counts come from the passed list, not from Realm. Given three tracks for album A and none
     * for B, A becomes 3 and B becomes 0. Records with no tracks are zeroed rather than deleted,
     * and only changed records are written.
     */
    override fun updateTrackCounts(downloadTracks: List<DownloadTrack>) {
        runTransaction { realm ->
            val tracksByAlbum = downloadTracks.groupBy { it.albumId }
            val storedAlbums = RealmQueries.findAll(realm, SortFilterRecord::class.java)
            storedAlbums.forEach { record ->
                val tracks = tracksByAlbum[record.id]
                if (tracks != null) {
                    if (record.trackCount != tracks.size) {
                        record.trackCount = tracks.size
                        realm.copyToRealmOrUpdate(record)
                    }
                } else {
                    if (record.trackCount != 0) {
                        record.trackCount = 0
                        realm.copyToRealmOrUpdate(record)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh record from the cached album detail, even when one already exists. The
     * offline count goes in as index and downloadedAt as updatedAt. Without a cache entry nothing
     * is written.
     */
    override fun saveAlbumCount(albumId: String, downloadedAt: Long) {
        runTransaction { realm ->
            val existingAlbumDetails = RealmQueries.findAllById(realm, albumId, AlbumDetailCache::class.java).firstOrNull()
            existingAlbumDetails?.also {
                val storedAlbum = downloadedAlbumConverter.createAlbumModel(
                    album = it,
                    index = countOfflineTracks(albumId, realm),
                    updatedAt = downloadedAt
                )

                realm.copyToRealmOrUpdate(storedAlbum)
            }
        }
    }

    /**
     * Albums are ordered by artist first. The album's own category, index and name then break ties
     * within one artist.
     */
    override fun findAlbumsSortedByArtist(filter: String?): RealmResults<SortFilterRecord> {
        return queryList { realm ->
            val query = createFilterQuery(realm, filter)
            query
                .sort(
                    arrayOf(
                        "artistSortCategory",
                        "artistSortIndex",
                        "artistSortName",
                        "sortCategory",
                        "sortIndex",
                        "sortName"
                    ),
                    arrayOf(
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING,
                        Sort.ASCENDING
                    )
                )
                .findAll()
        }
    }

    /**
     * Most recently downloaded albums come first.
     */
    override fun findAlbumsSortedByDownloadedAt(filter: String?): RealmResults<SortFilterRecord> {
        return queryList { realm ->
            val query = createFilterQuery(realm, filter)
            query
                .sort(SortFilterRecord::downloadedAt.name, Sort.DESCENDING)
                .findAll()
        }
    }

    /**
     * Counts PlaybackTrack rows whose plan.id matches and whose isOfflineTrack flag is true.
     * Realm's Long count is narrowed to Int.
     */
    private fun countOfflineTracks(albumId: String, realm: Realm): Int {
        return realm.where(PlaybackTrack::class.java)
            .equalTo("plan.id", albumId)
            .equalTo(PlaybackTrack::isOfflineTrack.name, true)
            .count()
            .toInt()
    }

    private fun createFilterQuery(realm: Realm, filter: String?): RealmQuery<SortFilterRecord> {
        val query = realm.where(SortFilterRecord::class.java)

        // A null, empty or whitespace-only filter leaves the query unfiltered. Otherwise the value
        // is wrapped in wildcards, so "rock" matches a filterName like "Hard Rock Live" in any
        // letter case.
        filter?.takeIf { it.isNotBlank() }?.also { filterValue ->
            query.like(SortFilterRecord::filterName.name, "*$filterValue*", Case.INSENSITIVE)
        }

        return query
    }
}
