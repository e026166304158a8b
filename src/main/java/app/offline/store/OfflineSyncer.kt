/*
 * Keeps the local Realm copy of not-downloaded offline content in step with server sync pages.
 * syncOffline runs inside one transaction: it converts and stores the proto data set, then applies
 * the playlist, album and track offline lists. Each list pass inserts the entries it keeps,
 * deletes the ids it drops and records a progress row built by FavoriteItemFactory. The track pass
 * also regroups kept tracks into NotDownloadedArtist and NotDownloadedAlbum rows, whose track
 * lists link them to NotDownloadedTrack rows. removeTrackOffline undoes that grouping for one
 * track, and the reset and clear methods wipe progress rows or tables.
 */
package app.offline.store

import fm.awa.data.favorite.entity.FavoriteAlbum
import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import app.offline.convert.NotDownloadedAlbumMapper
import app.offline.convert.NotDownloadedArtistAlbumMapper
import app.offline.convert.NotDownloadedArtistMapper
import app.offline.convert.NotDownloadedPlaylistMapper
import app.offline.convert.NotDownloadedTrackMapper
import app.offline.model.NotDownloadedAlbum
import app.offline.model.NotDownloadedArtist
import app.offline.model.NotDownloadedArtistAlbum
import app.offline.model.NotDownloadedPlaylist
import app.offline.model.NotDownloadedTrack
import app.offline.progress.FavoriteItemFactory
import app.offline.type.ContentKind
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SyncOfflinesProto
import fm.awa.data.proto.SyncsProto
import io.realm.Realm

/**
 * Mind the types. notDownloadedArtistAlbumConverter is the NotDownloadedAlbumMapper that builds
 * album keys and NotDownloadedAlbum rows. notDownloadedAlbumConverter maps album protos into
 * NotDownloadedArtistAlbum rows.
 */
class OfflineSyncer(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val dataSetConverter: DataSetConverter,
    private val notDownloadedPlaylistConverter: NotDownloadedPlaylistMapper,
    private val notDownloadedTrackConverter: NotDownloadedTrackMapper,
    private val notDownloadedArtistConverter: NotDownloadedArtistMapper,
    private val notDownloadedArtistAlbumConverter: NotDownloadedAlbumMapper,
    private val notDownloadedAlbumConverter: NotDownloadedArtistAlbumMapper,
) : BaseRealmRepository(realmUtil), OfflineSyncApi {


    override fun createTables() {
        // Empties all five not-downloaded tables in a single transaction; progress rows written by
        // FavoriteItemFactory are left untouched.
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, NotDownloadedArtistAlbum::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedPlaylist::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedTrack::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedArtist::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedAlbum::class.java)
        }
    }

    override fun syncOffline(syncsProto: SyncsProto) =
        runTransaction { realm ->
            // The data set is inserted first; the offline lists are applied after it.
            val dataSet = dataSetConverter.fromProtoRealm(realm, syncsProto.dataSet, clock.millis())
            insertDataSet(realm, dataSet)
            // Playlists and albums go first; tracks go last because their pass also rebuilds the
            // artist and album groups from the tracks it keeps.
            applyPlaylistOfflines(realm, syncsProto.offlines.playlists, dataSet)
            applyAlbumOfflines(realm, syncsProto.offlines.albums, dataSet)
            applyTrackOfflines(realm, syncsProto.offlines.tracks, dataSet)
        }


    //オフライン状態をリセットする
    override fun resetOfflineStates() = runTransaction { realm ->
        listOf(
            ContentKind.OFFLINE_TRACK,
            ContentKind.OFFLINE_ALBUM,
            ContentKind.OFFLINE_PLAYLIST
        ).forEach { kind ->
            realm.insertOrUpdate(FavoriteItemFactory.create(kind.lowercaseName, 0, 0, 0L))
        }
    }

    /**
     * Deletes only tracks and their artist and album groups; NotDownloadedPlaylist and
     * NotDownloadedArtistAlbum rows stay.
     */
    override fun clearNotDownloaded() =
        runTransaction { realm ->
            RealmQueries.deleteAll(realm, NotDownloadedTrack::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedArtist::class.java)
            RealmQueries.deleteAll(realm, NotDownloadedAlbum::class.java)
        }

    /**
     * Looks the track up by contentId, not by id; if none matches, the transaction ends with no
     * change.
     */
    override fun removeTrackOffline(trackId: String) =
        runTransaction { realm ->
            val trackOffline =
                RealmQueries.findFirstByField(realm, "contentId", trackId, NotDownloadedTrack::class.java)
                    ?: return@runTransaction
            // Detach the track from its groups; a group left without tracks is deleted.
            val artist = RealmQueries.findFirstById(realm, trackOffline.albumId, NotDownloadedArtist::class.java)
            // The artist group is keyed by the track's albumId, the same key
            // groupNotDownloadedArtists uses.
            if (artist != null) {
                // Only the first list entry with the track's id is removed.
                artist.tracks.firstOrNull { t -> t.id == trackOffline.id }?.let { t -> artist.tracks.remove(t) }
                if (artist.tracks.isEmpty()) {
                    artist.deleteFromRealm()
                } else {
                    realm.insertOrUpdate(artist)
                }
            }

            // The album key comes from buildKey, as in groupNotDownloadedAlbums, so the same track
            // resolves to the same row.
            val album = RealmQueries.findFirstById(realm, notDownloadedArtistAlbumConverter.buildKey(trackOffline), NotDownloadedAlbum::class.java)
            if (album != null) {
                album.tracks.firstOrNull { t -> t.id == trackOffline.id }?.let { t -> album.tracks.remove(t) }
                if (album.tracks.isEmpty()) {
                    album.deleteFromRealm()
                } else {
                    realm.insertOrUpdate(album)
                }
            }

            // The track is deleted last because its id and albumId are read above, and a Realm
            // object cannot be read once deleted.
            trackOffline.deleteFromRealm()
        }

    /**
     * Builds one album per distinct buildKey in first-seen order, reusing the stored row when one
     * exists, so a later page adds tracks to it instead of replacing it. Example: tracks with
     * offlinedAt 5 and 9 under one key and a stored album at 7 give that album both tracks and
     * offlinedAt 9.
     */
    private fun groupNotDownloadedAlbums(realm: Realm, tracks: List<NotDownloadedTrack>): List<NotDownloadedAlbum> {
        val albums: MutableList<NotDownloadedAlbum> = mutableListOf()
        val albumIds: MutableList<String> = mutableListOf()

        tracks.forEach { track ->
            val albumId: String = notDownloadedArtistAlbumConverter.buildKey(track)
            // albumIds is a list, so membership is a linear scan; it keeps a key from being loaded
            // or built twice.
            if (!albumIds.contains(albumId)) {
                albumIds.add(albumId)

                val album = RealmQueries.findFirstById(realm, albumId, NotDownloadedAlbum::class.java)
                    ?: notDownloadedArtistAlbumConverter.toAlbum(track)

                albums.add(album)
            }

            // Tracks attach to the list entry whose id equals the key, so this relies on the found
            // or built album carrying that key as its id.
            albums
                .filter { item -> item.id == albumId }
                .forEach { album ->
                    album.tracks.add(track)
                    // Timestamps only move forward: the group keeps the latest offlinedAt and
                    // updatedAt among its tracks.
                    if (album.offlinedAt < track.offlinedAt) {
                        album.offlinedAt = track.offlinedAt
                    }
                    if (album.updatedAt < track.updatedAt) {
                        album.updatedAt = track.updatedAt
                    }
                }
        }
        return albums
    }

    /**
     * Same grouping as groupNotDownloadedAlbums, but keyed directly by each track's albumId and
     * built with toArtist.
     */
    private fun groupNotDownloadedArtists(realm: Realm, tracks: List<NotDownloadedTrack>): List<NotDownloadedArtist> {
        val artists: MutableList<NotDownloadedArtist> = mutableListOf()
        val artistIds: MutableList<String> = mutableListOf()

        tracks.forEach { track ->
            val artistId: String = track.albumId
            if (!artistIds.contains(artistId)) {
                artistIds.add(artistId)

                val artist = RealmQueries.findFirstById(realm, artistId, NotDownloadedArtist::class.java)
                    ?: notDownloadedArtistConverter.toArtist(track)

                artists.add(artist)
            }

            artists
                .filter { item -> item.id == artistId }
                .forEach { artist ->
                    artist.tracks.add(track)
                    if (artist.offlinedAt < track.offlinedAt) {
                        artist.offlinedAt = track.offlinedAt
                    }
                    if (artist.updatedAt < track.updatedAt) {
                        artist.updatedAt = track.updatedAt
                    }
                }
        }

        return artists
    }

    //サーバのNotDownloadedに従い、ローカルの世界を更新する
    private fun applyAlbumOfflines(realm: Realm, syncOfflinesProto: SyncOfflinesProto, dataSet: DataSet) {
        val notDownloadeds = ArrayList<NotDownloadedArtistAlbum>()
        val deleteIds = ArrayList<String>()
        // An album is kept only when it is active, maps to a non-null album, and that album has no
        // FavoriteAlbum row with the same targetId. A null album makes the comparison with false
        // fail, so it lands in deleteIds.
        syncOfflinesProto.list.forEach { album ->
            if (album.active) {
                val dl = notDownloadedAlbumConverter.map(realm, album, dataSet)
                if (dl.album?.let { RealmQueries.existsByField(realm, "targetId", it.id, FavoriteAlbum::class.java) } == false) {
                    notDownloadeds += dl
                } else {
                    deleteIds += album.id
                }
            }
            else {
                deleteIds += album.id
            }
        }

        realm.insertOrUpdate(notDownloadeds)
        // The id query runs only when there are ids to delete.
        if (deleteIds.isNotEmpty()) {
            realm.where(NotDownloadedArtistAlbum::class.java).`in`(
                "id",
                deleteIds.toTypedArray()
            ).findAll().deleteAllFromRealm()
        }

        // The stored count is the table size after this page's inserts and deletes, not the number
        // kept from the page; list size and next come straight from the proto. Example: 10 stored
        // rows and a page of 4 with 1 new kept album, 2 inactive stored ones and 1 inactive
        // unknown one give count 9 and size 4.
        realm.insertOrUpdate(
            FavoriteItemFactory.create(
                ContentKind.OFFLINE_ALBUM.lowercaseName,
                RealmQueries.countAll(realm, NotDownloadedArtistAlbum::class.java).toInt(),
                syncOfflinesProto.list.size,
                syncOfflinesProto.next.toLong(),
            )
        )
    }

    private fun applyPlaylistOfflines(realm: Realm, syncOfflinesProto: SyncOfflinesProto, dataSet: DataSet) {
        val playlists = ArrayList<NotDownloadedPlaylist>()
        val deleteIds = ArrayList<String>()
        syncOfflinesProto.list.forEach { item ->
            if (item.active) {
                val dl = notDownloadedPlaylistConverter.toPlaylist(realm, item, dataSet)
                // Pinned playlists and null mappings are removed from the table rather than kept.
                if (dl.playlist?.isPinned == false) {
                    playlists += dl
                } else {
                    deleteIds += item.id
                }
            } else {
                deleteIds += item.id
            }
        }
        realm.insertOrUpdate(playlists)
        if (deleteIds.isNotEmpty()) {
            realm.where(NotDownloadedPlaylist::class.java).`in`(
                "id",
                deleteIds.toTypedArray()
            ).findAll().deleteAllFromRealm()
        }

        // Recorded under OFFLINE_PLAYLIST with the same count, size and next rules as the album
        // pass.
        realm.insertOrUpdate(
            FavoriteItemFactory.create(
                ContentKind.OFFLINE_PLAYLIST.lowercaseName,
                RealmQueries.countAll(realm, NotDownloadedPlaylist::class.java).toInt(),
                syncOfflinesProto.list.size,
                syncOfflinesProto.next.toLong(),
            )
        )
    }

    private fun applyTrackOfflines(realm: Realm, syncOfflinesProto: SyncOfflinesProto, dataSet: DataSet) {
        val tracks = ArrayList<NotDownloadedTrack>()
        val deleteIds = ArrayList<String>()
        syncOfflinesProto.list.forEach { item ->
            if (item.active) {
                val dl = notDownloadedTrackConverter.toTrack(realm, item, dataSet)
                // Only kept when the track exists, passes both checks; otherwise it is removed.
                if (dl.track?.isEnabledNotMuted == true) {
                    if (dl.track?.checkHidden() == false) {
                        tracks += dl
                    } else {
                        deleteIds += item.id
                    }
                } else {
                    deleteIds += item.id
                }
            } else {
                deleteIds += item.id
            }
        }
        realm.insertOrUpdate(tracks)
        if (deleteIds.isNotEmpty()) {
            realm.where(NotDownloadedTrack::class.java)
                .`in`("id", deleteIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()
        }
        realm.insertOrUpdate(
            FavoriteItemFactory.create(
                ContentKind.OFFLINE_TRACK.lowercaseName,
                RealmQueries.countAll(realm, NotDownloadedTrack::class.java).toInt(),
                syncOfflinesProto.list.size,
                syncOfflinesProto.next.toLong(),
            )
        )

        // Only tracks kept from this page are grouped. Deleting a track row also drops it from any
        // Realm list linking it, so groups emptied by the deletes above are removed by the isEmpty
        // sweeps.
        saveNotDownloadedArtists(realm, tracks)
        saveNotDownloadedAlbums(realm, tracks)
    }

    private fun saveNotDownloadedAlbums(realm: Realm, tracks: List<NotDownloadedTrack>) {
        realm.insertOrUpdate(groupNotDownloadedAlbums(realm, tracks))
        // Sweeps every album with an empty track list, including rows this page did not touch.
        realm.where(NotDownloadedAlbum::class.java).isEmpty("tracks").findAll().deleteAllFromRealm()
    }

    private fun saveNotDownloadedArtists(realm: Realm, tracks: List<NotDownloadedTrack>) {
        realm.insertOrUpdate(groupNotDownloadedArtists(realm, tracks))
        // Same sweep for artists.
        realm.where(NotDownloadedArtist::class.java).isEmpty("tracks").findAll().deleteAllFromRealm()
    }
}
