/*
 * Takes the target position as a Long and reports the seek's outcome as a Completable.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

/**
 * シーク処理を定義するインターフェース.
 * */
interface SeekPlayback {
    fun seekToPosition(position: Long): Completable
}
