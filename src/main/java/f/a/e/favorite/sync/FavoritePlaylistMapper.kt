package f.a.e.favorite.sync

import app.playlist.model.Playlist
import fm.awa.data.favorite.entity.FavoritePlaylist
import io.realm.Realm
import fm.awa.data.proto.FavoriteProto
import fm.awa.data.proto.SyncFavoritePlaylistLiteProto

interface FavoritePlaylistMapper {

    /**
     * Builds the entity from a sync record; the playlist is looked up by targetId.
     */
    fun fromSyncProto(realm: Realm, proto: SyncFavoritePlaylistLiteProto): FavoritePlaylist

    /**
     * A null playlist leaves title, hidden, user fields and sort fields at their defaults.
     */
    fun fromFavoriteProto(favoriteProto: FavoriteProto, playlist: Playlist?): FavoritePlaylist
}
