package app.player4

import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Completable

/**
 * プレイヤー操作の共通インターフェース
 */
interface PlayerControl {
    /**
     * 再生する
     */
    fun play(): Completable

    /**
     * 再生の準備をする
     */
    fun prepare()

    /**
     * 前の曲から次の曲へクロスフェードする
     */
    fun crossFade(mediaTrack: MediaTrack, nextMediaTrack: MediaTrack?): Completable

    /**
     * 一時停止をする
     */
    fun pause(): Completable

    /**
     * 次の曲に進む
     */
    fun skipNext(): Completable

    /**
     * 再生をやめる
     */
    fun stop(): Completable


    /**
     * 指定位置にシークする
     */
    fun seekTo(position: Long): Completable

    /**
     * プレイヤーを解放する
     */
    fun onDestroy()

    /**
     * 再開する
     */
    fun resume(): Completable
}
