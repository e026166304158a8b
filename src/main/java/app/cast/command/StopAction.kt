/*
 * Contract for stopping Cast playback, invoked as a function returning a Completable.
 */
package app.cast.command

import io.reactivex.rxjava3.core.Completable

/**
 * 停止関連の操作
 */
interface StopAction {
    operator fun invoke(): Completable
}
