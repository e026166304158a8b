package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * trackIndex and trackId are nullable, so a user playlist can be started without naming a track;
 * the shuffled variant takes no position at all.
 */
interface UserPlaylistPlaybackStarter {
    /**
     * @param userId プレイリストのオーナーユーザーID
     * @param position 再生するプレイリストのポジション
     * @param playlistId 再生するプレイリストのID
     * @param trackIndex 再生するマイプレイリストに含まれる楽曲のインデックス
     * @param trackId 再生するマイプレイリストに含まれる楽曲のID
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playUserPlaylist(
        userId: String,
        position: Int,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable

    /**
     * @param userId プレイリストのオーナーユーザーID
     * @param shuffle シャッフル再生するか否か
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playUserPlaylistShuffled(userId: String, shuffle: Boolean, interactionLogId: LogId?): Completable
}
