package app.player4

import fm.awa.data.media_queue.dto.MediaTrack
import g.a.u.b.c_2

/**
 * プレイヤー操作の共通インターフェース
 */
interface PlayerControl {
    /**
     * 再生する
     */
    fun play(): c_2

    /**
     * 再生の準備をする
     */
    fun prepare()

    /**
     * 前の曲から次の曲へクロスフェードする
     */
    fun crossFade(
        previousTrack: MediaTrack,
        nextTrack: MediaTrack
    ): c_2

    /**
     * 一時停止をする
     */
    fun pause(): c_2

    /**
     * 次の曲に進む
     */
    fun skipNext(): c_2

    /**
     * 再生をやめる
     */
    fun stop(): c_2


    /**
     * 指定位置にシークする
     */
    fun seekTo(position: Long): c_2

    /**
     * プレイヤーを解放する
     */
    fun onDestroy()

    /**
     * 再開する
     */
    fun resume(): c_2
}
