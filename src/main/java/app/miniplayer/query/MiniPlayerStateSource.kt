/*
 * Contract for a stream that tells observers the current mini player state.
 */
package app.miniplayer.query

import fm.awa.data.mini_player.dto.MiniPlayerState
import io.reactivex.rxjava3.core.Flowable

interface MiniPlayerStateSource {

    operator fun invoke(): Flowable<MiniPlayerState>
}
