package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.sort_filter.dto.favorite.FavoriteSortSetting
import io.reactivex.rxjava3.core.Completable

/**
 * Here trackId is required; position counts within the list ordered by sortSetting, so the same
 * position can mean another track under another sort.
 */
interface FavoriteTrackPlaybackStarter {
    /**
     * @param sortSetting プレイリストトラックの並び順
     * @param userId プレイリストのオーナーユーザーID
     * @param position 再生するプレイリストトラックのポジション
     * @param trackId 再生するマイプレイリストに含まれる楽曲のID
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playFavoriteTracks(
        sortSetting: FavoriteSortSetting.ForTrack,
        filter: String?,
        trackPosition: Int,
        trackId: String,
        interactionId: LogId?,
    ): Completable

    /**
     * @param sortSetting プレイリストトラックの並び順
     * @param userId プレイリストのオーナーユーザーID
     * @param shuffle 並び順をシャッフルするか否か
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playFavoriteTracksShuffled(
        sortSetting: FavoriteSortSetting.ForTrack,
        filter: String?,
        isShuffleAll: Boolean,
        interactionId: LogId?,
    ): Completable
}
