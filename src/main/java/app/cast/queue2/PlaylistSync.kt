/*
 * Declares a playlist sync command that takes no arguments and reports completion.
 */
package app.cast.queue2

import io.reactivex.rxjava3.core.Completable

/** プレイリスト同期用の抽象コマンド。 */
internal interface PlaylistSync {
    operator fun invoke(): Completable
}
