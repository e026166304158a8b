/*
 * Applies a favorites sync payload to the local Realm store. applySync hands one realm to five
 * per-kind writers in a fixed order: albums, artists, playlists, tracks, users. Each writer splits
 * its proto list by the active flag. It maps the active entries to entities with its own mapper
 * and writes them with insertOrUpdate, and it collects the target ids of the rest. It then stores
 * a CachedItem whose key is the kind's lowercase name and whose timestamp is the payload's next
 * value.
 */
package app.favorite.artist

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmQueries
import app.data.realm.RealmUtil
import f.a.e.favorite.sync.FavoriteAlbumMapper
import f.a.e.favorite.sync.FavoriteArtistMapper
import f.a.e.favorite.sync.FavoritePlaylistMapper
import f.a.e.favorite.sync.FavoriteTrackMapper
import f.a.e.favorite.sync.FavoriteUserMapper
import fm.awa.data.favorite.entity.FavoriteAlbum
import fm.awa.data.favorite.entity.FavoriteArtist
import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.favorite.entity.FavoriteTrack
import fm.awa.data.favorite.entity.FavoriteUser
import app.offline.type.ContentKind
import favorites.kind.model.CachedItem
import fm.awa.data.proto.SyncFavoriteAlbumLitesProto
import fm.awa.data.proto.SyncFavoriteArtistLitesProto
import fm.awa.data.proto.SyncFavoritePlaylistLitesProto
import fm.awa.data.proto.SyncFavoriteTrackLitesProto
import fm.awa.data.proto.SyncFavoriteUserLitesProto
import fm.awa.data.proto.SyncLitesProto
import io.realm.Realm

/**
 * Holds one mapper per favorite kind, and each writer uses only its own mapper.
 */
class FavoriteSyncWriter(
    realmUtil: RealmUtil,
    private val clock: Clock,
    private val favoriteAlbumConverter: FavoriteAlbumMapper,
    private val favoriteArtistConverter: FavoriteArtistMapper,
    private val favoritePlaylistConverter: FavoritePlaylistMapper,
    private val favoriteTrackConverter: FavoriteTrackMapper,
    private val favoriteUserConverter: FavoriteUserMapper,
    private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), SyncLiteHandler {

    override fun applySync(proto: SyncLitesProto) {
        // All five writers get the same realm from this one block, so their writes go through a
        // single runTransaction call rather than five.
        runTransaction { realm ->
            writeFavoriteAlbums(realm, proto.favorites.albums)
            writeFavoriteArtists(realm, proto.favorites.artists)
            writeFavoritePlaylists(realm, proto.favorites.playlists)
            writeFavoriteTracks(realm, proto.favorites.tracks)
            writeFavoriteUsers(realm, proto.favorites.users)
        }
    }

    private fun writeFavoriteAlbums(
        realm: Realm,
        albumsProto: SyncFavoriteAlbumLitesProto
    ) {
        // toSave collects mapped entities for active entries and toRemove collects bare target ids
        // for every other entry. An id listed twice with different flags ends up in both lists.
        val toSave = mutableListOf<FavoriteAlbum>()
        val toRemove = mutableListOf<String>()
        // Any flag other than true, null included, takes the else branch. For example,
        // A(active=true) and B(active=false) give toSave=[A's entity] and toRemove=[B's targetId].
        albumsProto.list.forEach { favoriteProto ->
            if (favoriteProto.active == true) {
                // The mapper gets the realm as well as the proto, so it builds the entity against
                // this same realm.
                val favorite = favoriteAlbumConverter.fromSyncProto(realm, favoriteProto)
                toSave.add(favorite)
            } else {
                val targetId = favoriteProto.targetId
                toRemove.add(targetId)
            }
        }

        // This runs even when toSave is empty. Realm rejects insertOrUpdate outside a write
        // transaction, so the realm passed in must already be in one.
        realm.insertOrUpdate(toSave)

        // The guard skips the query when every entry was active.
        if (toRemove.isNotEmpty()) {
            RealmQueries.existsInFields(realm, "targetId", toRemove.toTypedArray(), FavoriteAlbum::class.java)
        }

        // The CachedItem is written after the entity lists, whatever those lists held, even when
        // they were empty.
        val cachedItem = CachedItem()
        cachedItem.key = ContentKind.FAVORITE_ALBUM.lowercaseName
        // next becomes the stored timestamp for this kind, and a payload with next = null stores
        // 0L.
        cachedItem.timestamp = albumsProto.next ?: 0L
        realm.insertOrUpdate(cachedItem)
    }

    /**
     * This writer is public, unlike the album, track and user writers, so it can be called outside
     * applySync. The caller then owns the realm and its write transaction.
     */
    fun writeFavoriteArtists(
        realm: Realm,
        artistsProto: SyncFavoriteArtistLitesProto
    ) {
        val toSave = mutableListOf<FavoriteArtist>()
        val toRemove = mutableListOf<String>()
        artistsProto.list.forEach { favoriteProto ->
            if (favoriteProto.active == true) {
                val favorite = favoriteArtistConverter.fromSyncProto(realm, favoriteProto)
                toSave.add(favorite)
            } else {
                val targetId = favoriteProto.targetId
                toRemove.add(targetId)
            }
        }

        realm.insertOrUpdate(toSave)

        if (toRemove.isNotEmpty()) {
            RealmQueries.existsInFields(realm, "targetId", toRemove.toTypedArray(), FavoriteArtist::class.java)
        }

        val cachedItem = CachedItem()
        cachedItem.key = ContentKind.FAVORITE_ARTIST.lowercaseName
        cachedItem.timestamp = artistsProto.next ?: 0L
        realm.insertOrUpdate(cachedItem)
    }

    /**
     * This writer is also public and takes the same steps as the artist writer. Its CachedItem key
     * is FAVORITE_PLAYLIST's lowercase name.
     */
    fun writeFavoritePlaylists(
        realm: Realm,
        playlistsProto: SyncFavoritePlaylistLitesProto
    ) {
        val toSave = mutableListOf<FavoritePlaylist>()
        val toRemove = mutableListOf<String>()
        playlistsProto.list.forEach { favoriteProto ->
            if (favoriteProto.active == true) {
                val favorite = favoritePlaylistConverter.fromSyncProto(realm, favoriteProto)
                toSave.add(favorite)
            } else {
                val targetId = favoriteProto.targetId
                toRemove.add(targetId)
            }
        }

        realm.insertOrUpdate(toSave)

        if (toRemove.isNotEmpty()) {
            RealmQueries.existsInFields(realm, "targetId", toRemove.toTypedArray(), FavoritePlaylist::class.java)
        }

        val cachedItem = CachedItem()
        cachedItem.key = ContentKind.FAVORITE_PLAYLIST.lowercaseName
        cachedItem.timestamp = playlistsProto.next ?: 0L
        realm.insertOrUpdate(cachedItem)
    }

    /**
     * Takes the same steps as the album writer, for tracks, and keys its CachedItem by
     * FAVORITE_TRACK's lowercase name.
     */
    private fun writeFavoriteTracks(
        realm: Realm,
        tracksProto: SyncFavoriteTrackLitesProto
    ) {
        val toSave = mutableListOf<FavoriteTrack>()
        val toRemove = mutableListOf<String>()
        tracksProto.list.forEach { favoriteProto ->
            if (favoriteProto.active == true) {
                val favorite = favoriteTrackConverter.fromSyncProto(realm, favoriteProto)
                toSave.add(favorite)
            } else {
                val targetId = favoriteProto.targetId
                toRemove.add(targetId)
            }
        }

        realm.insertOrUpdate(toSave)

        if (toRemove.isNotEmpty()) {
            RealmQueries.existsInFields(realm, "targetId", toRemove.toTypedArray(), FavoriteTrack::class.java)
        }

        val cachedItem = CachedItem()
        cachedItem.key = ContentKind.FAVORITE_TRACK.lowercaseName
        cachedItem.timestamp = tracksProto.next ?: 0L
        realm.insertOrUpdate(cachedItem)
    }

    /**
     * Takes the same steps again, with the CachedItem key read from FAVORITE_USER's lowercase name
     * through two locals.
     */
    private fun writeFavoriteUsers(
        realm: Realm,
        usersProto: SyncFavoriteUserLitesProto
    ) {
        val toSave = mutableListOf<FavoriteUser>()
        val toRemove = mutableListOf<String>()
        usersProto.list.forEach { favoriteProto ->
            if (favoriteProto.active == true) {
                val favorite = favoriteUserConverter.fromSyncProto(realm, favoriteProto)
                toSave.add(favorite)
            } else {
                val targetId = favoriteProto.targetId
                toRemove.add(targetId)
            }
        }

        realm.insertOrUpdate(toSave)

        if (toRemove.isNotEmpty()) {
            RealmQueries.existsInFields(realm, "targetId", toRemove.toTypedArray(), FavoriteUser::class.java)
        }

        val contentKind = ContentKind.FAVORITE_USER
        val contentKindText = contentKind.lowercaseName

        val cachedItem = CachedItem()
        cachedItem.key = contentKindText
        cachedItem.timestamp = usersProto.next ?: 0L
        realm.insertOrUpdate(cachedItem)
    }
}
