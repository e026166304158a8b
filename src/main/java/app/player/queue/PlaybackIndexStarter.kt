/*
 * Declares starting playback at an index, reported through a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlaybackIndexStarter {
    /**
     * @param index 再生するADPのインデックス
     */
    fun playIndex(index: Int): Completable
}
