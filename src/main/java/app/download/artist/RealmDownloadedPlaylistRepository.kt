/*
 * Stores and queries downloaded playlist records in Realm through helpers inherited from
 * BaseRealmRepository. Read methods build a PlaylistRecord query, optionally narrowed by a name
 * substring in buildFilteredQuery, and sort it by category, by user category or by download time.
 * saveAll first removes records for playlists absent from the incoming list, then writes records
 * only for playlists not yet stored, each in its own transaction, with the factory combining
 * playlist, track and thumbnail data. The two sort-index updates read a source playlist object and
 * write a fresh record built from it.
 */
package app.download.artist

import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.download.model.factory.PlaylistDownloadModelFactory
import app.track.sortrecord.PlaylistRecord
import app.download.model.DownloadPlaylist2
import app.download.model.DownloadPlaylistThumbnail
import app.download.model.DownloadPlaylistTrack
import app.playback.track.PlaybackTrack
import app.playlist.model.Playlist
import app.playlist.model.PlaylistDetail
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class RealmDownloadedPlaylistRepository(
    realmUtil: RealmUtil,
    private val downloadedPlaylistConverter: PlaylistDownloadModelFactory
) : BaseRealmRepository(realmUtil), DownloadedPlaylistRepository {

    override fun findSortedByCategory(filter: String?): RealmResults<PlaylistRecord> {
        return queryList { realm ->
            buildFilteredQuery(realm, filter)
                .sort(
                    arrayOf("sortCategory", "sortIndex", "sortName"),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    /**
     * The user-chosen category, index and name sort first, and the default category, index and
     * name act as tie-breakers for records whose user fields are equal.
     */
    override fun findSortedByUserCategory(filter: String?): RealmResults<PlaylistRecord> {
        return queryList { realm ->
            buildFilteredQuery(realm, filter)
                .sort(
                    arrayOf("userSortCategory", "userSortIndex", "userSortName", "sortCategory", "sortIndex", "sortName"),
                    arrayOf(Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING)
                )
                .findAll()
        }
    }

    private fun buildFilteredQuery(realm: Realm, filter: String?): RealmQuery<PlaylistRecord> {
        val query = realm.where(PlaylistRecord::class.java)
        // A null or blank filter leaves the query unfiltered; for example "rock" becomes the
        // pattern "*rock*" and matches a filterName of "Classic Rock" because case is ignored.
        val nameFilter = filter?.takeIf { it.isNotBlank() }
        if (nameFilter != null) {
            query.like("filterName", "*$nameFilter*", Case.INSENSITIVE)
        }
        return query
    }

    override fun updateUserSortIndex(playlistId: String, userSortIndex: Long) {
        // Reads the source Playlist by id, and when none exists nothing is written; otherwise the
        // factory builds a record carrying the new userSortIndex and insertOrUpdate stores it.
        runTransaction { realm ->
            val playlist = RealmQueries.findAllById(realm, playlistId, Playlist::class.java).firstOrNull()
            if (playlist != null) {
                realm.insertOrUpdate(downloadedPlaylistConverter.createPlaylistModelFromPlaylist(playlist, userSortIndex))
            }
        }
    }

    /**
     * Matches on playlistKey, so an unknown id gives empty results.
     */
    override fun findById(playlistId: String): RealmResults<PlaylistRecord> {
        return queryList { realm -> RealmQueries.findAllByField(realm, "playlistKey", playlistId, PlaylistRecord::class.java) }
    }

    override fun saveAll(
        downloadPlaylists: List<DownloadPlaylist2>,
        downloadPlaylistThumbnails: List<DownloadPlaylistThumbnail>,
        downloadPlaylistTracks: List<DownloadPlaylistTrack>
    ) {
        // These ids drive both the deletion and the existence check below, so a playlist absent
        // from downloadPlaylists loses its record.
        val playlistIds = downloadPlaylists.map { it.playlistId }
        // Removes every record whose playlistKey is not among the incoming ids, so the stored set
        // ends up matching the given list.
        runTransaction { realm ->
            realm.where(PlaylistRecord::class.java)
                .not()
                .`in`("playlistKey", playlistIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }

        val existingPlaylistIds = queryValue { realm ->
            realm.where(PlaylistRecord::class.java)
                .`in`("playlistKey", playlistIds.toTypedArray())
                .findAll()
                .map { record -> record.playlistKey }
        }
        // Only playlists that are not stored yet are written below
        val missingDownloadPlaylists = downloadPlaylists.filter { it.playlistId !in existingPlaylistIds }

        // Each playlist is written in a separate transaction.
        missingDownloadPlaylists.forEach { downloadPlaylist ->
            runTransaction { realm ->
                val trackIds = downloadPlaylistTracks
                    .filter { it.playlistId == downloadPlaylist.playlistId }
                    .sortedBy { it.orderNumber }
                    .map { it.trackId }
                // Track ids with no stored PlaybackTrack are dropped rather than failing the save.
                val tracks = trackIds.mapNotNull { trackId ->
                    RealmQueries.findAllById(realm, trackId, PlaybackTrack::class.java).firstOrNull()
                }
                val thumbnails = downloadPlaylistThumbnails
                    .filter { it.playlistId == downloadPlaylist.playlistId }
                    .sortedBy { it.orderNumber }

                realm.insertOrUpdate(downloadedPlaylistConverter.createPlaylistModel(downloadPlaylist, tracks, thumbnails))
            }
        }
    }

    override fun findAll(): RealmResults<PlaylistRecord> {
        return queryList { realm -> RealmQueries.findAll(realm, PlaylistRecord::class.java) }
    }

    override fun deleteById(playlistId: String) {
        runTransaction { realm -> RealmQueries.deleteByField(realm, "playlistKey", playlistId, PlaylistRecord::class.java) }
    }

    /**
     * The most recent downloadedAt comes first.
     */
    override fun findSortedByDownloadedAt(filter: String?): RealmResults<PlaylistRecord> {
        return queryList { realm ->
            buildFilteredQuery(realm, filter)
                .sort("downloadedAt", Sort.DESCENDING)
                .findAll()
        }
    }

    /**
     * Works like updateUserSortIndex but reads a PlaylistDetail by id and uses the factory's
     * my-playlist conversion.
     */
    override fun updateSortIndex(myPlaylistId: String, userSortIndex: Long) {
        runTransaction { realm ->
            val playlist = RealmQueries.findAllById(realm, myPlaylistId, PlaylistDetail::class.java).firstOrNull()
            if (playlist != null) {
                realm.insertOrUpdate(downloadedPlaylistConverter.createPlaylistModelFromMyPlaylist(playlist, userSortIndex))
            }
        }
    }
}
