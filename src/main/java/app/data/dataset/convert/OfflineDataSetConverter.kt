/*
 * Turns a DataSetProto (lists) or a DataSetsProto (maps) into a DataSet, filling users, artists,
 * albums, tracks and playlists through the injected converters, then flags entries already held in
 * the offline database. Each override first builds with the matching build method and only then
 * runs markOfflineItems, so flags are set on the finished DataSet. The Realm and non-Realm paths
 * differ only in which album, track and playlist converter calls they make. A null proto yields an
 * empty DataSet, which marking leaves untouched.
 */
package app.data.dataset.convert

import app.album.detail.cache.AlbumDetailCache
import app.album.detail.convert.AlbumConverter
import app.discovery.mapper.ArtistConverter
import app.playlist.convert.PlaylistEntityConverter
import app.playlist.model.Playlist
import app.track.converter.TrackConverter
import app.playback.track.PlaybackTrack
import app.user.profile.convert.UserDetailConverter
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.offline.OfflineDatabase
import fm.awa.data.proto.AlbumProto
import fm.awa.data.proto.ArtistProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import fm.awa.data.proto.PlaylistProto
import fm.awa.data.proto.TrackProto
import fm.awa.data.proto.UserProto
import io.realm.Realm
import java.util.concurrent.TimeUnit

class OfflineDataSetConverter(
    private val albumConverter: AlbumConverter,
    private val artistConverter: ArtistConverter,
    private val playlistConverter: PlaylistEntityConverter,
    private val trackConverter: TrackConverter,
    private val userConverter: UserDetailConverter,
    private val downloadDatabase: OfflineDatabase,
) : DataSetConverter {

    /**
     * apply hands back the built DataSet itself, after markOfflineItems has changed its entries in
     * place.
     */
    override fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet =
        buildFromProto(proto, loadedAt).apply { markOfflineItems(this) }

    override fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet =
        buildFromProtos(proto, loadedAt).apply { markOfflineItems(this) }

    override fun fromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet =
        buildFromProtosRealm(realm, proto, loadedAt).apply { markOfflineItems(this) }

    override fun fromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet =
        buildFromProtoRealm(realm, proto, loadedAt).apply { markOfflineItems(this) }

    // Flags the entries whose ids are found in the offline database; ids are looked up in chunks of 999.
    fun markOfflineItems(dataSet: DataSet) {
        // takeIf skips the lookups for an empty map, which also keeps reduce from throwing on an
        // empty list. Chunks are queried one by one and their results joined; for example, 2,500
        // track ids make chunks of 999, 999 and 502, so three queries.
        dataSet.tracks.keys.takeIf { it.isNotEmpty() }
            ?.toList()
            ?.chunked(999)
            ?.map { downloadDatabase.getSyncDao().filterExisting(it) }
            ?.reduce { acc, ids -> acc + ids }
            ?.forEach {
                // Each track value must be a PlaybackTrack or null, or the cast throws; a returned
                // id that is not a key gives null and is skipped.
                val t = dataSet.tracks[it] as PlaybackTrack?
                t?.isOfflineTrack = true
            }
        // Same pattern for playlists, checked against the playlist DAO and setting downloaded.
        dataSet.playlists.keys.takeIf { it.isNotEmpty() }
            ?.toList()
            ?.chunked(999)
            ?.map { downloadDatabase.getPlaylistDao().filterExisting(it) }
            ?.reduce { acc, ids -> acc + ids }
            ?.forEach {
                val t = dataSet.playlists[it] as Playlist?
                t?.downloaded = true
            }
        dataSet.albums.keys.takeIf { it.isNotEmpty() }
            ?.toList()
            ?.chunked(999)
            ?.map { downloadDatabase.getDownloadDao().filterExisting(it) }
            ?.reduce { acc, ids -> acc + ids }
            ?.forEach {
                // Album values must be AlbumDetailCache or null; ids are checked against the
                // download DAO.
                val t = dataSet.albums[it] as AlbumDetailCache?
                t?.isOfflineAlbum = true
            }
    }

    fun buildFromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet {
        return DataSet().apply {
            proto?.run {
                // this.loadedAt is the proto's own field, copied as is; the bare loadedAt passed
                // to the converters below is the parameter, because a parameter shadows a member
                // of the run receiver.
                this@apply.loadedAt = this.loadedAt.toLong()
                proto.users?.forEach { users -> addUser(userConverter.convertUserDetail(users, loadedAt)) }
                proto.artists?.forEach { artists -> addArtist(artistConverter.convert(artists, loadedAt)) }
                // Album, track and playlist converters are handed the DataSet under construction,
                // which at each call holds only what earlier lines added: tracks can see every
                // album but no playlist.
                proto.albums?.forEach { albums -> addAlbum(albumConverter.convert(realm, albums, this@apply)) }
                proto.tracks?.forEach { tracks ->
                    addTrack(
                        trackConverter.convertWithRealm(
                            realm,
                            tracks,
                            this@apply,
                            loadedAt,
                        ),
                    )
                }
                proto.playlists?.forEach { playlists -> addPlaylist(playlistConverter.toEntity(realm, playlists, this@apply)) }
            }
        }
    }

    fun buildFromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet {
        return DataSet().apply {
            proto?.run {
                // Unlike the list form, the DataSet's loadedAt comes from the argument, cut from
                // milliseconds to seconds by truncation: 90,500 becomes 90. The converters still
                // get the unconverted value.
                this@apply.loadedAt = TimeUnit.MILLISECONDS.toSeconds(loadedAt)
                // Each map is walked by entry and only its values are converted; keys are ignored.
                proto.users?.run { this.forEach { addUser(userConverter.convertUserDetail(it.value, loadedAt)) } }
                proto.artists?.run { this.forEach { addArtist(artistConverter.convert(it.value, loadedAt)) } }
                proto.albums?.run { this.forEach { addAlbum(albumConverter.convert(realm, it.value, this@apply)) } }
                proto.tracks?.run {
                    this.forEach {
                        addTrack(
                            trackConverter.convertWithRealm(
                                realm,
                                it.value,
                                this@apply,
                                loadedAt,
                            ),
                        )
                    }
                }
                proto.playlists?.run { this.forEach { addPlaylist(playlistConverter.toEntity(realm, it.value, this@apply)) } }
            }
        }
    }

    fun buildFromProto(proto: DataSetProto?, loadedAt: Long): DataSet {
        return DataSet().apply {
            proto?.run {
                this@apply.loadedAt = this.loadedAt.toLong()
                proto.users?.forEach { users -> addUser(userConverter.convertUserDetail(users, loadedAt)) }
                proto.artists?.forEach { artists -> addArtist(artistConverter.convert(artists, loadedAt)) }
                // Without Realm, albums go through convertDetached, tracks through convert and
                // playlists through toEntityWithoutRealm; users and artists are converted as in
                // the Realm path.
                proto.albums?.forEach { albums -> addAlbum(albumConverter.convertDetached(albums, this@apply)) }
                proto.tracks?.forEach { tracks -> addTrack(trackConverter.convert(tracks, this@apply, loadedAt)) }
                proto.playlists?.forEach { playlists -> addPlaylist(playlistConverter.toEntityWithoutRealm(playlists, this@apply)) }
            }
        }
    }

    /**
     * Map-based counterpart of buildFromProto, setting loadedAt in seconds from the argument as
     * buildFromProtosRealm does.
     */
    fun buildFromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet {
        return DataSet().apply {
            proto?.run {
                this@apply.loadedAt = TimeUnit.MILLISECONDS.toSeconds(loadedAt)
                proto.users?.run { this.forEach { addUser(userConverter.convertUserDetail(it.value, loadedAt)) } }
                proto.artists?.run { this.forEach { addArtist(artistConverter.convert(it.value, loadedAt)) } }
                proto.albums?.run { this.forEach { addAlbum(albumConverter.convertDetached(it.value, this@apply)) } }
                proto.tracks?.run { this.forEach { addTrack(trackConverter.convert(it.value, this@apply, loadedAt)) } }
                proto.playlists?.run { this.forEach { addPlaylist(playlistConverter.toEntityWithoutRealm(it.value, this@apply)) } }
            }
        }
    }
}
