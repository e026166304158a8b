/*
 * Declares setting a RepeatMode, with the result reported as a Completable.
 */
package app.cast.queue2

import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Completable

interface RepeatModeSetter {
    fun setRepeatMode(repeatMode: RepeatMode): Completable
}
