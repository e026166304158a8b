/*
 * Contract for the preview player's free playtime check, which runs while its returned stream is
 * subscribed.
 */
package app.playback.restriction.delegate

import io.reactivex.rxjava3.core.Flowable

interface CheckFreeTimeForPreviewPlayer {
    operator fun invoke(): Flowable<Unit>
}
