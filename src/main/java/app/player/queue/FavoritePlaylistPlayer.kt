/*
 * Contract for playing favourite playlists in a given sort and filter, either the whole list
 * (optionally shuffled) or from one playlist at a position.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoritePlaylistPlayer {
    fun playFavoritePlaylist(sort: FavoriteSortSetting.ForPlaylist, queryText: String?, isShuffleAll: Boolean, interactionLogId: LogId?): Completable
    fun playFavoritePlaylistAt(
        sortSetting: FavoriteSortSetting.ForPlaylist,
        filter: String?,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable
}
