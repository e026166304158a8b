/*
 * Declares setRepeatMode, which takes a RepeatMode and returns a Completable.
 */
package app.cast.queue2

import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Completable

interface RepeatModeSource {

    fun setRepeatMode(repeatMode: RepeatMode): Completable
}
