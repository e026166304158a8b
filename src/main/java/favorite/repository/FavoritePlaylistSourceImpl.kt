/*
 * Adapts FavoritePlaylistQueries to FavoritePlaylistSource by forwarding the sort setting and
 * keyword unchanged to listPlaylists.
 */
package favorite.repository

import app.favorite.sync.FavoritePlaylistQueries
import fm.awa.data.favorite.entity.FavoritePlaylist
import app.resources.deferFlowable
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

internal class FavoritePlaylistSourceImpl(private val favoritePlaylistQuery: FavoritePlaylistQueries) : FavoritePlaylistSource {
    override fun observeSortedPlaylists(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        keyWord: String?,
    ): Flowable<RealmResults<FavoritePlaylist>> {
        // listPlaylists is called from the deferFlowable lambda rather than by this method itself.
        // A null keyWord reaches the query as null.
        return deferFlowable { favoritePlaylistQuery.listPlaylists(sortSetting, keyWord) }
    }

}
