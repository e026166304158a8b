/*
 * Declares two favorite-album playback entry points, both driven by the same album sort setting
 * and an optional text filter.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

interface FavoriteAlbumPlayer {

    fun playFavoriteAlbum(
        sortSetting: FavoriteSortSetting.ForAlbum,
        filter: String?,
        isShuffleAll: Boolean,
        interactionLogId: LogId?
    ): Completable

    /**
     * Unlike playFavoriteAlbum, this variant starts from a given list position and album,
     * optionally narrowed to a track.
     */
    fun playFavoriteAlbumFromIndex(
        sortSetting: FavoriteSortSetting.ForAlbum,
        filter: String?,
        position: Int,
        albumId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
