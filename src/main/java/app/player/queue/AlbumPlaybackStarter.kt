package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

/**
 * playAlbumAtTrack needs both trackIndex and trackId, while playAlbumById takes neither.
 */
interface AlbumPlaybackStarter {
    /**
     * @param albumId 再生するアルバムのID
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playAlbumById(albumId: String, interactionLogId: LogId?): Completable

    /**
     * @param albumId 再生するアルバムのID
     * @param trackIndex 再生するアルバムに含まれる楽曲のインデックス
     * @param trackId 再生するアルバムに含まれる楽曲のID
     * @param interactionLogId すでに記録済みのログIDがある場合に渡す。新規の記録のために指定する場合には不要
     */
    fun playAlbumAtTrack(
        albumId: String,
        trackIndex: Int,
        trackId: String,
        interactionLogId: LogId?
    ): Completable
}
