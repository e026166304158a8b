/*
 * Declares favorite-playlist reads as RealmResults: a list built from a sort setting and optional
 * search text, and a lookup by playlist id.
 */
package app.favorite.sync

import fm.awa.data.favorite.entity.FavoritePlaylist
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.realm.RealmResults

interface FavoritePlaylistQueries {
    fun listPlaylists(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        query: String?
    ): RealmResults<FavoritePlaylist>

    fun getPlaylist(playlistId: String): RealmResults<FavoritePlaylist>
}
