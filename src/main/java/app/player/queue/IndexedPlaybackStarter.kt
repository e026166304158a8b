package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface IndexedPlaybackStarter {
    /**
     * @param id インデックス再生するメディアID
     * @param index 再生するADPのインデックス
     * @param trackIndex 再生する楽曲のインデックス
     * @param trackId 再生する楽曲のID
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playAtIndex(
        index: Int,
        id: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
